/*
 * Answers one getLocation method call with a single fix. requestLocation first checks permission
 * and enabled providers and prefers the newest cached fix. Only when none exists does it register
 * one listener with every enabled provider and post a timeout. On the waiting path, finish is the
 * only exit: whichever comes first, the first update or the timeout, replies, unregisters the
 * listener and clears the handler, and the answered flag turns the other into a no-op.
 */
package com.example.common_lib_plugin.util;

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

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers one getLocation call from the platform's LocationManager: the newest last known fix of
 * the enabled providers, else the first fresh fix within TIMEOUT_MS. The reply is
 * {latitude, longitude, accuracy, time}, or an error when there is no permission, no enabled
 * provider or no fix in time.
 */
public class LocationHelper {
    /**
     * How long to wait for a fresh fix before replying LOCATION_TIMEOUT.
     */
    private static final long TIMEOUT_MS = 10000;
    /**
     * Runs the timeout on the main looper, where updates are delivered too, so finish is never
     * entered from two threads at once.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by the first finish and never cleared, so an instance answers at most one waiting
     * request.
     */
    private boolean answered;

    public void requestLocation(Context context, MethodChannel.Result result) {
        // Either fine or coarse permission is enough.
        if (!granted(context, Manifest.permission.ACCESS_FINE_LOCATION)
                && !granted(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            result.error("PERMISSION_DENIED", "location permission not granted", null);
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Lists only enabled providers, so an empty list means location is off.
        List<String> providers = locationManager.getProviders(true);
        if (providers.isEmpty()) {
            result.error("LOCATION_DISABLED", "no location provider is enabled", null);
            return;
        }
        Location best = null;
        for (String provider : providers) {
            Location location = locationManager.getLastKnownLocation(provider);
            // Keeps the fix with the latest time across providers: of fixes at times 900 and 1000,
            // the 1000 one wins.
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        // A cached fix answers at once, however old it is, and nothing gets registered.
        if (best != null) {
            result.success(toMap(best));
            return;
        }
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                finish(locationManager, this, result, location);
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
        for (String provider : providers) {
            // Zero minimum time and distance ask for every update, and the first one ends the
            // wait.
            locationManager.requestLocationUpdates(provider, 0, 0, listener, Looper.getMainLooper());
        }
        // The timeout passes a null location, which finish turns into the LOCATION_TIMEOUT error.
        handler.postDelayed(() -> finish(locationManager, listener, result, null), TIMEOUT_MS);
    }

    /** Answers once: with the fix, or with a timeout error when location is null. */
    private void finish(LocationManager locationManager, LocationListener listener,
                        MethodChannel.Result result, Location location) {
        if (answered) {
            return;
        }
        answered = true;
        // Unregistering stops updates from every provider. Removing all of this handler's
        // callbacks cancels the pending timeout when a fix arrives first.
        locationManager.removeUpdates(listener);
        handler.removeCallbacksAndMessages(null);
        if (location != null) {
            result.success(toMap(location));
        } else {
            result.error("LOCATION_TIMEOUT", "no location within " + TIMEOUT_MS + " ms", null);
        }
    }

    private static boolean granted(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    private static Map<String, Object> toMap(Location location) {
        Map<String, Object> map = new HashMap<>();
        map.put("latitude", location.getLatitude());
        map.put("longitude", location.getLongitude());
        // getAccuracy returns a float, widened here so every coordinate value in the map is a
        // double.
        map.put("accuracy", (double) location.getAccuracy());
        map.put("time", location.getTime());
        return map;
    }
}
