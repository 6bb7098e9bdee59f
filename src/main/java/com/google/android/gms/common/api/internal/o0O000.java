package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

/**
 * Reports result code 4 to the stored callbacks; it is posted when no scopes need sign-in.
 */
final class o0O000 implements Runnable{

    final o0O000Oo oo000o;

    @Override
    public final void run() {
        o0O000Oo.o0000oo(oo000o).OooO0OO(new ConnectionResult(4));
    }

    o0O000(o0O000Oo owner) {
        this.oo000o = owner;
    }
}
