/*
 * Builder for oO0O00o0 whose single setter calls copyOnWrite and then stores one less than its
 * argument in zze.
 */
package com.google.android.gms.internal.play_billing;

public final class oO0O00 extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    private oO0O00() {
        super(oO0O00o0.zzb);
    }

    public final oO0O00 OooOO0O(int i) {
        copyOnWrite();
        oO0O00o0.access$14600((oO0O00o0) this.instance, i);
        return this;
    }

    oO0O00(oO0O000o marker) {
        super(oO0O00o0.zzb);
    }
}
