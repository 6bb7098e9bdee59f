package com.lib.security.signature;

import android.content.Context;

public class Signature {

    // Loads the 'security' native library.
    static {
        // This runs once at class initialisation. If the library cannot be loaded,
        // UnsatisfiedLinkError is thrown.
        System.loadLibrary("security");
    }

    /**
     * A native method that is implemented by the 'security' native library.
     */
    public native int verifySignature(Context ctx);

}
