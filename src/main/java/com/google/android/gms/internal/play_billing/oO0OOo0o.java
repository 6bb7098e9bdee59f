package com.google.android.gms.internal.play_billing;

public enum oO0OOo0o {
    INT(Integer.valueOf(0)),
    LONG(0L),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0d)),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(o00O0000.oo000o),
    ENUM((String) null),
    MESSAGE((String) null);

    private final Object zzk;

    private oO0OOo0o(Object value) {
        this.zzk = value;
    }
}
