package com.google.android.gms.internal.play_billing;

final class oO00o0 implements EnumVerifier {
    static final EnumVerifier INSTANCE = new oO00o0();

    private oO00o0() {
    }

    @Override
    public final boolean isInRange(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
