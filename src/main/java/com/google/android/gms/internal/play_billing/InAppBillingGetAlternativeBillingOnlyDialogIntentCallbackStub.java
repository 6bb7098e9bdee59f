/*
 * Binder-side receiver for the alternative-billing-only dialog intent callback. Transaction code 1
 * is unmarshalled into a Bundle and handed to the subclass's OooO00o.
 */
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InAppBillingGetAlternativeBillingOnlyDialogIntentCallbackStub extends BaseStub implements IInAppBillingGetAlternativeBillingOnlyDialogIntentCallback {
    public InAppBillingGetAlternativeBillingOnlyDialogIntentCallbackStub() {
        super("com.android.vending.billing.IInAppBillingGetAlternativeBillingOnlyDialogIntentCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        Bundle bundle = (Bundle) Codecs.createParcelable(data, Bundle.CREATOR);
        // Runs after the bundle is read and before dispatch, so its check applies before OooO00o
        // sees the data. Nothing is written to reply.
        Codecs.enforceNoDataAvail(data);
        OooO00o(bundle);
        return true;
    }
}
