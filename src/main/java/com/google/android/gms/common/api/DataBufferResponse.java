/*
 * Lets a Response whose result is a data buffer be used directly as a DataBuffer. It keeps no
 * buffer state of its own: counting, indexed access, metadata, iteration, closing and releasing
 * all act on the object getResult returns. The forwarding methods therefore behave exactly as that
 * buffer's own methods do, including what they return after it is closed.
 */
package com.google.android.gms.common.api;

import annotation.KeepForSdk;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataBuffer;

import java.util.Iterator;

/**
 * Every method forwards to the data buffer from getResult(); the bound on R makes it an
 * AbstractDataBuffer.
 */
@KeepForSdk
public class DataBufferResponse<T, R extends AbstractDataBuffer<T> & Result> extends Response<R> implements DataBuffer<T> {

    @KeepForSdk
    public DataBufferResponse() {
    }

    @KeepForSdk
    public DataBufferResponse(@NonNull R r) {
        super(r);
    }

    /**
     * Every forwarding method is final, so a subclass cannot send a single call anywhere other
     * than the result.
     */
    @Override
    public final void close() {
        getResult().close();
    }

    @Override
    @NonNull
    public final T get(int i) {
        return getResult().get(i);
    }

    @Override
    public final int getCount() {
        return getResult().getCount();
    }

    @Override
    @Nullable
    public final Bundle getMetadata() {
        return getResult().getMetadata();
    }

    @Override
    public final boolean isClosed() {
        return getResult().isClosed();
    }

    /**
     * iterator and singleRefIterator come straight from the result, so their behaviour follows its
     * AbstractDataBuffer implementation.
     */
    @Override
    @NonNull
    public final Iterator<T> iterator() {
        return getResult().iterator();
    }

    @Override
    public final void release() {
        getResult().release();
    }

    @Override
    @NonNull
    public final Iterator<T> singleRefIterator() {
        return getResult().singleRefIterator();
    }
}
