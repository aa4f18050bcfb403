// Stand-in for Tencent map SDK Projection: turns a map point into a pixel of the map view for the current camera.
package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.Point;
import android.view.View;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Projection {
    private final View view;
    private final CameraPosition camera;

    Projection(View view, CameraPosition camera) {
        this.view = view;
        this.camera = camera;
    }

    /**
     * Pixels per degree at a zoom: the world is 256 pixels wide at zoom 0 and doubles per level.
     */
    static double pixelsPerDegree(float zoom) {
        return 256 * Math.pow(2, zoom) / 360;
    }

    public Point toScreenLocation(LatLng latLng) {
        double scale = pixelsPerDegree(camera.zoom);
        int x = (int) Math.round(view.getWidth() / 2.0 + (latLng.longitude - camera.target.longitude) * scale);
        int y = (int) Math.round(view.getHeight() / 2.0 - (latLng.latitude - camera.target.latitude) * scale);
        return new Point(x, y);
    }
}
