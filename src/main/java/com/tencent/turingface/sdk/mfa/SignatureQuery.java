/*
 * Builds a binder call that reports the app's package name and a hex SHA-1 of its first signing
 * certificate to a remote service, and returns the string the service replies with. The context
 * comes from the shared AppContextHolder, and the parcel layout must match what the remote side
 * reads.
 */
package com.tencent.turingface.sdk.mfa;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.Parcel;

import java.security.MessageDigest;

public class SignatureQuery extends BinderQuery {
    public static final String DESCRIPTOR =
            StringTable.decode(StringTable.BINDER_DESCRIPTOR);

    /** Sends the package name and the SHA-1 of its first signature to the remote binder. */
    @Override
    public String query(IBinder binder) throws Exception {
        String signatureHash = null;
        Context context;
        // The context is shared and static, so it is read under the same lock that
        // AppContextHolder users take.
        synchronized (AppContextHolder.class) {
            context = AppContextHolder.context;
        }
        String packageName = context.getPackageName();
        Signature[] signatures = null;
        try {
            // A lookup failure leaves signatures null and the hash is sent as null.
            signatures =
                    context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
        } catch (Throwable e) {
        }
        // With no signatures the hash stays null, and the remote side receives a null string in
        // that position.
        if (signatures == null || signatures.length <= 0) {
            signatureHash = null;
        } else {
            byte[] certBytes = signatures[0].toByteArray();
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
                if (messageDigest != null) {
                    byte[] digest = messageDigest.digest(certBytes);
                    StringBuilder stringBuilder = new StringBuilder();
                    for (byte b : digest) {
                        // OR-ing with 256 forces three hex digits, so substring(1, 3) always
                        // yields two: the byte 0x0a becomes 0x10a, giving "10a" and then "0a", and
                        // the byte -1 gives 0x1ff and then "ff".
                        stringBuilder.append(Integer.toHexString(b & 255 | 256).substring(1, 3));
                    }
                    signatureHash = stringBuilder.toString();
                } else {
                    signatureHash = null;
                }
            } catch (Throwable e) {
                // On a digest failure signatureHash stays null, and the query still goes out.
                e.printStackTrace();
            }
        }
        String extraArg = StringTable.decode(StringTable.BINDER_EXTRA);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The write order (interface token, package name, hash, extra argument) is the wire
            // format the remote transaction reads.
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(packageName);
            data.writeString(signatureHash);
            data.writeString(extraArg);
            binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply before the result string
            // is read.
            reply.readException();
            return reply.readString();
        } finally {
            // Both parcels come from a pool, so they are returned in finally even when transact or
            // readException throws.
            reply.recycle();
            data.recycle();
        }
    }
}
