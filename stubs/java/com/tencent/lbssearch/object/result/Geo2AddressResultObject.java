// Stand-in for Tencent place search Geo2AddressResultObject: the address of a point and the places around it.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.Poi;

import java.util.ArrayList;
import java.util.List;

public class Geo2AddressResultObject extends BaseObject {
    public ReverseAddressResult result = new ReverseAddressResult();

    public static class ReverseAddressResult {
        public String address;
        public FormattedAddresses formatted_addresses;
        public List<Poi> pois = new ArrayList<>();
    }

    public static class FormattedAddresses {
        public String recommend;
    }
}
