/*
 * Provides static helpers that compute a SHA1 digest of a package's single signing certificate and
 * look up MessageDigest instances without throwing. getPackageCertificateHashBytes reads the
 * package's signatures through the Wrappers package manager. It then hashes the only signature
 * with a digest obtained from getMessageDigest, so the digest lookup never surfaces an exception
 * to its callers.
 */
package com.google.android.gms.common.util;

import annotations.Keep;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.ShowFirstParty;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Helpers for reading a package's signing data and for looking up message digests.
 */
@Keep
@ShowFirstParty
public class AndroidUtilsLight {
    private static volatile int OooO00o = -1;

    @Keep
    @Nullable
    @Deprecated
    public static byte[] getPackageCertificateHashBytes(
            @NonNull final Context context,
            @NonNull final String packageName
    ) throws PackageManager.NameNotFoundException {
        byte[] toByteArray;
        // An unknown package name throws NameNotFoundException out to the caller; that is the only
        // case that does not end in a byte array or null.
        PackageInfo packageInfo = com.google.android.gms.common.wrappers.Wrappers.packageManager(context).getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        Signature[] signatures = packageInfo.signatures;
        // Packages with no signatures or with more than one are not fingerprinted, so the caller
        // gets null.
        if (signatures == null || signatures.length != 1) {
            return null;
        }
        // A null digest, meaning the algorithm could not be obtained, gives a null result rather
        // than an exception.
        MessageDigest messageDigest = getMessageDigest("SHA1");
        if (messageDigest != null) {
            // The digest covers the raw bytes of the signature, so two packages signed with the
            // same certificate give equal results.
            toByteArray = messageDigest.digest(packageInfo.signatures[0].toByteArray());
        } else {
            toByteArray = null;
        }
        return toByteArray;
    }

    @Nullable
    public static MessageDigest getMessageDigest(@NonNull final String algorithm) {
        // the lookup is tried twice before giving up
        for (int i = 0; i < 2; ++i) {
            try {
                // getInstance returns a new MessageDigest object on each call, so callers never
                // share digest state.
                final MessageDigest instance = MessageDigest.getInstance(algorithm);
                if (instance != null) {
                    return instance;
                }
            } catch (final NoSuchAlgorithmException e) {
            }
        }
        // Reached only when both attempts failed.
        return null;
    }
}
