package com.google.android.gms.common.api;

import annotation.KeepForSdk;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.data.OooO00o_2;
import com.google.android.gms.common.data.OooO0O0_2;

import java.util.Iterator;

/**
 * Every method forwards to the object from OooO0OO(), cast to OooO00o_2. The bound on R guarantees
 * that cast.
 */
@KeepForSdk
public class DataBufferResponse<T, R extends OooO00o_2<T> & o0ooOOo_2> extends Response<R> implements OooO0O0_2<T> {

    @KeepForSdk
    public DataBufferResponse() {
    }

    @KeepForSdk
    public DataBufferResponse(@NonNull R r) {
        super(r);
    }

    @Override
    public final void close() {
        ((OooO00o_2) OooO0OO()).close();
    }

    @Override
    @NonNull
    public final T get(int i) {
        // The cast to T is unchecked. If an element has the wrong type, the ClassCastException
        // surfaces at the caller.
        return (T) ((OooO00o_2) OooO0OO()).get(i);
    }

    @Override
    public final int getCount() {
        return ((OooO00o_2) OooO0OO()).getCount();
    }

    @Override
    @Nullable
    public final Bundle getMetadata() {
        return ((OooO00o_2) OooO0OO()).getMetadata();
    }

    @Override
    public final boolean isClosed() {
        return ((OooO00o_2) OooO0OO()).isClosed();
    }

    @Override
    @NonNull
    public final Iterator<T> iterator() {
        return ((OooO00o_2) OooO0OO()).iterator();
    }

    @Override
    public final void release() {
        ((OooO00o_2) OooO0OO()).release();
    }

    @Override
    @NonNull
    public final Iterator<T> singleRefIterator() {
        return ((OooO00o_2) OooO0OO()).singleRefIterator();
    }
}
