/*
 * Message with a single int zze whose presence is bit 1 of zzd. oO0O00 writes it through
 * access$14600, and dynamicMethod provides the default, new instances, builders and message info
 * carrying oO0O00O.OooO00o.
 */
package com.google.android.gms.internal.play_billing;

public final class oO0O00o0 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    static final oO0O00o0 zzb = new oO0O00o0();

    int zzd;
    int zze;

    static {
        GeneratedMessageLite.registerDefaultInstance(oO0O00o0.class, zzb);
    }

    private oO0O00o0() {
    }

    /**
     * Stores i - 1, so an argument of 2 becomes 1, then marks the field present.
     */
    static void access$14600(oO0O00o0 message, int i) {
        message.zze = i - 1;
        message.zzd |= 1;
    }

    public static oO0O00 newBuilder() {
        return (oO0O00) zzb.createBuilder();
    }

    // dispatches on the requested operation
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object msg0, Object msg1) {
        // An argument of 1 gives the byte 1, 3 the message info, 4 a new instance, 5 a builder and
        // 6 the default; any other value gives null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new oO0O00o0();
            case 2:
                Object[] newInstanceArgs = {"", "", oO0O00O.OooO00o};
                return GeneratedMessageLite.newMessageInfo(zzb, "", newInstanceArgs);
            case 4:
                return new oO0O00(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
