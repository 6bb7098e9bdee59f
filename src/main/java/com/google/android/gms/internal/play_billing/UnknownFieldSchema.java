/*
 * Abstract access to a message's unknown-field store: subclasses read, merge, extend, freeze and
 * serialise it, and writeTo emits the fields through a Writer.
 */
package com.google.android.gms.internal.play_billing;

import java.io.IOException;

abstract class UnknownFieldSchema {
    abstract void writeTo(Object message, Writer writer) throws IOException;

    abstract int OooO00o(Object message);

    abstract int OooO0O0(Object message);

    abstract Object OooO0OO(Object message);

    abstract Object OooO0Oo(Object message);

    abstract void addVarint(Object message, int fieldNumber, long value);

    abstract Object merge(Object message, Object other);

    abstract void makeImmutable(Object message);

    abstract void setToMessage(Object message, Object fields);

    UnknownFieldSchema() {
    }
}
