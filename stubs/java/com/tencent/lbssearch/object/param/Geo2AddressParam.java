// Stand-in for Tencent place search Geo2AddressParam: a reverse geocode of a point, optionally with the places around it.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Geo2AddressParam {
    private LatLng location;
    private boolean getPoi;
    private PoiOptions poiOptions = new PoiOptions();

    public Geo2AddressParam location(LatLng location) {
        this.location = location;
        return this;
    }

    public LatLng getLocation() {
        return location;
    }

    public Geo2AddressParam getPoi(boolean getPoi) {
        this.getPoi = getPoi;
        return this;
    }

    public boolean isGetPoi() {
        return getPoi;
    }

    public Geo2AddressParam setPoiOptions(PoiOptions poiOptions) {
        this.poiOptions = poiOptions;
        return this;
    }

    public PoiOptions getPoiOptions() {
        return poiOptions;
    }

    public static class PoiOptions {
        private int radius = 1000;

        /**
         * Places within this many metres are listed.
         */
        public PoiOptions setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public int getRadius() {
            return radius;
        }

        /**
         * The real service orders places by a policy; this one always lists the nearest first.
         */
        public PoiOptions setPolicy(int policy) {
            return this;
        }
    }
}
