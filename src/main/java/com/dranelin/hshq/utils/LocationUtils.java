package com.dranelin.hshq.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * Device location through Android's LocationManager. One listener at a time: register replaces the
 * previous one, unregister stops the updates. The caller holds the location permission.
 */
public class LocationUtils {
    private static LocationManager sManager;
    private static LocationListener sListener;

    /**
     * Hands the last known location (if any) to getLastKnownLocation, then each new one to
     * onLocationChanged on the main thread. False when no location provider is on or the
     * permission is missing.
     */
    @SuppressLint("MissingPermission")
    public static boolean register(Context context, long minTime, long minDistance, OnLocationChangeListener listener) {
        if (listener == null) {
            return false;
        }
        unregister();
        LocationManager manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        String provider = manager == null ? null : manager.getBestProvider(criteria, true);
        if (provider == null) {
            return false;
        }
        try {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null) {
                listener.getLastKnownLocation(last);
            }
            sManager = manager;
            sListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    listener.onLocationChanged(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                    listener.onStatusChanged(provider, status, extras);
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            manager.requestLocationUpdates(provider, minTime, minDistance, sListener, Looper.getMainLooper());
            return true;
        } catch (SecurityException e) {
            sManager = null;
            sListener = null;
            return false;
        }
    }

    public static void unregister() {
        if (sManager != null && sListener != null) {
            sManager.removeUpdates(sListener);
        }
        sManager = null;
        sListener = null;
    }

    public interface OnLocationChangeListener {
        void getLastKnownLocation(Location location);

        void onLocationChanged(Location location);

        void onStatusChanged(String provider, int status, Bundle extras);
    }
}
