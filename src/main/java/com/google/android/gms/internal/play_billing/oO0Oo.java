package com.google.android.gms.internal.play_billing;

import java.io.IOException;

abstract class oO0Oo {
    abstract void OooO(Object message, Writer writer) throws IOException;

    abstract int OooO00o(Object message);

    abstract int OooO0O0(Object message);

    abstract Object OooO0OO(Object message);

    abstract Object OooO0Oo(Object message);

    abstract void OooO0o(Object message, int fieldNumber, long value);

    abstract Object OooO0o0(Object message, Object other);

    abstract void OooO0oO(Object message);

    abstract void OooO0oo(Object message, Object fields);

    oO0Oo() {
    }
}
