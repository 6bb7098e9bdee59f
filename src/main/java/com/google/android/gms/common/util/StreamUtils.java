/*
 * Closes streams while discarding IOException, and copies or reads an InputStream into bytes. The
 * copy method that takes a buffer size does the work: toByteArray goes through readStreamToBytes
 * into it, while readFully runs its own loop with a larger buffer. isGzipped only inspects the
 * first two bytes of an array.
 */
package com.google.android.gms.common.util;

import annotations.Keep;

import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;

import javax.annotation.Nullable;

/**
 * Utility class to contain logic for closing streams safely
 * and copying data between input and output streams.
 */
@Deprecated
@ShowFirstParty
@Keep
public final class StreamUtils {
    private StreamUtils() {
    }

    /**
     * Null is ignored and an IOException from close is discarded, so this can sit in a finally
     * block without hiding the original exception.
     */
    @Keep
    public static void closeQuietly(@Nullable Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignore) {
            }
        }
    }

    @Keep
    public static void closeQuietly(@Nullable ParcelFileDescriptor fd) {
        if (fd != null) {
            try {
                fd.close();
            } catch (IOException ignore) {
            }
        }
    }

    @Deprecated
    @ResultIgnorabilityUnspecified
    @Keep
    public static long copy(@NonNull InputStream in, @NonNull OutputStream out) throws IOException {
        // Uses a 1024-byte buffer and leaves both streams open.
        return copy(in, out, false, 1024);
    }

    @Deprecated
    @ResultIgnorabilityUnspecified
    @Keep
    public static long copy(@NonNull InputStream in,
                            @NonNull OutputStream out,
                            boolean closeInputStream,
                            int bufferSize) throws IOException {
        long totalBytes = 0;
        // bufferSize sets the array length, so a negative value throws NegativeArraySizeException
        // before anything is read.
        byte[] bytes = new byte[bufferSize];
        try {
            while (true) {
                int readBytes = in.read(bytes, 0, bytes.length);
                if (readBytes == -1) break;
                totalBytes += readBytes;
                out.write(bytes, 0, readBytes);
            }
        } finally {
            // When closeInputStream is true, both the input and the output are closed, also when a
            // read or write throws; when false, the caller keeps both open.
            if (closeInputStream) {
                closeQuietly(in);
                closeQuietly(out);
            }
        }
        return totalBytes;
    }

    @Deprecated
    @Keep
    @NonNull
    public static byte[] toByteArray(@NonNull InputStream inputStream) throws IOException {
        // Closes the input stream when done, unlike readFully.
        return StreamUtils.readStreamToBytes(inputStream, true);
    }

    @Keep
    public static boolean isGzipped(@NonNull byte[] data) {
        // Arrays shorter than two bytes return false. For 0x1f then 0x8b, main is 0x1f and offset
        // is 0x8b, so (0x8b << 8) | 0x1f = 0x8b1f, which matches GZIP_MAGIC.
        if (data.length > 1) {
            int main = data[0] & 255;
            int offset = data[1] & 255;
            // gzip magic bytes 0x1f 0x8b, read as a little-endian short
            if (((offset << 8) | main) == GZIPInputStream.GZIP_MAGIC) {
                return true;
            }
        }
        return false;
    }

    @Deprecated
    @Keep
    @NonNull
    public static byte[] readStreamToBytes(@NonNull InputStream inputStream, boolean closeInputStream) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        copy(inputStream, outputStream, closeInputStream, 1024);
        return outputStream.toByteArray();
    }

    @Deprecated
    @Keep
    @NonNull
    public static byte[] readFully(@NonNull InputStream in) throws IOException {
        // Reads in 4096-byte chunks until read returns -1 and does not close the input stream.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Preconditions.checkNotNull(in);
        Preconditions.checkNotNull(out);
        byte[] buf = new byte[4096];
        while (true) {
            int length = in.read(buf);
            if (length == -1) {
                break;
            } else {
                out.write(buf, 0, length);
            }
        }
        return out.toByteArray();
    }
}
