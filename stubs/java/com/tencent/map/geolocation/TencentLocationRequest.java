// Stand-in for the Tencent location SDK's TencentLocationRequest: the options of a location request (the defaults; none is set).
package com.tencent.map.geolocation;

public class TencentLocationRequest {

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }
}
