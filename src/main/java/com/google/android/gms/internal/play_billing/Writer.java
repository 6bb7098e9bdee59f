/*
 * Field-tagged output sink used by serialisation code such as UnknownFieldSchema.writeTo. Every
 * method takes the field number first. Scalar overloads take one value of a given Java type, list
 * overloads take a List and mostly a boolean packed flag, and nested values come with the Schema
 * that describes them. Any method may throw IOException, which callers must propagate.
 */
package com.google.android.gms.internal.play_billing;

import java.io.IOException;
import java.util.List;

interface Writer {
    void OooO(int fieldNumber, int value) throws IOException;

    /**
     * OooO00o and OooOoOO take a List without a packed flag, unlike the other list overloads.
     */
    void OooO00o(int fieldNumber, List values) throws IOException;

    void writeBool(int fieldNumber, boolean value) throws IOException;

    void writeBytes(int fieldNumber, ByteString value) throws IOException;

    void OooO0Oo(int fieldNumber, int value) throws IOException;

    void OooO0o(int fieldNumber, long value) throws IOException;

    void writeString(int fieldNumber, String value) throws IOException;

    void OooO0oO(int fieldNumber, List values, boolean packed) throws IOException;

    void OooO0oo(int fieldNumber, List values, boolean packed) throws IOException;

    void writeDouble(int fieldNumber, double value) throws IOException;

    void OooOO0O(int fieldNumber, List values, boolean packed) throws IOException;

    void OooOO0o(int fieldNumber, int value) throws IOException;

    /**
     * Deprecated and given only a field number, like OooOOo; no value is passed.
     */
    @Deprecated
    void OooOOO(int fieldNumber) throws IOException;

    void OooOOO0(int fieldNumber, List values, boolean packed) throws IOException;

    void OooOOOO(int fieldNumber, List values, boolean packed) throws IOException;

    void OooOOOo(int fieldNumber, long value) throws IOException;

    @Deprecated
    void OooOOo(int fieldNumber) throws IOException;

    void OooOOo0(int fieldNumber, int value) throws IOException;

    void OooOOoo(int fieldNumber, List values, boolean packed) throws IOException;

    /**
     * The Schema travels with the value, so one writer can emit any nested message type the caller
     * holds a schema for.
     */
    void writeMessage(int fieldNumber, Object value, Schema schema) throws IOException;

    void OooOo0(int fieldNumber, long value) throws IOException;

    void OooOo00(int fieldNumber, int value) throws IOException;

    void OooOo0O(int fieldNumber, List values, boolean packed) throws IOException;

    void OooOo0o(int fieldNumber, List values, boolean packed) throws IOException;

    void OooOoO(int fieldNumber, List values, boolean packed) throws IOException;

    void OooOoO0(int fieldNumber, int value) throws IOException;

    void OooOoOO(int fieldNumber, List values) throws IOException;

    void OooOoo(int fieldNumber, List values, boolean packed) throws IOException;

    void writeFloat(int fieldNumber, float value) throws IOException;

    void OooOooO(int fieldNumber, List values, boolean packed) throws IOException;

    void OooOooo(int fieldNumber, List values, boolean packed) throws IOException;

    void Oooo0(int fieldNumber, List values, boolean packed) throws IOException;

    void Oooo000(int fieldNumber, List values, boolean packed) throws IOException;

    void Oooo00O(int fieldNumber, long value) throws IOException;

    void Oooo00o(int fieldNumber, long value) throws IOException;

    /**
     * Deprecated counterpart of writeMessage, taking the same value and Schema arguments.
     */
    @Deprecated
    void writeGroup(int fieldNumber, Object value, Schema schema) throws IOException;

}
