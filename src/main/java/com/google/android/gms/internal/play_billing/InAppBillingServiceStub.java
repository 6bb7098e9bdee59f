/*
 * Base for local implementations of IInAppBillingService, plus the asInterface factory that picks
 * between a same-process object and a proxy.
 */
package com.google.android.gms.internal.play_billing;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InAppBillingServiceStub extends BaseStub implements IInAppBillingService {
    public static IInAppBillingService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A same-process binder yields its own implementation; any other binder is wrapped in
        // InAppBillingServiceProxy.
        IInterface localInterface = binder.queryLocalInterface("com.android.vending.billing.IInAppBillingService");
        if (localInterface instanceof IInAppBillingService) {
            return (IInAppBillingService) localInterface;
        }
        return new InAppBillingServiceProxy(binder);
    }

    protected InAppBillingServiceStub() {
        super(null);
    }
}
