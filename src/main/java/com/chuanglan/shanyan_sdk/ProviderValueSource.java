package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

/**
 * description：通过ContentProvider(不包括Messager、AIDL方式)读取其他APP通过内容提供者存储的数据
 */
public class ProviderValueSource implements IdProvider {

    private String authority;
    private String path;
    private String[] selectionArgs;
    protected boolean checked = false;
    protected boolean available;

    private String cachedValue;

    /**
     * The check runs once per instance, and each instance keeps the result for its own authority.
     */
    @Override
    public boolean isAvailable(Context context) {
        if (checked) {
            return available;
        }
        // A null context returns false without setting checked, so a later call with a real
        // context still runs the lookup.
        if (context == null) {
            return false;
        }
        try {
            PackageManager pm = context.getPackageManager();
            available = pm != null && pm.resolveContentProvider(authority, 0) != null;
        } catch (Throwable thr) {
            available = false;
        }
        checked = true;
        return available;
    }

    @Override
    public boolean isEnabled(Context context) {
        return true;
    }

    @Override
    public String getValue(Context context) {
        // Each instance caches the value of its own provider; an empty or failed read is retried
        // on the next call.
        if (TextUtils.isEmpty(cachedValue)) {
            try {
                Uri uri = Uri.parse("content://" + authority + "/" + path);
                Cursor cursor = context.getContentResolver().query(uri, null, null, selectionArgs, null);
                if (cursor != null) {
                    try {
                        cursor.moveToFirst();
                        // Reads the value column of the first row. An empty cursor or a missing
                        // column throws, and the catch leaves the cache null.
                        cachedValue = cursor.getString(cursor.getColumnIndex("value"));
                    } finally {
                        cursor.close();
                    }
                }
            } catch (Throwable ignore) {
                cachedValue = null;
            }
        }
        return cachedValue;
    }

    public ProviderValueSource(String authority, String path) {
        this.authority = authority;
        this.path = path;
    }
}
