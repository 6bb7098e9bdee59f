/*
 * Builder for oO00Oo0. Each setter calls copyOnWrite before forwarding to the matching oO00Oo0
 * access method, so values land in the builder's own instance, and returns this so calls can be
 * chained.
 */
package com.google.android.gms.internal.play_billing;

public final class oO00OOO extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    private oO00OOO() {
        super(oO00Oo0.zzb);
    }

    public final oO00OOO OooOO0O(String s) {
        copyOnWrite();
        oO00Oo0.access$14800((oO00Oo0) this.instance, s);
        return this;
    }

    public final oO00OOO OooOO0o(String s) {
        copyOnWrite();
        oO00Oo0.access$14700((oO00Oo0) this.instance, s);
        return this;
    }

    public final oO00OOO OooOOO(int i) {
        copyOnWrite();
        oO00Oo0.access$14900((oO00Oo0) this.instance, i);
        return this;
    }

    public final oO00OOO OooOOO0(int i) {
        copyOnWrite();
        oO00Oo0.access$14600((oO00Oo0) this.instance, i);
        return this;
    }

    /**
     * The marker parameter is ignored; oO00Oo0.dynamicMethod calls this constructor with null.
     */
    oO00OOO(oO00OO0O marker) {
        super(oO00Oo0.zzb);
    }
}
