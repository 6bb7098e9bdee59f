/*
 * A protobuf-lite message with an int field zzf, a repeated field zze and a string zzg, whose
 * presence is tracked by bits in zzd. The static access methods change one field each, for the
 * builder returned by newBuilder. dynamicMethod answers the protobuf runtime's requests for the
 * default instance, schema info, new instances and builders.
 */
package com.google.android.gms.internal.play_billing;

public final class oO0O0Oo0 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Default instance, registered in the static block; newBuilder and case 5 of dynamicMethod
     * both start from it.
     */
    static final oO0O0Oo0 zzb;
    /**
     * Presence bits: bit 1 is set when zzf is assigned, bit 2 when zzg is.
     */
    int zzd;
    int zzf;
    ProtobufList zze = emptyProtobufList();
    String zzg = "";

    static {
        oO0O0Oo0 defaultInstance = new oO0O0Oo0();
        zzb = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(oO0O0Oo0.class, defaultInstance);
    }

    private oO0O0Oo0() {
    }

    static void access$14600(oO0O0Oo0 message, Iterable iterable) {
        // Swap in a mutable copy of the list when it is not modifiable, then append all values.
        ProtobufList list = message.zze;
        // Copying only when the list is not modifiable means later appends reuse the same mutable
        // list.
        if (!list.isModifiable()) {
            message.zze = GeneratedMessageLite.mutableCopy(list);
        }
        AbstractMessageLite.addAll(iterable, message.zze);
    }

    static void access$14700(oO0O0Oo0 message, int value) {
        message.zzd |= 1;
        message.zzf = value;
    }

    static void access$14800(oO0O0Oo0 message, String value) {
        // getClass throws NullPointerException on null before any bit or field changes.
        value.getClass();
        message.zzd |= 2;
        message.zzg = value;
    }

    public static oOo0oooO newBuilder() {
        return (oOo0oooO) zzb.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object param, Object extra) {
        // The request code is shifted down by one, so methodToInvoke 6 lands on case 5 and returns
        // zzb, while code 2 matches no case and yields null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = {"", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(zzb, "", objects);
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
