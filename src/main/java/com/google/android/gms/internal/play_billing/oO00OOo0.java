/*
 * Singleton EnumVerifier that accepts a number only when oO00Oo00.forNumber returns a nonzero
 * result for it.
 */
package com.google.android.gms.internal.play_billing;

final class oO00OOo0 implements EnumVerifier {
    static final EnumVerifier INSTANCE = new oO00OOo0();

    private oO00OOo0() {
    }

    @Override
    public final boolean isInRange(int number) {
        return oO00Oo00.forNumber(number) != 0;
    }
}
