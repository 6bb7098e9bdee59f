package com.google.android.gms.internal.play_billing;

final class oO0Oo0oo extends IllegalArgumentException {
    oO0Oo0oo(int index, int length) {
        super("Unpaired surrogate at index " + index + "" + length);
    }
}
