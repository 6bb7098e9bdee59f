package com.google.android.gms.internal.play_billing;

import android.os.IBinder;
import android.os.IInterface;

public abstract class oOO000 extends ooooO000 implements oOO000o {
    public static oOO000o OooO0oo(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.android.vending.billing.IInAppBillingService");
        if (localInterface instanceof oOO000o) {
            return (oOO000o) localInterface;
        }
        return new oOO0000(binder);
    }

    protected oOO000() {
        super(null);
    }
}
