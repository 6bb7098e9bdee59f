/*
 * Client-side Binder helper. Subclasses build a request with obtainAndWriteInterfaceToken, fill it
 * with arguments, and then send it through one of three transact helpers. Every helper recycles
 * the request parcel, so each parcel serves exactly one call. The one-way helper returns nothing,
 * transactAndReadException hands back a reply the caller must recycle, and the void variant
 * recycles both parcels itself. Exceptions that the remote side wrote into a reply are rethrown
 * locally by readException.
 */
package com.google.android.gms.internal.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A Binder proxy that sends transactions to a target binder using an interface descriptor.
 */
public class BaseProxy implements IInterface {

    /**
     * Target of every transaction, and the object that asBinder exposes.
     */
    private final IBinder remote;

    /**
     * Must match the descriptor the receiving BaseStub enforces, or that stub rejects the call.
     */
    private final String descriptor;

    /**
     * Create a proxy defining a binder and an interface descriptor.
     *
     * @param binder The binder to drive this proxy.
     * @param descriptor The interface descriptor written into outgoing parcels.
     */
    protected BaseProxy(IBinder binder, String descriptor) {
        this.remote = binder;
        this.descriptor = descriptor;
    }

    /**
     * Gets the binder being used as our proxy target.
     */
    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * Create a new {@link Parcel} with the interface descriptor of this object written into it.
     */
    protected final Parcel obtainAndWriteInterfaceToken() {
        // Parcel.obtain takes a parcel from the pool, and the transact helpers below return it to
        // the pool with recycle.
        Parcel parcel = Parcel.obtain();
        // The interface token has to come first because the receiving stub checks it before
        // reading anything else.
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /**
     * Send a one-way transaction with code 1 to the target binder; the given code is not used.
     * The parcel is recycled by this method.
     */
    protected final void transactOneway(int code, Parcel parcel)
            throws RemoteException {
        try {
            // The code argument is ignored and 1 is always sent. A one-way call returns no reply,
            // so null is passed instead of a reply parcel.
            remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Send a transaction with code 2 to the target binder; the given code is not used.
     * The parcel is recycled by this method.
     *
     * @return The reply parcel, which the caller must recycle.
     * @throws RemoteException if the transaction fails or the reply carries an exception
     */
    protected final Parcel transactAndReadException(int code, Parcel parcel)
            throws RemoteException {
        // The reply is obtained before the transaction so that the binder has a parcel to write
        // the result into.
        Parcel result = Parcel.obtain();
        try {
            // Code 2 is always sent, whatever the caller passes in.
            remote.transact(2, parcel, result, 0);
            // This throws if the remote side wrote an exception into the reply, so a returned
            // parcel always holds a normal result.
            result.readException();
            return result;
        } catch (RuntimeException e) {
            // On failure the reply is recycled here, because the caller never receives it and
            // could not release it.
            result.recycle();
            throw e;
        } finally {
            // The request parcel is recycled on every path, so callers must not touch it after
            // this call.
            parcel.recycle();
        }
    }

    /**
     * Send a transaction with the given code to the target binder and check the reply for an
     * exception. Both parcels are recycled by this method.
     *
     * @throws RemoteException if the transaction fails or the reply carries an exception
     */
    protected final void transactAndReadExceptionReturnVoid(int code, Parcel parcel)
            throws RemoteException {
        Parcel result = Parcel.obtain();
        try {
            // Unlike the other two helpers, this one passes the caller's code through unchanged.
            remote.transact(code, parcel, result, 0);
            // If this throws, the finally block still recycles both parcels before the exception
            // leaves the method.
            result.readException();
        } finally {
            parcel.recycle();
            result.recycle();
        }
    }

}
