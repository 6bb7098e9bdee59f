package com.google.android.gms.common.api.internal;

/**
 * Back-reference to the owning {@link o0O00oO0}, handed to each registered result.
 */
final class o0O00o00 {
    final o0O00oO0 OooO00o;

    o0O00o00(o0O00oO0 registry) {
        this.OooO00o = registry;
    }
}
