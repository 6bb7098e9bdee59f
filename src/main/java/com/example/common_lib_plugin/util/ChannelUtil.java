/*
 * Reads the UMENG_CHANNEL string from the application's manifest meta-data and falls back to a
 * default the caller gives.
 */
package com.example.common_lib_plugin.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * The distribution channel the app was built for, from the application's UMENG_CHANNEL meta-data
 * in the manifest.
 */
public class ChannelUtil {
    public static final String DEFAULT_CHANNEL = "official";

    /** The channel, or defaultChannel when the manifest names none. */
    public static String getChannel(Context context, String defaultChannel) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing meta-data bundle and a missing or empty value both give defaultChannel.
            String channel = info.metaData == null ? null : info.metaData.getString("UMENG_CHANNEL");
            return TextUtils.isEmpty(channel) ? defaultChannel : channel;
        } catch (PackageManager.NameNotFoundException e) {
            // Reached only if the package manager cannot find the app's own package name.
            return defaultChannel;
        }
    }
}
