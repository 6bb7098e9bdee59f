package com.google.android.gms.internal.play_billing;

final class oO00OOo0 implements o00OOOOo {
    static final o00OOOOo OooO00o = new oO00OOo0();

    private oO00OOo0() {
    }

    @Override
    public final boolean OooO00o(int i) {
        return oO00Oo00.OooO00o(i) != 0;
    }
}
