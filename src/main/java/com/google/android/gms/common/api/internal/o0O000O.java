package com.google.android.gms.common.api.internal;

import com.google.android.gms.signin.internal.zak;

/**
 * Moves a sign-in result from the binder thread onto the handler thread.
 */
final class o0O000O
        implements Runnable {
    final o0O000Oo o00oO0o;
    final zak oo000o;
    @Override
    public final void run() {
        o0O000Oo.o0000oO(this.o00oO0o, this.oo000o);
    }

    o0O000O(o0O000Oo owner, zak result) {
        this.o00oO0o = owner;
        this.oo000o = result;
    }
}
