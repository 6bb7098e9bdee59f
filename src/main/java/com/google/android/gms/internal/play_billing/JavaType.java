/*
 * Lists field value types, each paired with a default value; ENUM and MESSAGE have null as theirs.
 */
package com.google.android.gms.internal.play_billing;

public enum JavaType {
    INT(Integer.valueOf(0)),
    LONG(0L),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0d)),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);

    private final Object zzk;

    private JavaType(Object value) {
        this.zzk = value;
    }
}
