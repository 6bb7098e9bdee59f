package com.google.android.gms.common.api;

public final class o00000_2 implements Runnable {
    /**
     * Shared no-op Runnable. The private constructor keeps this the only instance.
     */
    public static final o00000_2 oo000o = new o00000_2();

    private o00000_2() {
    }

    @Override
    public final void run() {
    }
}
