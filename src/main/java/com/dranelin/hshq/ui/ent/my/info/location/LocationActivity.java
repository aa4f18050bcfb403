/*
 * Lets the user pick a place on a Tencent map and returns it to the caller as a result Intent.
 * toActivity starts the screen, passing optional starting coordinates as strings. After the
 * location permission is granted, one device fix places a current-location marker and a marker
 * fixed at the screen centre, and moves the camera. Each finished camera move reverse-geocodes the
 * centre into the nearby list, and typed text runs a keyword search around the same centre. The
 * isRefresh flag and mLatLng are shared by these paths: the flag decides whether a camera move
 * replaces the list, and mLatLng is the search centre.
 */
package com.dranelin.hshq.ui.ent.my.info.location;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranelin.base.log.LogUtils;
import com.dranelin.common.base.BaseActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.databinding.ActivityLocationBinding;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class LocationActivity extends BaseActivity<ActivityLocationBinding> implements EasyPermissions.PermissionCallbacks,
        TencentMap.OnCameraChangeListener, LocationSource, TencentLocationListener {

    /**
     * Action of the result Intent; the PARAMS_ keys below are used both for the launch extras and
     * for the result, and coordinates travel as strings in both directions.
     */
    public static final String ACTION_LOCATION = "action.location";
    public static final String PARAMS_LATITUDE = "params_latitude";
    public static final String PARAMS_LONGITUDE = "params_longitude";
    public static final String PARAMS_TITLE = "params_title";
    public static final String PARAMS_ADDRESS = "params_address";

    private TencentMap mTencentMap;
    /**
     * Starting coordinates from the caller; when both are set they replace the device fix as the
     * first map centre.
     */
    private String latitude;
    private String longitude;

    @Override
    protected ActivityLocationBinding getViewBinding() {
        return ActivityLocationBinding.inflate(getLayoutInflater());
    }


    /**
     * The strings are not checked here; onLocationChanged parses them with Double.parseDouble, and
     * a value that fails to parse makes it skip centring and the first search.
     */
    public static void toActivity(Context context, ActivityResultLauncher<Intent> resultLauncher, String latitude, String longitude) {
        final Intent locationIntent = new Intent(context, LocationActivity.class);
        locationIntent.putExtra(PARAMS_LATITUDE, latitude);
        locationIntent.putExtra(PARAMS_LONGITUDE, longitude);
        resultLauncher.launch(locationIntent);
    }

    @Override
    protected void initView() {
        initHeader(R.id.left_icon, R.id.title_view);
        mHeaderTitleTv.setText(R.string.select_address);
        mTencentMap = mBinding.mapView.getMap();
        mBinding.nearbyView.setLayoutManager(new LinearLayoutManager(this));
        nearbyAdapter = new NearbyAdapter();
        mBinding.nearbyView.setAdapter(nearbyAdapter);
        // An absent or empty extra leaves the field null, so the device location is used instead.
        final String lat = getIntent().getStringExtra(PARAMS_LATITUDE);
        final String lng = getIntent().getStringExtra(PARAMS_LONGITUDE);
        if (!TextUtils.isEmpty(lat)) {
            this.latitude = lat;
        }
        if (!TextUtils.isEmpty(lng)) {
            this.longitude = lng;
        }
        // mTencentMap must already be set here, because requestPermission may call initLocation at
        // once.
        requestPermission();
        initListener();
        initSearch();
    }

    /**
     * If the permissions are already held, location starts straight away; otherwise
     * EasyPermissions asks the user and onPermissionsGranted finishes the setup later.
     */
    private void requestPermission() {
        final String[] permissionArr = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        if (EasyPermissions.hasPermissions(this, permissionArr)) {
            initLocation();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_location), 0, permissionArr);
        }
    }

    private void initListener() {
        // isRefresh is cleared before the camera moves, so the move does not reverse-geocode and
        // replace the list, which would also reset the selection to row 0.
        nearbyAdapter.setOnItemClickListener((adapter, view, position) -> {
            final Poi poi = nearbyAdapter.getItem(position);
            if (poi != null) {
                isRefresh = false;
                nearbyAdapter.setSelect(position);
                moveToPosition(poi.latLng);
            }
        });
        // Any touch on the map re-enables reverse geocoding for the next finished move; returning
        // false lets the map still handle the gesture.
        mBinding.mapView.setOnTouchListener((v, event) -> {
            isRefresh = true;
            return false;
        });
        mBinding.sureView.setOnClickListener(this::onSure);
        mBinding.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box re-runs the permission check and location setup, while any
                // non-empty text starts a keyword search on every change.
                if (TextUtils.isEmpty(s)) {
                    requestPermission();
                } else {
                    onSearch(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * With nothing selected, setResult is never called, so the caller gets the default cancelled
     * result. Coordinates are written with String.valueOf, for example 39.9 becomes "39.9".
     */
    private void onSure(View view) {
        final Poi poi = nearbyAdapter.getSelected();
        if (poi != null) {
            final Intent intent = new Intent(ACTION_LOCATION);
            intent.putExtra(PARAMS_TITLE, poi.title);
            intent.putExtra(PARAMS_ADDRESS, poi.address);
            intent.putExtra(PARAMS_LATITUDE, String.valueOf(poi.latLng.latitude));
            intent.putExtra(PARAMS_LONGITUDE, String.valueOf(poi.latLng.longitude));
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    private Marker marker;
    private LatLng mLatLng;

    /**
     * Marker that stays at the screen centre while the map pans under it. The centre is measured
     * from the current camera target, so it has to be read before moveToPosition changes the
     * camera.
     */
    private void addMarkerInScreenCenter(LatLng locationLatLng) {
        if (marker != null) {
            marker.remove();
        }
        //在屏幕中心添加一个Marker
        LatLng latLng = mTencentMap.getCameraPosition().target;

        Point screenPosition = mTencentMap.getProjection().toScreenLocation(latLng);
        marker = mTencentMap.addMarker(new MarkerOptions(locationLatLng)
                //用于显示Marker的icon图标
                .icon(BitmapDescriptorFactory.defaultMarker(0.0F))
        );

        //设置Marker在屏幕上,不跟随地图移动
        marker.setFixingPoint(screenPosition.x, screenPosition.y);
        marker.setZIndex(1);
        moveToPosition(locationLatLng);
    }

    private Marker locationMarker;

    /**
     * Only the first fix adds the marker; later calls return early, so the marker does not follow
     * later fixes.
     */
    private void addLocationMarker(LatLng location) {
        if (locationMarker != null) {
            return;
        }
        MarkerOptions markerOptions = new MarkerOptions(location);
        //根据资源图片创建Bitmap对象,转换成Bitmap描述器
        markerOptions.icon(
                BitmapDescriptorFactory.fromBitmap(
                        android.graphics.BitmapFactory.decodeResource(getResources(), R.drawable.ic_current_location)
                )
        );
        markerOptions.anchor(0.5f, 0.5f); //marker锚点的坐标X=0.5,Y=0.5,在BitmapDescriptor中心
        locationMarker = mTencentMap.addMarker(markerOptions);
    }

    /**
     * Jumps the camera to the point at once, without animation, at zoom 15 with no skew or tilt.
     */
    private void moveToPosition(LatLng latLng) {
        //固定的缩放级别和视角
        float zoom = 15;
        float skew = 0;
        float tilt = 0;

        CameraPosition cameraPosition = new CameraPosition(latLng, zoom, skew, tilt);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
        mTencentMap.moveCamera(cameraUpdate);
    }

    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;

    /**
     * Registering this class as the location source and enabling the my-location layer gives the
     * map the path to activate(). The camera listener then drives reverse geocoding through
     * onCameraChangeFinished.
     */
    private void initLocation() {
        //获取单例
        locationManager = TencentLocationManager.getInstance(this);
        locationRequest = TencentLocationRequest.create();

        //设置定位源
        mTencentMap.setLocationSource(this);
        //设置"我"的位置点可见
        mTencentMap.setMyLocationEnabled(true);
        //添加地图移动监听
        mTencentMap.setOnCameraChangeListener(this);
    }

    /************************************************************/
    // 腾讯地图位置检索功能

    private TencentSearch tencentSearch;
    /**
     * A single parameter object is reused; onSearch(LatLng) replaces only its location before each
     * request. It asks for POIs within a 1000 m radius.
     */
    private Geo2AddressParam geo2AddressParam;
    private NearbyAdapter nearbyAdapter;
    private final List<Marker> searchMarkers = new ArrayList<>();

    private void initSearch() {
        tencentSearch = new TencentSearch(this);
        geo2AddressParam = new Geo2AddressParam()
                .getPoi(true)
                .setPoiOptions(new Geo2AddressParam.PoiOptions()
                        .setRadius(1000)
                        .setPolicy(1));
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {//移动中
    }

    /**
     * True means the next finished camera move reverse-geocodes. It is cleared by a list click or
     * by keyword hits, and set again by any map touch.
     */
    private boolean isRefresh = true;

    /**
     * 地图移动完成
     *
     * @param cameraPosition 移动完成后的地图位置
     */
    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {
        // Stores the new centre before searching, so a later keyword search is centred here too.
        mLatLng = new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude);
        onSearch(mLatLng);

    }

    /**
     * 列表搜索
     *
     * @param keyword 关键字
     */
    private void onSearch(String keyword) {
        // The keyword search covers a 10000 m radius around mLatLng, which is the last camera
        // centre or the caller's coordinates.
        final SearchParam.Nearby nearby = new SearchParam.Nearby(mLatLng, 10000);
        final SearchParam param = new SearchParam(keyword, nearby);
        tencentSearch.search(param, new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int i, BaseObject baseObject) {
                // 获取到返回结果
                if (baseObject == null) {
                    return;
                }
                // The cast assumes that a keyword search always answers with a SearchResultObject.
                SearchResultObject searchResultObject = (SearchResultObject) baseObject;
                // Markers from the previous search are removed first, so a result with no hits
                // still clears them and empties the list.
                for (Marker searchMarker : searchMarkers) {
                    searchMarker.remove();
                }
                searchMarkers.clear();
                List<Poi> pois = new ArrayList<>();
                if (searchResultObject.data != null && searchResultObject.data.size() > 0) {
                    // isRefresh is cleared before the camera jumps to the first hit, so the jump
                    // does not replace the hit list with reverse-geocoded places.
                    isRefresh = false;
                    mTencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(searchResultObject.data.get(0).latLng,
                            15, 0, 0)));
                    for (SearchResultObject.SearchResultData data : searchResultObject.data) {
                        searchMarkers.add(mTencentMap.addMarker(new MarkerOptions()
                                .position(data.latLng)//位置
                                .title(data.title) // 标题
                                .snippet(data.address) // 内容
                        ));
                        final Poi poi = new Poi();
                        poi.address = data.address;
                        poi.title = data.title;
                        poi.latLng = data.latLng;
                        pois.add(poi);
                    }
                }
                // setNewData resets the adapter's selection, so the first hit becomes the selected
                // row.
                nearbyAdapter.setNewData(pois);
            }

            // On failure the list and markers stay as they were.
            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                // 获取数据失败
            }
        });
    }

    /**
     * Skipped while isRefresh is false, so camera moves caused by a list click or by keyword hits
     * leave the list untouched.
     */
    private void onSearch(LatLng latLng) {
        if (!isRefresh) {
            return;
        }
        geo2AddressParam.location(latLng);
        tencentSearch.geo2address(geo2AddressParam, new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int i, BaseObject baseObject) {
                // 获取到返回结果
                if (baseObject == null) {
                    return;
                }
                Geo2AddressResultObject addressResult = (Geo2AddressResultObject) baseObject;
                final List<Poi> pois = new ArrayList<>();
                // 逆地址匹配结果
                if (addressResult.result.formatted_addresses != null) {
                    final Poi poi = new Poi();
                    poi.address = addressResult.result.address;
                    poi.title = addressResult.result.formatted_addresses.recommend;
                    poi.latLng = latLng;
                    pois.add(poi);
                }

                pois.addAll(addressResult.result.pois);
                nearbyAdapter.setNewData(pois);
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                // 获取数据失败
            }
        });
    }

    /*************************************************************/
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

        // One-shot request delivered on the calling thread's looper, so onLocationChanged fires
        // once per activation. Non-zero codes are only logged, and no retry is made.
        int error = locationManager.requestSingleFreshLocation(locationRequest, this, Looper.myLooper());
        switch (error) {
            case 0:
                break;
            case 1:
                LogUtils.i("设备缺少使用腾讯定位服务需要的基本条件");
                break;
            case 2:
                LogUtils.i("manifest 中配置的 key 不正确");
                break;
            case 3:
                LogUtils.i("自动加载libtencentloc.so失败");
                break;
            default:
                break;
        }
    }

    /**
     * Stops the listener and drops the manager and request references.
     */
    @Override
    public void deactivate() {
        //移除定位监听
        locationManager.removeUpdates(this);
        locationManager = null;
        locationRequest = null;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // Fixes with any other error code are ignored, leaving the map uncentred.
        if (error == TencentLocation.ERROR_OK) {

            Location location = new Location(tencentLocation.getProvider());
            //设置经纬度以及精度
            location.setLatitude(tencentLocation.getLatitude());
            location.setLongitude(tencentLocation.getLongitude());
            location.setAccuracy(tencentLocation.getAccuracy());
            LatLng latLng = new LatLng(tencentLocation.getLatitude(), tencentLocation.getLongitude());
            addLocationMarker(latLng);

            try {
                // The caller's coordinates take priority as centre and search point. The device
                // fix still gets its own marker above.
                if (latitude != null && longitude != null) {
                    latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                    mLatLng = latLng;
                }
                addMarkerInScreenCenter(latLng);

                // This first reverse geocode is called directly, and it runs because isRefresh
                // starts true.
                onSearch(latLng);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    /**
     * The map's lifecycle calls are forwarded to the MapView, the same way in each of the
     * overrides below.
     */
    @Override
    protected void onStart() {
        mBinding.mapView.onStart();
        super.onStart();
    }

    @Override
    protected void onResume() {
        mBinding.mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mBinding.mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        mBinding.mapView.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The MapView is destroyed before the binding reference is dropped.
        mBinding.mapView.onDestroy();
        mBinding = null;
        super.onDestroy();
    }

    /**
     * Forwarding the result to EasyPermissions is what makes it call onPermissionsGranted or
     * onPermissionsDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        initLocation();
    }

    /**
     * After a denial no location flow starts, so the list stays empty until the user types a
     * keyword.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }
}
