/*
 * Supplies secret bytes and their backing StorageFile through Kotlin suspend-style methods. Each
 * returns the byte array or a suspension marker, and the Continuation receives the result later.
 */
package com.galrenor.fluwx.io;

import android.content.Context;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SecretProvider {
   @NotNull
   StorageFile getStorage();

   @Nullable
   Object getSecretBytes(@NotNull Continuation<? super byte[]> continuation);

   @Nullable
   Object getSecretBytesFor(@NotNull Context context, int size, @NotNull Continuation<? super byte[]> continuation);
}
