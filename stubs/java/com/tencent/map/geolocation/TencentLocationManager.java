// Stand-in for the Tencent location SDK's TencentLocationManager: single fixes from Android's LocationManager.
package com.tencent.map.geolocation;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TencentLocationManager {

    /** requestSingleFreshLocation: request started. */
    private static final int REQUEST_OK = 0;
    /** requestSingleFreshLocation: no location permission or no enabled provider. */
    private static final int REQUEST_NO_DEVICE_SUPPORT = 1;

    private static TencentLocationManager instance;

    private final Context context;
    private final LocationManager locationManager;
    /** Requests still waiting for a fix, by the listener that asked. */
    private final Map<TencentLocationListener, LocationListener> pending = new HashMap<>();

    private TencentLocationManager(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Delivers one fix on the looper (the main one when null): the newest last known fix of the enabled
     * providers, else the first update of the best enabled provider. Returns REQUEST_OK or
     * REQUEST_NO_DEVICE_SUPPORT.
     */
    public int requestSingleFreshLocation(TencentLocationRequest request, final TencentLocationListener listener, Looper looper) {
        // The request argument is never read, so a TencentLocationRequest's options change nothing
        // here, whereas the Tencent SDK applies them to the request.
        final boolean fine = granted(Manifest.permission.ACCESS_FINE_LOCATION);
        if (locationManager == null || !fine && !granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return REQUEST_NO_DEVICE_SUPPORT;
        }
        final Looper target = looper != null ? looper : Looper.getMainLooper();
        try {
            final List<String> providers = locationManager.getProviders(true);
            Location last = null;
            for (String provider : providers) {
                if (!fine && !LocationManager.NETWORK_PROVIDER.equals(provider)) {
                    continue;
                }
                final Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
            // A cached last known fix of any age is delivered at once, unlike the Tencent SDK's
            // single fresh request, which waits for a new fix.
            if (last != null) {
                final Location fix = last;
                new Handler(target).post(() -> listener.onLocationChanged(new Fix(fix), TencentLocation.ERROR_OK, "OK"));
                return REQUEST_OK;
            }
            final String provider = bestProvider(providers, fine);
            if (provider == null) {
                return REQUEST_NO_DEVICE_SUPPORT;
            }
            removeUpdates(listener);
            final LocationListener update = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    removeUpdates(listener);
                    // Every fix is delivered with ERROR_OK, and onStatusUpdate is never called;
                    // the Tencent SDK also reports failed fixes through nonzero error codes and
                    // sends provider status updates.
                    listener.onLocationChanged(new Fix(location), TencentLocation.ERROR_OK, "OK");
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            pending.put(listener, update);
            locationManager.requestLocationUpdates(provider, 0, 0, update, target);
            return REQUEST_OK;
        } catch (SecurityException e) {
            return REQUEST_NO_DEVICE_SUPPORT;
        }
    }

    /** Cancels the listener's fix if it has not arrived yet. */
    public void removeUpdates(TencentLocationListener listener) {
        final LocationListener update = pending.remove(listener);
        if (update != null) {
            locationManager.removeUpdates(update);
        }
    }

    private boolean granted(String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    /** Coarse permission reaches the network provider only; the passive provider only repeats others' fixes. */
    private static String bestProvider(List<String> enabled, boolean fine) {
        if (fine && enabled.contains(LocationManager.GPS_PROVIDER)) {
            return LocationManager.GPS_PROVIDER;
        }
        if (enabled.contains(LocationManager.NETWORK_PROVIDER)) {
            return LocationManager.NETWORK_PROVIDER;
        }
        for (String provider : enabled) {
            if (fine && !LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                return provider;
            }
        }
        return null;
    }

    /** A fix read from an Android Location. */
    private static final class Fix implements TencentLocation {

        private final Location location;

        Fix(Location location) {
            this.location = location;
        }

        @Override
        public String getProvider() {
            return location.getProvider();
        }

        @Override
        public double getLatitude() {
            return location.getLatitude();
        }

        @Override
        public double getLongitude() {
            return location.getLongitude();
        }

        @Override
        public float getAccuracy() {
            return location.getAccuracy();
        }
    }
}
