package com.google.android.gms.internal.base;

import android.os.Handler;
import android.os.Looper;

/**
 * A {@link Handler} that also keeps a reference to the main looper.
 */
public class o00Oo0_2 extends Handler {

    private final Looper OooO00o;

    /**
     * Create a Handler for the current thread's looper.
     */
    public o00Oo0_2() {
        super();
        // The main looper is stored whatever looper this handler runs on.
        OooO00o = Looper.getMainLooper();
    }

    /**
     * Create a Handler for the provided {@link Looper}.
     *
     * @param looper The looper.
     */
    public o00Oo0_2(Looper looper) {
        super(looper);
        OooO00o = Looper.getMainLooper();
    }

    /**
     * Create a Handler for the provided {@link Looper}.
     *
     * @param looper The looper.
     * @param callback callback which will be used to handle messages.
     */
    public o00Oo0_2(Looper looper, Callback callback) {
        super(looper, callback);
        OooO00o = Looper.getMainLooper();
    }

}
