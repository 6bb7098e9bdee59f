/*
 * Message with four optional fields whose presence bits share zzd: 1 for zze, 2 for zzf, 4 for zzg
 * and 8 for zzh. The builder oO00OOO reaches these fields only through the static access methods,
 * and dynamicMethod hands the runtime the default instance, a new instance, a builder, or message
 * info that includes the oO00OOo0 verifier.
 */
package com.google.android.gms.internal.play_billing;

public final class oO00Oo0 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    static final oO00Oo0 zzb = new oO00Oo0();

    int zzd;

    int zze;
    int zzg;

    String zzf = "";

    String zzh = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(oO00Oo0.class, zzb);
    }

    private oO00Oo0() {
    }

    static void access$14600(oO00Oo0 message, int value) {
        message.zzd |= 1;
        message.zze = value;
    }

    /**
     * getClass() makes a null argument fail with NullPointerException before the presence bit is
     * set.
     */
    static void access$14700(oO00Oo0 message, String value) {
        value.getClass();
        message.zzd |= 2;
        message.zzf = value;
    }

    static void access$14800(oO00Oo0 message, String value) {
        message.zzd |= 8;
        message.zzh = value;
    }

    /**
     * Keeps i - 1, so passing 1 stores 0, then sets presence bit 4.
     */
    static void access$14900(oO00Oo0 message, int i) {
        message.zzg = i - 1;
        message.zzd |= 4;
    }

    public static oO00OOO newBuilder() {
        return (oO00OOO) zzb.createBuilder();
    }

    // dispatches on the requested operation
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object msg0, Object msg1) {
        // Cases are offset by one: an argument of 4 reaches case 3 and returns a new empty
        // instance, while unlisted values return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new oO00Oo0();
            case 2:
                Object[] newInstanceArgs = {"", "", "", "", oO00OOo0.INSTANCE, ""};
                return GeneratedMessageLite.newMessageInfo(zzb, "", newInstanceArgs);
            case 4:
                return new oO00OOO(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
