// Stand-in for the Baidu map SDK's map view: a plain FrameLayout that draws no tiles and holds its
// overlays and child views. tap(GeoPoint) delivers a tap at a point to the overlays, as a finger on
// the map would.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final List<Overlay> overlays = new ArrayList<Overlay>();
    private final MapController controller = new MapController();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapController getController() {
        return controller;
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }

    public void setBuiltInZoomControls(boolean on) {
    }

    public void setSatellite(boolean on) {
    }

    public void refresh() {
        invalidate();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void destroy() {
    }

    /** Hands a tap at the point to each overlay, topmost first, until one handles it. */
    public boolean tap(GeoPoint pt) {
        for (int i = overlays.size() - 1; i >= 0; i--) {
            if (overlays.get(i).onTap(pt, this)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p.width, p.height, null, 0, 0, Gravity.NO_GRAVITY);
    }

    /** A child's place on the map: a geo point, a pixel offset and an alignment (a Gravity). */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public GeoPoint point;

        public LayoutParams(int width, int height, GeoPoint point, int x, int y, int alignment) {
            super(width, height, alignment);
            this.point = point;
            leftMargin = x;
            topMargin = y;
        }
    }
}
