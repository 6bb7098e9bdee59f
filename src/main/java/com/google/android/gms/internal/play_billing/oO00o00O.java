/*
 * Builder for oOo00o0o messages that calls copyOnWrite before each write and forwards to
 * oOo00o0o's static access methods. Two setters take nested builders and build them into oO0O0Oo0
 * and oO00Oo0 messages first, and every setter returns this so calls chain.
 */
package com.google.android.gms.internal.play_billing;

public final class oO00o00O extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    private oO00o00O() {
        super(oOo00o0o.zzd);
    }

    /**
     * The iterable is passed through to access$14700 as given.
     */
    public final oO00o00O OooOO0O(Iterable iterable) {
        copyOnWrite();
        oOo00o0o.access$14700((oOo00o0o) this.instance, iterable);
        return this;
    }

    public final oO00o00O OooOO0o(oOo0oooO builder) {
        copyOnWrite();
        oOo00o0o.access$14600((oOo00o0o) this.instance, (oO0O0Oo0) builder.build());
        return this;
    }

    public final oO00o00O OooOOO(boolean z) {
        copyOnWrite();
        oOo00o0o.access$14900((oOo00o0o) this.instance, z);
        return this;
    }

    public final oO00o00O OooOOO0(oO00OOO builder) {
        copyOnWrite();
        oOo00o0o.access$14800((oOo00o0o) this.instance, (oO00Oo0) builder.build());
        return this;
    }

    // always stores false, whatever is passed
    public final oO00o00O OooOOOO(boolean z) {
        copyOnWrite();
        oOo00o0o.access$15000((oOo00o0o) this.instance, false);
        return this;
    }

    public final oO00o00O OooOOOo(int i) {
        copyOnWrite();
        oOo00o0o.access$15100((oOo00o0o) this.instance, i);
        return this;
    }

    /**
     * The oOOoOOO0 parameter is not read; this constructor differs from the private one only in
     * being reachable from outside the class.
     */
    oO00o00O(oOOoOOO0 marker) {
        super(oOo00o0o.zzd);
    }
}
