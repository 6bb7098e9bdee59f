/*
 * Gives OooO0o_2 an empty OooOOOo handler, so a subclass overrides only what it consumes.
 */
package com.google.android.gms.signin.internal;

import android.os.RemoteException;

public class BaseSignInCallbacks extends OooO0o_2 {

  /**
   * Ignores the response, so subclasses that need it must override this method.
   */
  @Override
  public void OooOOOo(zak response) throws RemoteException {}
}
