package com.google.android.gms.common.api.internal;

import java.util.concurrent.ExecutorService;

/**
 * Creates one executor when the class loads; every caller of OooO00o shares it.
 */
public final class GacExecutor {
    private static final ExecutorService OooO00o;

    public static ExecutorService OooO00o() {
        return OooO00o;
    }

    static {
        OooO00o = com.google.android.gms.internal.base.o00O0O_2.OooO00o().OooO00o(2, new com.google.android.gms.common.util.concurrent.OooO0OO("GAC_Executor"), 2);
    }
}
