/*
 * Sends certificate-check requests over a binder to a remote IGoogleCertificatesApi and returns
 * the replies. Every method follows the same sequence: it gets a request parcel that already
 * carries the interface token, writes any arguments, and transacts with a fixed code through the
 * inherited transactAndReadException. It then reads the single result from the reply and recycles
 * the reply. The transaction codes and argument order form the contract with the receiver, so each
 * one must stay in step with that side.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.internal.common.BaseProxy;
import com.google.android.gms.internal.common.Codecs;

/**
 * Proxy for the remote certificates API; each call sends one transaction code and reads the reply.
 */
public final class GoogleCertificatesApiProxy extends BaseProxy implements IGoogleCertificatesApi {
   GoogleCertificatesApiProxy(IBinder iObj) {
      // This descriptor is the interface token written at the start of every request parcel, and
      // it must equal the descriptor that the receiving side checks.
      super(iObj, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
   }

   @Override
   public final boolean isFineGrainedPackageVerificationAvailable() throws RemoteException {
      // Code 9 with an empty request; the reply holds one boolean.
      Parcel reply = transactAndReadException(9, obtainAndWriteInterfaceToken());
      // The boolean is read before the reply is recycled, because a parcel must not be touched
      // once it has gone back to the pool.
      boolean result = Codecs.readBoolean(reply);
      reply.recycle();
      return result;
   }

   @Override
   public final boolean isPackageGoogleOrPlatformSignedAvailable() throws RemoteException {
      // Code 7 with an empty request; the reply holds one boolean.
      Parcel reply = transactAndReadException(7, obtainAndWriteInterfaceToken());
      boolean result = Codecs.readBoolean(reply);
      reply.recycle();
      return result;
   }

   @Override
   public final boolean isGoogleOrPlatformSigned(zzs request, com.google.android.gms.dynamic.IObjectWrapper packageManager) throws RemoteException {
      Parcel data = this.obtainAndWriteInterfaceToken();
      // The request is written first, so its parcelable data sits right after the interface token,
      // ahead of the wrapper binder.
      Codecs.writeParcelable(data, request);
      Codecs.writeStrongBinder(data, packageManager);
      // Code 5 carries the request followed by the packageManager wrapper; the order must match the
      // receiving side.
      Parcel reply = this.transactAndReadException(5, data);
      boolean result = Codecs.readBoolean(reply);
      reply.recycle();
      return result;
   }

   @Override
   public final zzq isPackageGoogleOrPlatformSigned(zzo query) throws RemoteException {
      Parcel data = this.obtainAndWriteInterfaceToken();
      Codecs.writeParcelable(data, query);
      // Code 6; the reply parcel is recycled only after the result has been read out of it.
      Parcel reply = this.transactAndReadException(6, data);
      // createParcelable rebuilds the object with the zzq CREATOR, which is why the cast to zzq
      // holds.
      zzq result = (zzq) Codecs.createParcelable(reply, zzq.CREATOR);
      reply.recycle();
      return result;
   }

   @Override
   public final zzq queryPackageSigned(zzo query) throws RemoteException {
      Parcel data = this.obtainAndWriteInterfaceToken();
      Codecs.writeParcelable(data, query);
      // Code 8 takes the same argument as code 6 and also returns a zzq.
      Parcel reply = this.transactAndReadException(8, data);
      // The reply layout is the same as for code 6, so both methods read it the same way with
      // zzq.CREATOR.
      zzq result = (zzq) Codecs.createParcelable(reply, zzq.CREATOR);
      reply.recycle();
      return result;
   }
}
