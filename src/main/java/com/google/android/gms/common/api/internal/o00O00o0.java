package com.google.android.gms.common.api.internal;

import java.util.concurrent.ExecutorService;

/**
 * Creates one executor when the class loads; every caller of OooO00o shares it.
 */
public final class o00O00o0 {
    private static final ExecutorService OooO00o;

    public static ExecutorService OooO00o() {
        return OooO00o;
    }

    static {
        OooO00o = com.google.android.gms.internal.base.ExecutorFactoryProvider.getFactory().newThreadPool(2, new com.google.android.gms.common.util.concurrent.OooO0OO("GAC_Executor"), 2);
    }
}
