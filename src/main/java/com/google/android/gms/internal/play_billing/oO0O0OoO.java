/*
 * A protobuf-lite message with a oneof held in zzf (its case number in zze), an int zzg and a
 * message field zzh, with presence bits in zzd. parseFrom decodes bytes using the registered
 * default instance, and the access methods set fields for the builder from newBuilder.
 */
package com.google.android.gms.internal.play_billing;

public final class oO0O0OoO extends GeneratedMessageLite implements MessageLiteOrBuilder {
    static final oO0O0OoO zzb;
    int zzd;
    Object zzf;
    int zzg;
    oO00Oo0 zzh;
    /**
     * Oneof case for zzf: 0 means nothing is set, and access$14700 sets it to 4.
     */
    int zze = 0;

    static {
        oO0O0OoO defaultInstance = new oO0O0OoO();
        zzb = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(oO0O0OoO.class, defaultInstance);
    }

    private oO0O0OoO() {
    }

    public static oO0O0OoO parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        // Malformed bytes raise InvalidProtocolBufferException instead of returning a partial
        // message.
        return (oO0O0OoO) GeneratedMessageLite.parseFrom(zzb, bytes, registry);
    }

    static void access$14600(oO0O0OoO message, oO00Oo0 value) {
        // The null check runs before zzh or bit 2 is changed.
        value.getClass();
        message.zzh = value;
        message.zzd |= 2;
    }

    static void access$14700(oO0O0OoO message, oO0O00o0 value) {
        value.getClass();
        message.zzf = value;
        message.zze = 4;
    }

    static void access$14800(oO0O0OoO message, int i) {
        // The stored value is one less than the argument, so passing 3 stores 2; bit 1 then marks
        // zzg present.
        message.zzg = i - 1;
        message.zzd |= 1;
    }

    public static oO000o00 newBuilder() {
        return (oO000o00) zzb.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object param, Object extra) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // The array includes oO0O00o0.class, the type access$14700 stores in the oneof.
                Object[] objects = {"", "", "", "", oO00O0o0.OooO00o, "", oO0O00o0.class};
                return GeneratedMessageLite.newMessageInfo(zzb, "", objects);
            case 3:
                return new oO0O0OoO();
            case 4:
                return new oO000o00(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
