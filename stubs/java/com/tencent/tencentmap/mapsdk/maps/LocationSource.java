// Stand-in for Tencent map SDK LocationSource: what the map starts and stops while "my location" is on.
package com.tencent.tencentmap.mapsdk.maps;

public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
    }
}
