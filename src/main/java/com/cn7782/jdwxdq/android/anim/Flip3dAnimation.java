package com.cn7782.jdwxdq.android.anim;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * An animation that rotates the view on the Y axis between two specified angles. This animation also
 * adds a translation on the Z axis (depth) to imitate a fold-away/pop-up effect.
 */
public class Flip3dAnimation extends Animation {
	private final float fromDegrees;
	private final float toDegrees;
	private final float centerX;
	private final float centerY;
	private final float depth;
	private final boolean reverse;
	private Camera camera;

	/**
	 * Creates a 3D flip animation between two angles and applying a depth
	 * @param fromDegrees Start angle
	 * @param toDegrees End angle
	 * @param centerX The center x-coord of the object being animated
	 * @param centerY The center y-coord of the object being animated
	 * @param depth The depth of the 3D flip
	 * @param reverse <b>true</b> to pop the box out, <b>false</b> to push it in
	 */
	public Flip3dAnimation(float fromDegrees, float toDegrees, float centerX, float centerY, float depth, boolean reverse) {
		this.fromDegrees = fromDegrees;
		this.toDegrees = toDegrees;
		this.centerX = centerX;
		this.centerY = centerY;
		this.depth = depth;
		this.reverse = reverse;
	}

	@Override
	public void initialize(int width, int height, int parentWidth, int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		// A fresh Camera is made on every initialize, so applyTransformation must not run before
		// initialize or camera is still null.
		camera = new Camera();
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		// Linear interpolation of the angle: from 0 to 90 at interpolatedTime 0.5 gives 45
		// degrees.
		float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;
		float centerX = this.centerX;
		float centerY = this.centerY;
		Camera camera = this.camera;
		
		final Matrix matrix = t.getMatrix();
		
		// save/restore keeps the translate and rotate from piling up on the shared Camera across
		// frames.
		camera.save();
        if(reverse) {
        	// With reverse the Z offset grows from 0 to depth, so the view recedes as it turns.
        	camera.translate(0, 0, depth * interpolatedTime); //Go back in Z before we rotate
        } else {
        	camera.translate(0, 0, depth * (1 - interpolatedTime)); //Go to 0 in Z while we rotate
        }
		camera.rotateY(degrees);
		// Only the camera's rotation and depth are copied into the transformation matrix here; the
		// pivot is applied after.
		camera.getMatrix(matrix);
		camera.restore();

		// Moving the center to the origin before the rotation and back after makes the flip turn
		// about (centerX, centerY) instead of the top-left corner.
		matrix.preTranslate(-centerX, -centerY);
		matrix.postTranslate(centerX, centerY);
	}
}
