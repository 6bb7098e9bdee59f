/*
 * Singleton EnumVerifier accepting exactly the numbers 0 through 3; 4 or -1, for instance, is
 * rejected.
 */
package com.google.android.gms.internal.play_billing;

final class oO00o0 implements EnumVerifier {
    static final EnumVerifier INSTANCE = new oO00o0();

    private oO00o0() {
    }

    @Override
    public final boolean isInRange(int number) {
        return number == 0 || number == 1 || number == 2 || number == 3;
    }
}
