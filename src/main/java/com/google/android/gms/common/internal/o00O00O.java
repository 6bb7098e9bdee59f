package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.common.BaseStub;

/**
 * Binder stub for IGoogleCertificatesApi.
 */
public abstract class o00O00O extends BaseStub
                              implements oOO00O {

    /**
     * Returns null for a null binder, so callers must handle a null result.
     */
    public static oOO00O OooO0oo(IBinder b) {
        if (b == null)
            return null;

        IInterface localInterface = b.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
        // A same-process binder is used directly with no marshalling; any other binder is wrapped
        // in the o00O00 proxy.
        return (localInterface instanceof oOO00O)
                ? ((oOO00O) localInterface)      // present in same process
                : new o00O00(b);                 // present in remote process, use proxy
    }

    protected o00O00O() {
        super(null);
    }
}
