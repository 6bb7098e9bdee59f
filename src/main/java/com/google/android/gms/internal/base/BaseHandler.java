/*
 * Handler subclass whose three constructors mirror Handler's, each also storing the process main
 * looper in a final field. The no-argument form binds to the calling thread's looper, so it must
 * be created on a thread that has one; otherwise Handler throws.
 */
package com.google.android.gms.internal.base;

import android.os.Handler;
import android.os.Looper;

/**
 * A {@link Handler} that also keeps a reference to the main looper.
 */
public class BaseHandler extends Handler {

    private final Looper mainLooper;

    /**
     * Create a Handler for the current thread's looper.
     */
    public BaseHandler() {
        super();
        // The main looper is stored whatever looper this handler runs on.
        mainLooper = Looper.getMainLooper();
    }

    /**
     * Create a Handler for the provided {@link Looper}.
     *
     * @param looper The looper.
     */
    public BaseHandler(Looper looper) {
        super(looper);
        mainLooper = Looper.getMainLooper();
    }

    /**
     * Create a Handler for the provided {@link Looper}.
     *
     * @param looper The looper.
     * @param callback callback which will be used to handle messages.
     */
    public BaseHandler(Looper looper, Callback callback) {
        // With a callback, Handler passes each message to it first and calls handleMessage only
        // when the callback returns false.
        super(looper, callback);
        mainLooper = Looper.getMainLooper();
    }

}
