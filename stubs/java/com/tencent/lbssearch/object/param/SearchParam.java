// Stand-in for Tencent place search SearchParam: a keyword search around a point.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class SearchParam {
    private final String keyword;
    private final Nearby nearby;

    public SearchParam(String keyword, Nearby nearby) {
        this.keyword = keyword;
        this.nearby = nearby;
    }

    public String getKeyword() {
        return keyword;
    }

    public Nearby getNearby() {
        return nearby;
    }

    /**
     * Only places within radius metres of point; a null point means anywhere.
     */
    public static class Nearby {
        private final LatLng point;
        private final int radius;

        public Nearby(LatLng point, int radius) {
            this.point = point;
            this.radius = radius;
        }

        public LatLng getPoint() {
            return point;
        }

        public int getRadius() {
            return radius;
        }
    }
}
