package com.google.android.gms.internal.play_billing;

abstract class oO0Ooooo {
    abstract int OooO00o(int state, byte[] bytes, int index, int limit);

    oO0Ooooo() {
    }

    final boolean OooO0O0(byte[] bytes, int index, int limit) {
        return OooO00o(0, bytes, index, limit) == 0;
    }
}
