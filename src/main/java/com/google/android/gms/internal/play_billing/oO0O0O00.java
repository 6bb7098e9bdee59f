/*
 * Message combining a one-of slot zzf, whose case zze records which type it holds, with two fields
 * zzg and zzh tracked by bits 1 and 2 of zzd. Each one-of access method overwrites zzf and zze
 * together, so only the most recent one counts. The builder oO0O0 drives all writes, and
 * dynamicMethod supplies the default, new instances, builders and message info.
 */
package com.google.android.gms.internal.play_billing;

public final class oO0O0O00 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    static final oO0O0O00 zzb = new oO0O0O00();

    int zzd;

    oOo0000O zzg;
    Object zzf;
    oO0O000 zzh;

    /**
     * Case 0 means zzf has not been set; the access methods use 2 for oO0O0OoO, 3 for oO00O0oO, 4
     * for ooo0o and 5 for oOo00o0o.
     */
    int zze = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(oO0O0O00.class, zzb);
    }

    private oO0O0O00() {
    }

    static void access$14600(oO0O0O00 message, ooo0o value) {
        message.zzf = value;
        message.zze = 4;
    }

    static void access$14700(oO0O0O00 message, oOo00o0o value) {
        message.zzf = value;
        message.zze = 5;
    }

    static void access$14800(oO0O0O00 message, oO00O0oO value) {
        message.zzf = value;
        message.zze = 3;
    }

    static void access$14900(oO0O0O00 message, oO0O000 value) {
        // getClass() raises NullPointerException for null before zzh or its presence bit changes.
        value.getClass();
        message.zzh = value;
        message.zzd |= 2;
    }

    static void access$15000(oO0O0O00 message, oOo0000O value) {
        message.zzg = value;
        message.zzd |= 1;
    }

    static void access$15100(oO0O0O00 message, oO0O0OoO value) {
        message.zzf = value;
        message.zze = 2;
    }

    public static oO0O0 newBuilder() {
        return (oO0O0) zzb.createBuilder();
    }

    // dispatches on the requested operation
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object msg0, Object msg1) {
        // With methodToInvoke equal to 4 this reaches case 3 and returns a fresh oO0O0O00; 2, 7
        // and other values return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new oO0O0O00();
            case 2:
                // The class references follow the same order as one-of cases 2 through 5.
                Object[] newInstanceArgs = {"", "", "", "", oO0O0OoO.class, oO00O0oO.class, ooo0o.class, oOo00o0o.class, ""};
                return GeneratedMessageLite.newMessageInfo(zzb, "", newInstanceArgs);
            case 4:
                return new oO0O0(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }

}
