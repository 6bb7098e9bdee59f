/*
 * Returns the current process's name, resolved once and kept in a static field. On Android P and
 * later it asks the platform; on older releases it reads the first line of /proc/<pid>/cmdline and
 * caches the pid as well. A failed read leaves the name null, so a later call tries again.
 */
package com.google.android.gms.common.util;

import annotations.Keep;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import com.google.android.gms.common.internal.Preconditions;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

/**
 * Process utils
 */
@Keep
public class ProcessUtils {
    /**
     * Zero means the pid has not been fetched yet.
     */
    private static int cachedPid;
    @Nullable
    private static String processName;

    private ProcessUtils() {
    }

    /**
     * Get the current process name.
     */
    @androidx.annotation.Nullable
    @Keep
    public static String getProcessName() {
        if (processName == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                processName = Application.getProcessName();
            } else {
                int pid = cachedPid;
                if (pid == 0) {
                    pid = android.os.Process.myPid();
                    cachedPid = pid;
                }
                BufferedReader bufferedReader = null;
                String name = null;
                if (pid > 0) {
                    // Capacity 25 fits the longest path: 6 characters of /proc/, up to 10 pid
                    // digits and 8 of /cmdline make 24.
                    StringBuilder sb = new StringBuilder(25);
                    sb.append("/proc/");
                    sb.append(pid);
                    sb.append("/cmdline");
                    String filePath = sb.toString();
                    try {
                        // Disk reads are allowed only while the file is opened; the finally block
                        // restores the previous policy even if opening fails.
                        StrictMode.ThreadPolicy old = StrictMode.allowThreadDiskReads();
                        try {
                            bufferedReader = new BufferedReader(new FileReader(filePath));
                        } finally {
                            StrictMode.setThreadPolicy(old);
                        }
                        String line = bufferedReader.readLine();
                        Preconditions.checkNotNull(line);
                        name = line.trim();
                    } catch (IOException ignore) {
                    } finally {
                        StreamUtils.closeQuietly(bufferedReader);
                    }
                }
                processName = name;
            }
        }
        return processName;
    }
}
