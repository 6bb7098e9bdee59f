/*
 * Wraps a Handler.Callback so that a TagListener receives this wrapper's tag whenever a message
 * with what == 1 arrives. The wrapped callback then handles the message as usual.
 */
package com.tencent.turingface.sdk.mfa;

import android.os.Handler;
import android.os.Message;

public class MessageCallbackWrapper implements Handler.Callback {
    public final Handler.Callback delegate;
    public final TagListener listener;
    public final String tag;

    public MessageCallbackWrapper(
            Handler.Callback delegate, TagListener listener, String tag) {
        this.delegate = delegate;
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Any exception from the listener is swallowed, so a failing listener never stops delivery
        // to the delegate.
        try {
            // Notify the listener before handing the message on
            if (this.listener != null && 1 == message.what) {
                this.listener.onTag(this.tag);
            }
        } catch (Throwable e) {
        }
        if (this.delegate != null) {
            return this.delegate.handleMessage(message);
        }
        // Returning false lets the Handler fall back to its own handleMessage when no delegate was
        // given.
        return false;
    }
}
