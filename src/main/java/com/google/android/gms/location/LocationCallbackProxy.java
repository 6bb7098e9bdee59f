/*
 * Binder proxy that presents a remote ILocationCallback as a local object. The constructor gives
 * BaseProxy the binder together with the interface descriptor, and the class implements the
 * interface's two callback methods.
 */
package com.google.android.gms.location;

import android.os.IBinder;
import android.os.RemoteException;

public final class LocationCallbackProxy extends com.google.android.gms.internal.location.BaseProxy implements ILocationCallback {

  /**
   * Proxy that sends calls to the remote callback interface named here.
   */
  LocationCallbackProxy(IBinder binder) {
    super(binder, "com.google.android.gms.location.ILocationCallback");
  }

  @Override
  public final void onLocationAvailability(LocationAvailability locationAvailability)
      throws RemoteException {
    // Both callback methods always throw, so this proxy must not be called in process.
    throw null;
  }

  @Override
  public final void onLocationResult(LocationResult locationResult) throws RemoteException {
    throw null;
  }
}
