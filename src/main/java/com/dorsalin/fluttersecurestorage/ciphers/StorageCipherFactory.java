/*
 * Builds a StorageCipher around a given KeyCipher for a context.
 */
package com.dorsalin.fluttersecurestorage.ciphers;

import android.content.Context;

@FunctionalInterface
interface StorageCipherFactory {
    StorageCipher create(Context context, KeyCipher key) throws Exception;
}
