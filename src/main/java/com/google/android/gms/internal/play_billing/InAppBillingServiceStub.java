package com.google.android.gms.internal.play_billing;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InAppBillingServiceStub extends ooooO000 implements oOO000o {
    public static oOO000o asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.android.vending.billing.IInAppBillingService");
        if (localInterface instanceof oOO000o) {
            return (oOO000o) localInterface;
        }
        return new InAppBillingServiceProxy(binder);
    }

    protected InAppBillingServiceStub() {
        super(null);
    }
}
