/*
 * Declares the binder interface of the location service, covering settings checks, last location
 * and availability, mock location and mode, geofences, and activity, transition and sleep-segment
 * updates. Each method may throw RemoteException because it is a cross-process call. Most results
 * come back through callback binders rather than return values.
 */
package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.location.zzbq;

public interface ILocationManagerService extends IInterface {
    /**
     * The tag travels with the request, and the outcome arrives on ISettingsCallbacks, since the
     * method returns nothing.
     */
    void checkLocationSettings(LocationSettingsRequest locationSettingsRequest, ISettingsCallbacks settingsCallbacks, String tag) throws RemoteException;

    void OooOOO(zzbc data) throws RemoteException;

    void OooOOO0(PendingIntent pendingIntent, com.google.android.gms.common.api.internal.IStatusCallback statusCallback) throws RemoteException;

    void OooOo0(PendingIntent pendingIntent, com.google.android.gms.common.api.internal.IStatusCallback statusCallback) throws RemoteException;

    /**
     * This overload takes a nullable tag; the deprecated one below takes none.
     */
    Location getLastLocation(@Nullable String tag) throws RemoteException;

    void OooOo0o(zzl data) throws RemoteException;

    void setMockLocation(Location location) throws RemoteException;

    /**
     * removeGeofences has three overloads: by id array with a tag, by PendingIntent with a tag,
     * and by a zzbq request without one. All three report through OooOo00_2, the type addGeofences
     * also uses.
     */
    void removeGeofences(String[] ids, OooOo00_2 callbacks, String tag) throws RemoteException;

    void requestActivityTransitionUpdates(ActivityTransitionRequest activityTransitionRequest, PendingIntent pendingIntent, com.google.android.gms.common.api.internal.IStatusCallback statusCallback) throws RemoteException;

    @Deprecated
    Location getLastLocation() throws RemoteException;

    void Oooo0oo(OooOOO_2 callbacks) throws RemoteException;

    LocationAvailability getLocationAvailability(String tag) throws RemoteException;

    void removeActivityUpdates(PendingIntent pendingIntent) throws RemoteException;

    void addGeofences(GeofencingRequest geofencingRequest, PendingIntent pendingIntent, OooOo00_2 callbacks) throws RemoteException;

    void removeGeofences(PendingIntent pendingIntent, OooOo00_2 callbacks, String tag) throws RemoteException;

    /**
     * The sleep request may be null, per its annotation.
     */
    void requestSleepSegmentUpdates(PendingIntent pendingIntent, @Nullable SleepSegmentRequest sleepSegmentRequest, com.google.android.gms.common.api.internal.IStatusCallback statusCallback) throws RemoteException;

    void setMockMode(boolean enabled) throws RemoteException;

    void removeGeofences(zzbq request, OooOo00_2 callbacks) throws RemoteException;

    void requestActivityUpdates(long detectionIntervalMillis, boolean flag, PendingIntent pendingIntent) throws RemoteException;
}
