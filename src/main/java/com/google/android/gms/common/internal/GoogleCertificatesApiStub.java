/*
 * Converts a raw IBinder into an IGoogleCertificatesApi, returning either the same-process object
 * or a GoogleCertificatesApiProxy, and serves as the abstract base for local implementations of
 * that interface.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.common.BaseStub;

/**
 * Binder stub for IGoogleCertificatesApi.
 */
public abstract class GoogleCertificatesApiStub extends BaseStub
                              implements IGoogleCertificatesApi {

    /**
     * Returns null for a null binder, so callers must handle a null result.
     */
    public static IGoogleCertificatesApi asInterface(IBinder b) {
        if (b == null)
            return null;

        // queryLocalInterface returns an object only for a binder created in this process under
        // the same descriptor string, so this string must match the one the proxy sends.
        IInterface localInterface = b.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
        // A same-process binder is used directly with no marshalling; any other binder is wrapped
        // in the GoogleCertificatesApiProxy.
        return (localInterface instanceof IGoogleCertificatesApi)
                ? ((IGoogleCertificatesApi) localInterface)      // present in same process
                : new GoogleCertificatesApiProxy(b); // present in remote process, use proxy
    }

    protected GoogleCertificatesApiStub() {
        super(null);
    }
}
