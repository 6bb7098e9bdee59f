/*
 * Sets up, once at class load, a seven-element int table in which every position 0 to 6 gets a
 * different case number 1 to 7, e.g. position 5 gets 4 and position 1 gets 7.
 */
package com.google.android.gms.internal.play_billing;

final class oO0O000o {
    static final int[] METHOD_TO_INVOKE_SWITCH_MAP;

    static {
        // Invoked only to force MethodToInvoke to initialize; the returned array is dropped.
        MethodToInvoke.values();
        int[] ordinals = new int[7];
        METHOD_TO_INVOKE_SWITCH_MAP = ordinals;
        try {
            ordinals[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
