/*
 * Implements the fused location API over a GoogleApiClient. Each request, removal, mock or flush
 * method wraps its arguments in a small call object and hands it to apiClient.execute, returning a
 * PendingResult that yields a Status; the call's doExecute later talks to the ILocationClient.
 * getLastLocation and getLocationAvailability instead fetch the ILocationClient directly, call it
 * on the caller's thread and return null if the call throws. Only the listener overload without a
 * Looper checks that the calling thread has one.
 */
package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;

import java.lang.reflect.InvocationTargetException;

@VisibleForTesting
public final class FusedLocationProviderApiImpl implements com.google.android.gms.location.FusedLocationProviderApi {
    @Override // com.google.android.gms.location.FusedLocationProviderApi
    public final com.google.android.gms.common.api.PendingResult<Status> requestLocationUpdates(com.google.android.gms.common.api.GoogleApiClient apiClient, LocationRequest locationRequest, com.google.android.gms.location.LocationCallback locationCallback, Looper looper) {
        // The Looper and the callback travel inside the call object; this method only builds that
        // object and returns the PendingResult from execute.
        return apiClient.execute(new RequestCallbackUpdatesCall(this, apiClient, locationRequest, locationCallback, looper));
    }

    @Override // com.google.android.gms.location.FusedLocationProviderApi
    public final com.google.android.gms.common.api.PendingResult<Status> requestLocationUpdates(com.google.android.gms.common.api.GoogleApiClient apiClient, LocationRequest locationRequest, PendingIntent pendingIntent) {
        return apiClient.execute(new RequestPendingIntentUpdatesCall(this, apiClient, locationRequest, pendingIntent));
    }

    @Override // com.google.android.gms.location.FusedLocationProviderApi
    public final com.google.android.gms.common.api.PendingResult<Status> removeLocationUpdates(com.google.android.gms.common.api.GoogleApiClient apiClient, com.google.android.gms.location.LocationCallback locationCallback) {
        // Each removeLocationUpdates overload picks its call class by target type: callback,
        // PendingIntent or LocationListener.
        return apiClient.execute(new RemoveCallbackUpdatesCall(this, apiClient, locationCallback));
    }

    @Override // com.google.android.gms.location.FusedLocationProviderApi
    public final com.google.android.gms.common.api.PendingResult<Status> removeLocationUpdates(com.google.android.gms.common.api.GoogleApiClient apiClient, PendingIntent pendingIntent) {
        return apiClient.execute(new RemovePendingIntentUpdatesCall(this, apiClient, pendingIntent));
    }

    @Override // com.google.android.gms.location.FusedLocationProviderApi
    public final com.google.android.gms.common.api.PendingResult<Status> removeLocationUpdates(com.google.android.gms.common.api.GoogleApiClient apiClient, com.google.android.gms.location.LocationListener locationListener) {
        return apiClient.execute(new RemoveListenerUpdatesCall(this, apiClient, locationListener));
    }

    @Override // com.google.android.gms.location.FusedLocationProviderApi
    public final com.google.android.gms.common.api.PendingResult<Status> setMockLocation(com.google.android.gms.common.api.GoogleApiClient apiClient, Location location) {
        return apiClient.execute(new SetMockLocationCall(this, apiClient, location));
    }

    @Override // com.google.android.gms.location.FusedLocationProviderApi
    public final com.google.android.gms.common.api.PendingResult<Status> setMockMode(com.google.android.gms.common.api.GoogleApiClient apiClient, boolean enabled) {
        return apiClient.execute(new SetMockModeCall(this, apiClient, enabled));
    }

    @Override // com.google.android.gms.location.FusedLocationProviderApi
    public final com.google.android.gms.common.api.PendingResult<Status> flushLocations(com.google.android.gms.common.api.GoogleApiClient apiClient) {
        // FlushLocationsCall holds nothing but the client; its Status arrives through a
        // FusedLocationResultCallback.
        return apiClient.execute(new FlushLocationsCall(this, apiClient));
    }

    @Override // com.google.android.gms.location.FusedLocationProviderApi
    public final Location getLastLocation(com.google.android.gms.common.api.GoogleApiClient apiClient) {
        // No call object is used here: the client is fetched and queried on the caller's thread,
        // and the answer is returned directly.
        ILocationClient iLocationClientFromApiClient = com.google.android.gms.location.LocationServices.getLocationClient(apiClient);
        Context context = apiClient.getContext();
        String attributionTag = null;
        // getAttributionTag exists from API 30, so it is looked up only there and only with a
        // non-null context; calling it by reflection avoids a direct reference to the newer
        // method. For example, on API 29 this block is skipped and null goes to the service as the
        // tag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && context != null) {
            try {
                attributionTag = (String) Context.class.getMethod("getAttributionTag").invoke(context);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                // The tag stays null.
            }
        }
        try {
            // Any exception, remote or runtime, is turned into null, so a null result means either
            // that no location is known or that the call failed.
            return iLocationClientFromApiClient.getLastLocation(attributionTag);
        } catch (Exception e) {
            return null;
        }
    }

    @Override // com.google.android.gms.location.FusedLocationProviderApi
    public final com.google.android.gms.common.api.PendingResult<Status> requestLocationUpdates(com.google.android.gms.common.api.GoogleApiClient apiClient, LocationRequest locationRequest, com.google.android.gms.location.LocationListener locationListener) {
        // This overload gets no Looper, so the calling thread must have one: myLooper() is null on
        // a thread that never called Looper.prepare(), and checkNotNull then throws before
        // anything is executed.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(Looper.myLooper(), "Calling thread must be a prepared Looper thread.");
        return apiClient.execute(new RequestListenerUpdatesCall(this, apiClient, locationRequest, locationListener));
    }

    @Override // com.google.android.gms.location.FusedLocationProviderApi
    public final com.google.android.gms.common.api.PendingResult<Status> requestLocationUpdates(com.google.android.gms.common.api.GoogleApiClient apiClient, LocationRequest locationRequest, com.google.android.gms.location.LocationListener locationListener, Looper looper) {
        // With a Looper given explicitly, no thread check is made.
        return apiClient.execute(new RequestListenerUpdatesWithLooperCall(this, apiClient, locationRequest, locationListener, looper));
    }

    @Override // com.google.android.gms.location.FusedLocationProviderApi
    public final LocationAvailability getLocationAvailability(com.google.android.gms.common.api.GoogleApiClient apiClient) {
        // Follows the same direct pattern as getLastLocation but with no attribution tag; any
        // exception again gives null.
        ILocationClient iLocationClientFromApiClient = com.google.android.gms.location.LocationServices.getLocationClient(apiClient);
        try {
            return iLocationClientFromApiClient.getLocationAvailability();
        } catch (Exception e) {
            return null;
        }
    }
}
