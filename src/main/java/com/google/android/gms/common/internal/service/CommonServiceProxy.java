/*
 * Calls a remote ICommonService over a binder. clearDefaultAccount writes the callbacks binder
 * after the interface token and sends it as a one-way transaction.
 */
package com.google.android.gms.common.internal.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The proxy to the ICommonService binder interface. */
public final class CommonServiceProxy extends com.google.android.gms.internal.base.BaseProxy implements IInterface {
  /**
   * The descriptor string must match the remote interface exactly, or the remote side rejects the
   * transaction.
   */
  CommonServiceProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.common.internal.service.ICommonService");
  }

  /**
   * The transaction is one-way, so this returns without waiting for the remote side, and any
   * outcome can only come back through the callbacks binder.
   */
  public final void clearDefaultAccount(ICommonCallbacks callbacks) throws RemoteException {
    Parcel parcel = obtainAndWriteInterfaceToken();
    com.google.android.gms.internal.base.Codecs.writeStrongBinder(parcel, callbacks);
    // Transaction code 1 selects the remote method; changing it calls a different method.
    transactOneway(1, parcel);
  }
}
