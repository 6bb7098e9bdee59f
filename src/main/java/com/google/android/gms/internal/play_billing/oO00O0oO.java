/*
 * Message type whose one-of slot zzf holds an oO0O00o0 value, with zze as its case (0 until set, 2
 * once set), plus an int zzg tracked by bit 1 of zzd. The static access methods write these
 * fields, and dynamicMethod supplies the default instance, builder and message info.
 */
package com.google.android.gms.internal.play_billing;

public final class oO00O0oO extends GeneratedMessageLite implements MessageLiteOrBuilder {
    static final oO00O0oO zzb = new oO00O0oO();

    int zzd;
    Object zzf;

    int zze = 0;
    int zzg;

    static {
        GeneratedMessageLite.registerDefaultInstance(oO00O0oO.class, zzb);
    }

    private oO00O0oO() {
    }

    /**
     * Rejects null through getClass(), which throws NullPointerException before any field changes.
     */
    static void access$14600(oO00O0oO message, oO0O00o0 value) {
        value.getClass();
        message.zzf = value;
        message.zze = 2;
    }

    /**
     * Stores one less than the argument, so i = 3 leaves zzg at 2, then marks zzg present via bit
     * 1.
     */
    static void access$14700(oO00O0oO message, int i) {
        message.zzg = i - 1;
        message.zzd |= 1;
    }

    public static oOo00OO0 newBuilder() {
        return (oOo00OO0) zzb.createBuilder();
    }

    // dispatches on the requested operation
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object msg0, Object msg1) {
        // Shifting by one maps 1 to a result of byte 1, 3 to message info, 4 to a new instance, 5
        // to a new builder and 6 to the shared default; 2, 7 and any other value return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new oO00O0oO();
            case 2:
                Object[] newInstanceArgs = {"", "", "", "", oO00O0o0.OooO00o, oO0O00o0.class};
                return GeneratedMessageLite.newMessageInfo(zzb, "", newInstanceArgs);
            case 4:
                return new oOo00OO0(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
