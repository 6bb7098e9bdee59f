/*
 * Requests location updates for a LocationListener dispatched through a given Looper. The
 * constructor stores the request, listener and looper. doExecute casts the connected client to
 * ILocationClient and issues one requestLocationUpdates call, handing it a
 * FusedLocationResultCallback bound to this call for the outcome.
 */
package com.google.android.gms.internal.location;

import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.location.LocationRequest;

final class RequestListenerUpdatesWithLooperCall extends FusedLocationCall {
    final LocationRequest locationRequest;
    final com.google.android.gms.location.LocationListener locationListener;
    final Looper looper;

    RequestListenerUpdatesWithLooperCall(FusedLocationProviderApiImpl locationServiceImpl, com.google.android.gms.common.api.GoogleApiClient apiClient, LocationRequest locationRequest, com.google.android.gms.location.LocationListener locationListener, Looper looper) {
        super(apiClient);
        this.locationRequest = locationRequest;
        this.locationListener = locationListener;
        this.looper = looper;
    }

    @Override
    protected final void doExecute(com.google.android.gms.common.api.Api.AnyClient clientType) throws RemoteException {
        ILocationClient iLocationClient = (ILocationClient) clientType;
        FusedLocationResultCallback resultCallbackStub = new FusedLocationResultCallback(this);
        // This matches the listener-only call except that the holder's second argument is derived
        // from the stored looper via o00000OO_2.OooO00o.
        iLocationClient.requestLocationUpdates(this.locationRequest, com.google.android.gms.common.api.internal.ListenerHolders.createListenerHolder(this.locationListener, o00000OO_2.OooO00o(this.looper), com.google.android.gms.location.LocationListener.class.getSimpleName()), resultCallbackStub);
    }
}
