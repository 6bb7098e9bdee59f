package com.google.android.gms.internal.play_billing;

public final class oO0O000 extends o00OOO0 implements o0O0OOOo {
    static final oO0O000 zzb = new oO0O000();

    int zzd;

    boolean zzf;
    private boolean zze;


    static {
        o00OOO0.OooOo0(oO0O000.class, zzb);
    }

    private oO0O000() {
    }

    // the flag is always cleared, whatever is passed
    static void access$14600(oO0O000 message, boolean z) {
        message.zzd |= 2;
        message.zzf = false;
    }

    public static oO0 newBuilder() {
        return (oO0) zzb.OooOO0();
    }


    // dispatches on the requested operation
    @Override
    protected final Object OooOoO0(int methodToInvoke, Object msg0, Object msg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new oO0O000();
            case 2:
                Object[] newInstanceArgs = {"", "", ""};
                return o00OOO0.OooOOo(zzb, "", newInstanceArgs);
            case 4:
                return new oO0(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
