/*
 * Client-side proxy that turns IInAppBillingService calls into Binder transactions on the wrapped
 * IBinder. Every method obtains a parcel already holding the interface token and writes its
 * arguments in a fixed order, which the service must read in the same order. It then either sends
 * the parcel with transactAndReadException and unmarshals an int or Bundle from the reply, or, for
 * callback-style methods, appends the callback binder and hands the parcel to o00oO0o or OooO
 * without reading anything back. Each method uses its own fixed transaction code.
 */
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InAppBillingServiceProxy extends BaseProxy implements IInAppBillingService {
    InAppBillingServiceProxy(IBinder binder) {
        super(binder, "com.android.vending.billing.IInAppBillingService");
    }

    /**
     * Sends transaction 5 with a fixed leading int 3 and two strings, and returns the int read
     * from the reply.
     */
    @Override
    public final int OooOO0o(int i, String first, String second) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(3);
        data.writeString(first);
        data.writeString(second);
        Parcel reply = transactAndReadException(5, data);
        int result = reply.readInt();
        // Recycling hands the parcel back for reuse, so the result must be read before this line.
        reply.recycle();
        return result;
    }

    /**
     * Callback form using transaction 1901 and a leading 22. Nothing is read back here, so any
     * answer reaches the caller only through the callback binder.
     */
    @Override
    public final void OooOo(int i, String first, Bundle bundle, IInAppBillingGetExternalPaymentDialogIntentCallback callback) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(22);
        data.writeString(first);
        Codecs.writeParcelable(data, bundle);
        // callback must also be an IBinder, or this cast throws ClassCastException before anything
        // is sent.
        data.writeStrongBinder((IBinder) callback);
        o00oO0o(1901, data);
    }

    /**
     * Writes a fixed 3 and three strings as transaction 4, and returns the Bundle unmarshalled
     * from the reply.
     */
    @Override
    public final Bundle OooOo00(int i, String first, String second, String third) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(3);
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        Parcel reply = transactAndReadException(4, data);
        Bundle bundle = (Bundle) Codecs.createParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

    /**
     * Same layout as OooOo with a leading 22, but it uses transaction 1701 and an oOO00000
     * callback.
     */
    @Override
    public final void OooOoO(int i, String first, Bundle bundle, oOO00000 callback) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(22);
        data.writeString(first);
        Codecs.writeParcelable(data, bundle);
        data.writeStrongBinder((IBinder) callback);
        o00oO0o(1701, data);
    }

    /**
     * Callback form with a leading 21 and transaction 1501; the o00OO0OO callback is written last,
     * after the Bundle.
     */
    @Override
    public final void Oooo0O0(int i, String first, Bundle bundle, o00OO0OO callback) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(21);
        data.writeString(first);
        Codecs.writeParcelable(data, bundle);
        data.writeStrongBinder((IBinder) callback);
        o00oO0o(1501, data);
    }

    /**
     * Writes the caller's i as the leading int, then four string slots and a Bundle, as
     * transaction 8, and returns the reply Bundle.
     */
    @Override
    public final Bundle Oooo0OO(int i, String first, String second, String third, String fourth, Bundle bundle) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(i);
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        data.writeString(null);
        Codecs.writeParcelable(data, bundle);
        Parcel reply = transactAndReadException(8, data);
        Bundle result = (Bundle) Codecs.createParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    /**
     * Writes a fixed 3, two strings and a Bundle as transaction 2, and returns the reply Bundle.
     */
    @Override
    public final Bundle Oooo0o(int i, String first, String second, Bundle bundle) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(3);
        data.writeString(first);
        data.writeString(second);
        Codecs.writeParcelable(data, bundle);
        Parcel reply = transactAndReadException(2, data);
        Bundle result = (Bundle) Codecs.createParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    /**
     * Writes the caller's i, three strings and a Bundle as transaction 11, and returns the Bundle
     * read back.
     */
    @Override
    public final Bundle OoooO(int i, String first, String second, String third, Bundle bundle) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(i);
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        Codecs.writeParcelable(data, bundle);
        Parcel reply = transactAndReadException(11, data);
        Bundle result = (Bundle) Codecs.createParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    /**
     * Callback form with a leading 21 and transaction 1401, answered through an
     * IInAppBillingIsAlternativeBillingOnlyAvailableCallback.
     */
    @Override
    public final void OoooO0O(int i, String first, Bundle bundle, IInAppBillingIsAlternativeBillingOnlyAvailableCallback callback) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(21);
        data.writeString(first);
        Codecs.writeParcelable(data, bundle);
        data.writeStrongBinder((IBinder) callback);
        o00oO0o(1401, data);
    }

    /**
     * Writes a fixed 9, two strings and a Bundle as transaction 12, and returns the reply Bundle.
     */
    @Override
    public final Bundle OoooOOo(int i, String first, String second, Bundle bundle) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(9);
        data.writeString(first);
        data.writeString(second);
        Codecs.writeParcelable(data, bundle);
        Parcel reply = transactAndReadException(12, data);
        Bundle result = (Bundle) Codecs.createParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    /**
     * Writes the caller's i and two strings as transaction 1, and returns the int from the reply.
     */
    @Override
    public final int OoooOoo(int i, String first, String second) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(i);
        data.writeString(first);
        data.writeString(second);
        Parcel reply = transactAndReadException(1, data);
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    /**
     * Callback form with a leading 21 and transaction 1601, answered through the dialog intent
     * callback.
     */
    @Override
    public final void Ooooo0o(int i, String first, Bundle bundle, IInAppBillingGetAlternativeBillingOnlyDialogIntentCallback callback) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(21);
        data.writeString(first);
        Codecs.writeParcelable(data, bundle);
        data.writeStrongBinder((IBinder) callback);
        o00oO0o(1601, data);
    }

    /**
     * Writes a fixed 6, three strings and a Bundle as transaction 9, and returns the reply Bundle.
     */
    @Override
    public final Bundle OooooO0(int i, String first, String second, String third, Bundle bundle) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(6);
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        Codecs.writeParcelable(data, bundle);
        Parcel reply = transactAndReadException(9, data);
        Bundle result = (Bundle) Codecs.createParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    /**
     * Callback form with a leading 22 and transaction 1801, taking an o0OO0O0 callback.
     */
    @Override
    public final void Oooooo0(int i, String first, Bundle bundle, o0OO0O0 callback) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(22);
        data.writeString(first);
        Codecs.writeParcelable(data, bundle);
        data.writeStrongBinder((IBinder) callback);
        o00oO0o(1801, data);
    }

    /**
     * Writes the caller's i, two strings and a Bundle as transaction 10, and returns an int
     * instead of a Bundle.
     */
    @Override
    public final int o000000O(int i, String first, String second, Bundle bundle) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(i);
        data.writeString(first);
        data.writeString(second);
        Codecs.writeParcelable(data, bundle);
        Parcel reply = transactAndReadException(10, data);
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    /**
     * Writes a fixed 9, two strings and a Bundle as transaction 902, and returns the reply Bundle.
     */
    @Override
    public final Bundle o00000o0(int i, String first, String second, Bundle bundle) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(9);
        data.writeString(first);
        data.writeString(second);
        Codecs.writeParcelable(data, bundle);
        Parcel reply = transactAndReadException(902, data);
        Bundle result = (Bundle) Codecs.createParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    /**
     * Writes two Bundles in argument order, bundle then extras, under transaction 901; the
     * receiver must read them in that order.
     */
    @Override
    public final Bundle o000oOoO(int i, String first, String second, Bundle bundle, Bundle extras) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(i);
        data.writeString(first);
        data.writeString(second);
        Codecs.writeParcelable(data, bundle);
        Codecs.writeParcelable(data, extras);
        Parcel reply = transactAndReadException(901, data);
        Bundle result = (Bundle) Codecs.createParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    /**
     * Writes a fixed 3 and four string slots as transaction 3, and returns the reply Bundle.
     */
    @Override
    public final Bundle o00Ooo(int i, String first, String second, String third, String fourth) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(3);
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        data.writeString(null);
        Parcel reply = transactAndReadException(3, data);
        Bundle bundle = (Bundle) Codecs.createParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

    /**
     * Callback form with a leading 12 and transaction 1201, sent through OooO rather than o00oO0o,
     * as o0ooOoO also is.
     */
    @Override
    public final void o0O0O00(int i, String first, Bundle bundle, IInAppBillingServiceCallback callback) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(12);
        data.writeString(first);
        Codecs.writeParcelable(data, bundle);
        data.writeStrongBinder((IBinder) callback);
        OooO(1201, data);
    }

    /**
     * Callback form with a leading 18 and transaction 1301, sent through OooO with an
     * IInAppBillingGetBillingConfigCallback.
     */
    @Override
    public final void o0ooOoO(int i, String first, Bundle bundle, IInAppBillingGetBillingConfigCallback callback) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(18);
        data.writeString(first);
        Codecs.writeParcelable(data, bundle);
        data.writeStrongBinder((IBinder) callback);
        OooO(1301, data);
    }
}
