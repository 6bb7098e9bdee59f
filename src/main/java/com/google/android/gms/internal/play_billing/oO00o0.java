package com.google.android.gms.internal.play_billing;

final class oO00o0 implements o00OOOOo {
    static final o00OOOOo OooO00o = new oO00o0();

    private oO00o0() {
    }

    @Override
    public final boolean OooO00o(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
