// Stand-in for the Tencent location SDK's TencentLocation: one device fix handed to a TencentLocationListener.
package com.tencent.map.geolocation;

public interface TencentLocation {

    /** Error code of onLocationChanged when a fix was obtained. */
    int ERROR_OK = 0;

    String getProvider();

    double getLatitude();

    double getLongitude();

    /** Accuracy radius in metres. */
    float getAccuracy();
}
