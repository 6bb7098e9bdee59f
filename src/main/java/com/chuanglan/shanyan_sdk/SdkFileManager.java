/*
 * Resolves a database directory under cl_jm_file, built on external storage when it is mounted and
 * in the app cache directory otherwise, and creates files inside a given directory. init must
 * supply a Context before the first getDatabaseDir call, which keeps the directory for all later
 * calls.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class SdkFileManager {
    private static Context appContext;
    private final static String separator = File.separator;
    private static File databaseDir = null;

    private static File createDir(Context context, String path) {
        File file;
        // Storage state is checked only when the directory is first built; the chosen root then
        // stays fixed in databaseDir.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            file = new File(context.getCacheDir(), path);
        } else {
            file = new File(Environment.getExternalStorageDirectory(), path);
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static File createFile(File dir, String fileName) {
        File file = new File(dir, fileName);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    private static String getFolderName() {
        return "cl_jm_file";
    }

    public static void init(Context context) {
        appContext = context;
    }

    public static File getDatabaseDir() {
        if (databaseDir == null) {
            databaseDir = createDir(appContext, getFolderName() + separator + "database");
        }
        return databaseDir;
    }
}
