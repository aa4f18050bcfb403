// Stand-in for Tencent map SDK MapView: an empty view holding a TencentMap; dragging it moves the camera. No map is drawn.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class MapView extends View {
    private final TencentMap map = new TencentMap(this);
    private float lastX;
    private float lastY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TencentMap getMap() {
        return map;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only one-finger drags are handled, and they pan the camera, whereas the real map also
        // zooms and rotates with two-finger gestures.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                CameraPosition camera = map.getCameraPosition();
                double scale = Projection.pixelsPerDegree(camera.zoom);
                LatLng target = new LatLng(camera.target.latitude + (event.getY() - lastY) / scale,
                        camera.target.longitude - (event.getX() - lastX) / scale);
                map.setCamera(new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing));
                break;
            case MotionEvent.ACTION_UP:
                map.cameraChangeFinished();
                break;
            default:
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    // The lifecycle calls have nothing to start or stop but the location source.

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        map.destroy();
    }
}
