package com.google.android.gms.common.api.internal;

abstract class o00O00O {
    private final o00O00 OooO00o;

    protected abstract void OooO00o();

    protected o00O00O(o00O00 callbacksholder) {
        OooO00o = callbacksholder;
    }

    public final void OooO0O0(o00O00OO lockedCallbackOwner) {
        // The lock is taken before comparing so the owner's callbacks cannot change between the
        // check and the run.
        o00O00OO.OooO0O0(lockedCallbackOwner).lock();
        try {
            // Runs only if the owner still holds the same callbacks given at construction, so
            // stale tasks do nothing.
            if (o00O00OO.OooO00o(lockedCallbackOwner) == OooO00o) {
                OooO00o();
            }
        } finally {
            o00O00OO.OooO0O0(lockedCallbackOwner).unlock();
        }
    }
}
