/*
 * Binder callback interface whose one method receives a Bundle from the billing service.
 */
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IInAppBillingGetAlternativeBillingOnlyDialogIntentCallback extends IInterface {
    void OooO00o(Bundle bundle) throws RemoteException;
}
