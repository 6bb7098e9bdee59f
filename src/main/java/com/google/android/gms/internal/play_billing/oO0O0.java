/*
 * Builder for oO0O0O00: each setter calls copyOnWrite and then one access method. Four setters
 * fill the shared slot zzf, so the last one called wins; calling OooOO0O and then OooOO0o, for
 * example, leaves an oO00O0oO value with case 3.
 */
package com.google.android.gms.internal.play_billing;

public final class oO0O0 extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    private oO0O0() {
        super(oO0O0O00.zzb);
    }

    public final oO0O0 OooOO0O(oO0O0OoO message) {
        copyOnWrite();
        oO0O0O00.access$15100((oO0O0O00) this.instance, message);
        return this;
    }

    public final oO0O0 OooOO0o(oO00O0oO message) {
        copyOnWrite();
        oO0O0O00.access$14800((oO0O0O00) this.instance, message);
        return this;
    }

    /**
     * Unlike the zzf setters, this one fills zzg and sets presence bit 1, so it coexists with
     * whatever zzf holds.
     */
    public final oO0O0 OooOOO(oOo0000O message) {
        copyOnWrite();
        oO0O0O00.access$15000((oO0O0O00) this.instance, message);
        return this;
    }

    public final oO0O0 OooOOO0(oOo00o0o message) {
        copyOnWrite();
        oO0O0O00.access$14700((oO0O0O00) this.instance, message);
        return this;
    }

    /**
     * Builds the oO0 builder into an oO0O000 before it is stored in zzh.
     */
    public final oO0O0 OooOOOO(oO0 builder) {
        copyOnWrite();
        oO0O0O00.access$14900((oO0O0O00) this.instance, (oO0O000) builder.build());
        return this;
    }

    public final oO0O0 OooOOOo(ooo0o message) {
        copyOnWrite();
        oO0O0O00.access$14600((oO0O0O00) this.instance, message);
        return this;
    }

    oO0O0(oO0O00oO marker) {
        super(oO0O0O00.zzb);
    }
}
