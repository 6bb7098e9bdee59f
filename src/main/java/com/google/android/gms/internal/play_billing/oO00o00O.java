package com.google.android.gms.internal.play_billing;

public final class oO00o00O extends o00OO0O0 implements o0O0OOOo {
    private oO00o00O() {
        super(oOo00o0o.zzd);
    }

    public final oO00o00O OooOO0O(Iterable iterable) {
        OooO();
        oOo00o0o.access$14700((oOo00o0o) this.o00oO0o, iterable);
        return this;
    }

    public final oO00o00O OooOO0o(oOo0oooO builder) {
        OooO();
        oOo00o0o.access$14600((oOo00o0o) this.o00oO0o, (oO0O0Oo0) builder.OooO0oO());
        return this;
    }

    public final oO00o00O OooOOO(boolean z) {
        OooO();
        oOo00o0o.access$14900((oOo00o0o) this.o00oO0o, z);
        return this;
    }

    public final oO00o00O OooOOO0(oO00OOO builder) {
        OooO();
        oOo00o0o.access$14800((oOo00o0o) this.o00oO0o, (oO00Oo0) builder.OooO0oO());
        return this;
    }

    // always stores false, whatever is passed
    public final oO00o00O OooOOOO(boolean z) {
        OooO();
        oOo00o0o.access$15000((oOo00o0o) this.o00oO0o, false);
        return this;
    }

    public final oO00o00O OooOOOo(int i) {
        OooO();
        oOo00o0o.access$15100((oOo00o0o) this.o00oO0o, i);
        return this;
    }

    oO00o00O(oOOoOOO0 marker) {
        super(oOo00o0o.zzd);
    }
}
