package com.google.android.gms.internal.play_billing;

public final class oO0O0Oo0 extends o00OOO0 implements o0O0OOOo {
    static final oO0O0Oo0 zzb;
    int zzd;
    int zzf;
    o0O00o0 zze = OooOOOO();
    String zzg = "";

    static {
        oO0O0Oo0 defaultInstance = new oO0O0Oo0();
        zzb = defaultInstance;
        o00OOO0.OooOo0(oO0O0Oo0.class, defaultInstance);
    }

    private oO0O0Oo0() {
    }

    static void access$14600(oO0O0Oo0 message, Iterable iterable) {
        // Swap in a copy of the list when the current one reports false, then append all values.
        o0O00o0 list = message.zze;
        if (!list.OooO0Oo()) {
            message.zze = o00OOO0.OooOOOo(list);
        }
        o000OO_2.OooO0o(iterable, message.zze);
    }

    static void access$14700(oO0O0Oo0 message, int value) {
        message.zzd |= 1;
        message.zzf = value;
    }

    static void access$14800(oO0O0Oo0 message, String value) {
        value.getClass();
        message.zzd |= 2;
        message.zzg = value;
    }

    public static oOo0oooO newBuilder() {
        return (oOo0oooO) zzb.OooOO0();
    }

    @Override
    protected final Object OooOoO0(int i, Object param, Object extra) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = {"", "", "", ""};
                return o00OOO0.OooOOo(zzb, "", objects);
            case 3:
                return new oO0O0Oo0();
            case 4:
                return new oOo0oooO(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
