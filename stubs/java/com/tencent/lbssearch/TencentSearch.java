// Stand-in for Tencent place search TencentSearch: answers keyword and reverse-geocode searches from the places file shipped beside it (places.json on the classpath).
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Every match comes back in one answer, with no page size or page index applied, unlike the place
 * search web service, which returns one page of results per request.
 */
public class TencentSearch {
    private static final String PLACES = "places.json";
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The context is ignored in this stub, unlike the Tencent search SDK, which reads the app's
     * key from the manifest through it.
     */
    public TencentSearch(Context context) {
    }

    /**
     * Places whose name or address holds the keyword, within the nearby radius, nearest first.
     */
    public void search(SearchParam param, HttpResponseListener<BaseObject> listener) {
        answer(listener, () -> {
            String keyword = param.getKeyword() == null ? "" : param.getKeyword().trim().toLowerCase(Locale.ROOT);
            SearchParam.Nearby nearby = param.getNearby();
            LatLng center = nearby == null ? null : nearby.getPoint();
            SearchResultObject result = new SearchResultObject();
            for (Poi poi : nearest(center)) {
                boolean matches = poi.title.toLowerCase(Locale.ROOT).contains(keyword)
                        || poi.address.toLowerCase(Locale.ROOT).contains(keyword);
                if (matches && (center == null || distance(center, poi.latLng) <= nearby.getRadius())) {
                    SearchResultObject.SearchResultData data = new SearchResultObject.SearchResultData();
                    data.title = poi.title;
                    data.address = poi.address;
                    data.latLng = poi.latLng;
                    result.data.add(data);
                }
            }
            return result;
        });
    }

    /**
     * The address of the nearest place stands for the point's address; with getPoi the places
     * within the radius follow, nearest first.
     */
    public void geo2address(Geo2AddressParam param, HttpResponseListener<BaseObject> listener) {
        answer(listener, () -> {
            LatLng point = param.getLocation();
            if (point == null) {
                throw new IllegalArgumentException("location is required");
            }
            Geo2AddressResultObject result = new Geo2AddressResultObject();
            List<Poi> places = nearest(point);
            if (!places.isEmpty()) {
                result.result.address = places.get(0).address;
                result.result.formatted_addresses = new Geo2AddressResultObject.FormattedAddresses();
                result.result.formatted_addresses.recommend = places.get(0).title;
            }
            if (param.isGetPoi()) {
                for (Poi poi : places) {
                    if (distance(point, poi.latLng) <= param.getPoiOptions().getRadius()) {
                        result.result.pois.add(poi);
                    }
                }
            }
            return result;
        });
    }

    private interface Query {
        BaseObject run() throws Exception;
    }

    /**
     * Answers on the main thread after the call returns, as the web service would.
     */
    private void answer(HttpResponseListener<BaseObject> listener, Query query) {
        handler.post(() -> {
            BaseObject result;
            try {
                result = query.run();
            } catch (Exception e) {
                listener.onFailure(-1, e.getMessage(), e);
                return;
            }
            listener.onSuccess(200, result);
        });
    }

    /**
     * All places, nearest to center first (file order without a center).
     */
    private List<Poi> nearest(LatLng center) throws IOException {
        List<Poi> places = new ArrayList<>();
        try (InputStream in = TencentSearch.class.getResourceAsStream(PLACES)) {
            if (in == null) {
                throw new IOException(PLACES + " is not on the classpath");
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            JSONArray array = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                Poi poi = new Poi();
                poi.title = item.getString("title");
                poi.address = item.getString("address");
                poi.latLng = new LatLng(item.getDouble("lat"), item.getDouble("lng"));
                places.add(poi);
            }
        } catch (org.json.JSONException e) {
            throw new IOException(PLACES + " is malformed", e);
        }
        if (center != null) {
            places.sort(Comparator.comparingDouble(poi -> distance(center, poi.latLng)));
        }
        return places;
    }

    /**
     * Great-circle distance in metres.
     */
    private static double distance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
