// Stand-in for Tencent map SDK Marker: a marker kept by the map, optionally pinned to a screen point.
package com.tencent.tencentmap.mapsdk.maps.model;

import android.graphics.Point;

import java.util.List;

public class Marker {
    private final MarkerOptions options;
    private final List<Marker> owner;
    private Point fixingPoint;
    private float zIndex;

    /**
     * owner is the map's marker list; remove takes the marker out of it.
     */
    public Marker(MarkerOptions options, List<Marker> owner) {
        this.options = options;
        this.owner = owner;
        owner.add(this);
    }

    public void remove() {
        owner.remove(this);
    }

    /**
     * Keeps the marker at this screen point while the map moves under it.
     */
    public void setFixingPoint(int x, int y) {
        fixingPoint = new Point(x, y);
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }
}
