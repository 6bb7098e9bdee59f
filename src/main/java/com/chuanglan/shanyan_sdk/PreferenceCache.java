/*
 * Lazily creates one shared instance that opens the private preferences file "cl_jm_file" and
 * caches an editor for reuse. getInstance must run before getEditor or getPreferences, because
 * both read the static fields it fills.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceCache {
    private static volatile PreferenceCache instance;
    private static SharedPreferences preferences;
    private static Context appContext;


    private static SharedPreferences.Editor editor;

    public static PreferenceCache getInstance(Context context) {
        // Double-checked locking on the volatile instance means only the first caller's context is
        // stored; contexts passed on later calls are ignored.
        if (instance == null) {
            synchronized (PreferenceCache.class) {
                if (instance == null) {
                    appContext = context;
                    preferences = context.getSharedPreferences("cl_jm_file",
                            Context.MODE_PRIVATE);
                    editor = preferences.edit();
                    instance = new PreferenceCache();
                }
            }
        }
        return instance;
    }


    SharedPreferences.Editor getEditor() {
        SharedPreferences.Editor current = editor;
        // Falls back to a fresh editor if none is cached; otherwise every caller shares the one
        // editor.
        return current == null ? preferences.edit() : current;
    }

    SharedPreferences getPreferences() {
        SharedPreferences current = preferences;
        return current == null ? appContext.getSharedPreferences("cl_jm_file",
                Context.MODE_PRIVATE) : current;
    }

    private PreferenceCache() {
    }
}
