package com.google.android.gms.common.api.internal;

/**
 * A runnable that does nothing at all.
 */
public final class o0O00o0 implements Runnable {
    /**
     * Shared single instance; the private constructor keeps it the only one.
     */
    public static final o0O00o0 oo000o = new o0O00o0();

    private o0O00o0() {
    }

    @Override
    public final void run() {
    }
}
