/*
 * Rotates a view about its X or Y axis between two angles, pushing it along Z by up to 100 as it
 * turns. In reverse mode the Z offset runs from 100 back to 0, and the animation waits one
 * duration before starting.
 */
package com.umeng.xp.ui;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 3D翻转动画
 * @see android.view.animation.Animation
 * */
public class Flip3DAnimation extends Animation {
	
	private final float fromDegrees;
	private final float toDegrees;
	private final float depth = 100;

	private Camera camera;
	private float centerX;
	private float centerY;
	private boolean reverse;
	private boolean vertical;

	public Flip3DAnimation(float fromDegrees, float toDegrees, float centerX, float centerY, boolean reverse, boolean vertical) {
		this.fromDegrees = fromDegrees;
		this.toDegrees = toDegrees;
		this.centerX = centerX;
		this.centerY = centerY;
		this.reverse = reverse;
		this.vertical = vertical;
	}

	/**
	 * 翻转操作
	 * */
	@Override
	protected void applyTransformation(float time, Transformation t) {
		// Linear interpolation of the angle: from 0 to 90 degrees at time 0.5 gives 45.
		float angle = fromDegrees + (toDegrees - fromDegrees) * time;
		float cx = centerX;
		float cy = centerY;
		Camera camera = this.camera;
		final Matrix matrix = t.getMatrix();
		// save and restore keep each frame's translate and rotate from building up on the shared
		// camera.
		camera.save();
		if (reverse) {
			camera.translate(0, 0, depth * (1 - time));
		} else {
			camera.translate(0, 0, depth * time);
		}
		if (this.vertical) {
			camera.rotateX(angle);
		} else {
			camera.rotateY(angle);
		}
		camera.getMatrix(matrix);
		camera.restore();
		// Moving by the centre before and after the camera matrix makes the rotation pivot on
		// (centerX, centerY) rather than the view's top-left corner.
		matrix.preTranslate(-cx, -cy);
		matrix.postTranslate(cx, cy);
	}

	@Override
	public void initialize(int width, int height, int parentWidth, int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		// The camera is created here, so applyTransformation depends on initialize having run
		// first.
		camera = new Camera();
		// A reverse flip is delayed by its own duration, so it begins one duration after the
		// animation starts.
		if (reverse && getDuration() > 0) {
			setStartOffset(getDuration());
		}
	}
}
