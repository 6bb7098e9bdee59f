/*
 * Gathers device identifiers, battery state and navigation-bar facts as plain values for the
 * plugin's method calls. Every method is static and stands alone; only getDeviceId keeps state, a
 * generated id in private SharedPreferences. Identifiers that can't be read come back as an empty
 * string rather than null, and failures in reflection or network enumeration are swallowed.
 */
package com.example.common_lib_plugin.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Insets;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowInsets;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Device identifiers and metrics for the plugin's calls. Identifiers that can't be read come back
 * as an empty string.
 */
public class DeviceInfoUtil {
    /**
     * Name of the SharedPreferences file that holds the generated id.
     */
    private static final String PREFS = "common_lib_plugin_device";

    /**
     * 设备唯一标识：首次调用时生成的 UUID，保存在应用私有存储中，之后一直不变
     */
    public static String getDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String guid = prefs.getString("guid", null);
        if (guid == null) {
            guid = UUID.randomUUID().toString();
            // apply writes in the background, but the in-memory preferences return the new id to
            // later calls at once.
            prefs.edit().putString("guid", guid).apply();
        }
        return guid;
    }

    /**
     * MAC 地址：优先 wlan0，否则第一个有硬件地址的网卡；都没有时返回 ""
     */
    public static String getMacAddress() {
        String first = "";
        try {
            // Interfaces are checked in enumeration order. If getNetworkInterfaces returns null,
            // Collections.list throws, and the catch below handles it.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // Each byte becomes two upper-case hex digits joined by colons: bytes 0x02 and
                    // 0xAB give "02:AB".
                    sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02X", b));
                }
                // wlan0 is returned at once; otherwise the first interface with an address is kept
                // as the fallback.
                if ("wlan0".equals(nif.getName())) {
                    return sb.toString();
                }
                if (first.isEmpty()) {
                    first = sb.toString();
                }
            }
        } catch (Exception e) {
            // After a failure, whatever was found before it is returned, which may be "".
            e.printStackTrace();
        }
        return first;
    }

    /**
     * IDFA 是 iOS 的广告标识符，Android 上没有，返回 ""
     */
    public static String getIdfa() {
        return "";
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getAndroidId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    /**
     * 鸿蒙系统的 BuildEx.getOsBrand() 返回 "harmony"；其他系统没有这个类
     */
    public static boolean isHarmonyOs() {
        try {
            // The class is loaded by name; where it does not exist, ClassNotFoundException gives
            // false, as does any other reflection failure.
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            Object brand = buildEx.getMethod("getOsBrand").invoke(null);
            return "harmony".equalsIgnoreCase(String.valueOf(brand));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 系统保留的电池广播：level 为电量百分比（未知时 -1），isCharging 为是否在充电或已充满
     */
    public static Map<String, Object> getBatteryInfo(Context context) {
        // A null receiver reads the sticky battery broadcast without registering anything.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            // With no sticky broadcast, an empty Intent is used, so every extra reads as -1.
            battery = new Intent();
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        Map<String, Object> map = new HashMap<>();
        // Integer percentage: level 45 of scale 50 gives 90. A missing level or a non-positive
        // scale gives -1.
        map.put("level", level >= 0 && scale > 0 ? level * 100 / scale : -1);
        map.put("isCharging", status == BatteryManager.BATTERY_STATUS_CHARGING
                || status == BatteryManager.BATTERY_STATUS_FULL);
        return map;
    }

    /**
     * 系统资源中的导航栏高度（px）；没有这个资源时为 0
     */
    public static int getNavigationBarHeight(Context context) {
        // Looks the dimension up by name in the framework package; getIdentifier returns 0 when it
        // is missing.
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * 导航栏是否占据窗口：Android 11 起看窗口的 insets，之前比较屏幕真实尺寸与可用尺寸
     */
    public static boolean hasNavigationBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30, the root insets decide; they are null while the decor view is not
            // attached, which gives false.
            WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
            return insets != null && insets.isVisible(WindowInsets.Type.navigationBars())
                    && !Insets.NONE.equals(insets.getInsets(WindowInsets.Type.navigationBars()));
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics usable = new DisplayMetrics();
        display.getRealMetrics(real);
        display.getMetrics(usable);
        // Before API 30, any real display pixels outside the usable size on either axis count as a
        // navigation bar; real height 2400 against usable 2280 gives true.
        return real.heightPixels > usable.heightPixels || real.widthPixels > usable.widthPixels;
    }
}
