/*
 * Defines a Binder interface with a single call, getAccount(), and a Stub base class that serves
 * it. asInterface returns the object itself when the binder belongs to this process, and otherwise
 * wraps it in AccountAccessorProxy. On the serving side, dispatchTransaction answers code 2 by
 * calling getAccount() and writing the result into the reply parcel.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.common.BaseStub;
import com.google.android.gms.internal.common.Codecs;

public interface IAccountAccessor extends IInterface {
   @NonNull
   Account getAccount() throws RemoteException;

   abstract class Stub extends BaseStub implements IAccountAccessor {
      public Stub() {
         super("com.google.android.gms.common.internal.IAccountAccessor");
      }

      @NonNull
      public static IAccountAccessor asInterface(@NonNull IBinder binder) {
         // A null binder gives a null result.
         if (binder == null) {
            return null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            return localInterface instanceof IAccountAccessor ? (IAccountAccessor) localInterface : new AccountAccessorProxy(binder);
         }
      }

      // Transaction code 2 writes the account into the reply
      @Override
      protected final boolean dispatchTransaction(int code, @NonNull Parcel data, @NonNull Parcel reply, int flags) throws RemoteException {
         if (code == 2) {
            Account account = this.getAccount();
            // The no-exception header goes in before the account, so the caller reads the status
            // first and then the value.
            reply.writeNoException();
            Codecs.writeParcelableAsReturnValue(reply, account);
            return true;
         } else {
            // Any other transaction code is reported as not handled.
            return false;
         }
      }
   }
}
