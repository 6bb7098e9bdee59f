/*
 * Clears the SDK's stored identity state once per class load when the app's uid differs from the
 * uid recorded earlier. cleanupIfUidMismatch reads the recorded uid from SettingsStore and
 * compares it with Process.myUid(). On a mismatch it blanks several stored values and deletes a
 * flag file. getDataFilePath builds that file's path inside a private app directory.
 */
package com.tencent.turingface.sdk.mfa;

import android.content.Context;
import android.os.Process;

import java.io.File;
import java.util.HashMap;

public class DataDirGuard {
    public static final String DIR_NAME =
            StringTable.decode(StringTable.DATA_DIR_NAME);
    public static final String FLAG_FILE_NAME =
            StringTable.decode(StringTable.DATA_FILE_NAME);
    /**
     * Set to true before the comparison runs, so even a failed or throwing check is not retried
     * until the class is loaded again.
     */
    public static boolean checked = false;

    /** Clears the stored state once if the recorded uid differs from the current process uid. */
    public static void cleanupIfUidMismatch(Context context, SettingsStore store) {
        int myUid;
        try {
            if (!checked) {
                checked = true;
                long storedUid = store.getLong(context, "502");
                myUid = Process.myUid();
                // A zero on either side means nothing is known, so no reset happens. For example,
                // a stored 10123 against a current 10456 triggers the reset, while a stored 0
                // against 10456 does not.
                if (!(0 == storedUid || 0 == myUid || myUid == storedUid)) {
                    store.putString(context, "101", "", true);
                    store.putLong(context, 0L);
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("901", "");
                    SettingsStore.putAll(context, hashMap);
                    // If the path could not be built, getDataFilePath returns "", and the delete
                    // goes nowhere.
                    new File(getDataFilePath(context)).delete();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds <app dir>/1/<FLAG_FILE_NAME>, creating the "1" subdirectory if needed, and returns ""
     * when the directory is unavailable or cannot be created.
     */
    public static String getDataFilePath(Context context) {
        String absolutePath;
        File dir = context.getDir(DIR_NAME, Context.MODE_PRIVATE);
        if (dir == null) {
            dir = null;
        } else {
            absolutePath = dir.getAbsolutePath();
            File file = new File(absolutePath + File.separator + "1");
            if (file.exists() || file.mkdirs()) {
                dir = file;
            } else {
                dir = null;
            }
        }
        if (dir == null) {
            return "";
        }
        absolutePath = dir.getAbsolutePath();
        return absolutePath + File.separator + FLAG_FILE_NAME;
    }
}
