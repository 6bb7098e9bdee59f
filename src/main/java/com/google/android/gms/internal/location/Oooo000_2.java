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

public interface Oooo000_2 extends IInterface {
    void OooOO0(LocationSettingsRequest locationSettingsRequest, o000oOoO_2 settingsCallbacks, String tag) throws RemoteException;

    void OooOOO(zzbc data) throws RemoteException;

    void OooOOO0(PendingIntent pendingIntent, com.google.android.gms.common.api.internal.OooOo00_2 statusCallback) throws RemoteException;

    void OooOo0(PendingIntent pendingIntent, com.google.android.gms.common.api.internal.OooOo00_2 statusCallback) throws RemoteException;

    Location OooOo0O(@Nullable String tag) throws RemoteException;

    void OooOo0o(zzl data) throws RemoteException;

    void OooOoOO(Location location) throws RemoteException;

    void OooOoo0(String[] ids, OooOo00_2 callbacks, String tag) throws RemoteException;

    void Oooo(ActivityTransitionRequest activityTransitionRequest, PendingIntent pendingIntent, com.google.android.gms.common.api.internal.OooOo00_2 statusCallback) throws RemoteException;

    @Deprecated
    Location Oooo0oO() throws RemoteException;

    void Oooo0oo(OooOOO_2 callbacks) throws RemoteException;

    LocationAvailability Ooooo00(String tag) throws RemoteException;

    void Oooooo(PendingIntent pendingIntent) throws RemoteException;

    void o000000(GeofencingRequest geofencingRequest, PendingIntent pendingIntent, OooOo00_2 callbacks) throws RemoteException;

    void o00000OO(PendingIntent pendingIntent, OooOo00_2 callbacks, String tag) throws RemoteException;

    void o00000Oo(PendingIntent pendingIntent, @Nullable SleepSegmentRequest sleepSegmentRequest, com.google.android.gms.common.api.internal.OooOo00_2 statusCallback) throws RemoteException;

    void o00000oO(boolean enabled) throws RemoteException;

    void o00ooo(zzbq request, OooOo00_2 callbacks) throws RemoteException;

    void oo000o(long value, boolean flag, PendingIntent pendingIntent) throws RemoteException;
}
