package com.google.android.gms.internal.play_billing;

public final class oO000o00 extends o00OO0O0 implements o0O0OOOo {
    private oO000o00() {
        super(oO0O0OoO.zzb);
    }

    public final oO000o00 OooOO0O(oO00OOO builder) {
        OooO();
        oO0O0OoO.access$14600((oO0O0OoO) this.o00oO0o, (oO00Oo0) builder.OooO0oO());
        return this;
    }

    public final oO000o00 OooOO0o(oO0O00o0 message) {
        OooO();
        oO0O0OoO.access$14700((oO0O0OoO) this.o00oO0o, message);
        return this;
    }

    public final oO000o00 OooOOO0(int i) {
        OooO();
        oO0O0OoO.access$14800((oO0O0OoO) this.o00oO0o, i);
        return this;
    }

    oO000o00(oO000Oo marker) {
        super(oO0O0OoO.zzb);
    }
}
