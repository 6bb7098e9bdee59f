/*
 * Gathers app package facts and runs heuristic checks on the device: whether it is x86, emulated,
 * rooted, or has its package manager binder wrapped by a Java proxy. Each check reads Build
 * fields, system properties or the file system and returns true on the first match.
 * getSystemProperty reads hidden properties by reflection and falls back to a Build constant.
 * Failures inside the checks count as not detected.
 */
package com.example.common_lib_plugin.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;

public class DeviceEnvironment {
    // android sdk 28 以上 getVersionCode 方法已经过期
    private static long getVersionCode(PackageInfo pInfo) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return pInfo.getLongVersionCode();
        } else {
            return pInfo.versionCode;
        }
    }

    /**
     * Keys are packageName, version, buildNumber, appName and installerStore. If any lookup
     * throws, the map keeps only the entries already put.
     */
    public static HashMap<String, String> getPackageInfo(Context context) {
        HashMap<String, String> deviceInfo = new HashMap<>();

        try {
            deviceInfo.put("packageName", context.getPackageName());

            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            deviceInfo.put("version", pi.versionName);
            // The version code becomes a decimal string, e.g. 42 gives "42".
            deviceInfo.put("buildNumber", getVersionCode(pi) + "");
            deviceInfo.put("appName", pi.applicationInfo.loadLabel(pm).toString());
            String installer = pm.getInstallerPackageName(context.getPackageName());
            // installerStore is omitted when the package manager records no installer.
            if (installer != null) {
                deviceInfo.put("installerStore", installer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return deviceInfo;
    }

    /**
     * Calls the hidden SystemProperties.get through reflection. If that fails, the name is mapped
     * to a Build field, and null is returned when neither lookup works.
     */
    private static String getSystemProperty(String propName) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            return (String) get.invoke(null, propName);
        } catch (Exception e) {
            try {
                // Trace: "ro.hardware" becomes "hardware", then "HARDWARE", which reads
                // Build.HARDWARE.
                Field field = Build.class.getField(propName.replace("ro.", "").replace(".", "_").toUpperCase());
                return (String) field.get(null);
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /**
     * 检测是否是x86架构
     */
    public static boolean isX86Device() {
        // This test matches only the exact ABI "x86". The loop below matches any supported ABI
        // that contains it, such as "x86_64".
        if ("x86".equalsIgnoreCase(Build.CPU_ABI) || "x86".equalsIgnoreCase(Build.CPU_ABI2)) {
            return true;
        }

        String[] abis = Build.SUPPORTED_ABIS;
        if (abis != null) {
            for (String abi : abis) {
                if (abi != null && abi.toLowerCase().contains("x86")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 检测是否被篡改
     * @return 包安装manager是否被篡改了
     */
    public static boolean isPackageManagerHooked() {
        // Reads ActivityThread's sPackageManager by reflection and reports whether its class is a
        // java.lang.reflect.Proxy. Any reflection failure, including a null field value, returns
        // false.
        try {
            // 1. 获取 ActivityThread
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = activityThreadClass.getDeclaredMethod("currentActivityThread");
            Object activityThread = currentActivityThread.invoke(null);

            // 2. 获取 sPackageManager 字段
            Field packageManagerField = activityThreadClass.getDeclaredField("sPackageManager");
            packageManagerField.setAccessible(true);

            // 3. 获取当前 PackageManager 实例
            Object packageManager = packageManagerField.get(activityThread);

            // 4. 检查 PackageManager 实例的类
            Class<?> packageManagerClass = packageManager.getClass();
            //正常的 PackageManager 实例的类名
            //正常情况下，sPackageManager 应该是 IPackageManager.Stub 的实现类（即 android.content.pm.PackageManager.Stub$Proxy）。
            //如果被 Hook，通常会是一个代理类（如 Java 动态代理类 或 VMOS 自定义代理）。
            // 检查是否为代理类
            return Proxy.isProxyClass(packageManagerClass);

        } catch (Exception e) {
            // 发生异常时，默认认为未被 Hook
            return false;
        }
    }

    /**
     * 检测是否运行在虚拟 App 环境中：包管理被代理（VirtualApp、VMOS 等），或是 x86 架构
     */
    public static boolean isVirtualApp() {
        // Any x86 device also makes this true, even when the package manager is not proxied.
        return isPackageManagerHooked() || isX86Device();
    }

    /**
     * 检测是否已 Root：ro.secure 为 0，或常见目录下有 su
     */
    public static boolean isRootedDevice() {
        // A null property, when both lookups fail, does not equal "0" and falls through to the su
        // file scan.
        if ("0".equals(getSystemProperty("ro.secure"))) {
            return true;
        }
        // Only the existence of an su file is tested in each directory.
        String[] dirs = {"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/data/local/xbin/", "/data/local/bin/"};
        for (String dir : dirs) {
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检测是否是模拟器环境
     */
    public static boolean isEmulator(){
        // 检测基础信息
        if (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) {
            return true;
        }

        // The checks run in order and return on the first match, so later ones matter only when
        // earlier Build values look like a real device.
        if (Build.FINGERPRINT.startsWith("generic") ||
                Build.FINGERPRINT.startsWith("unknown")) {
            return true;
        }

        if (Build.HARDWARE.contains("goldfish") ||
                Build.HARDWARE.contains("ranchu")) {
            return true;
        }

        if (Build.MODEL.contains("google_sdk") ||
                Build.MODEL.contains("Emulator") ||
                Build.MODEL.contains("Android SDK built for x86")) {
            return true;
        }

        if (Build.MANUFACTURER.contains("Genymotion") ||
                Build.MANUFACTURER.contains("Genymobile")) {
            return true;
        }

        if (Build.PRODUCT.contains("sdk") ||
                Build.PRODUCT.contains("vbox86p") ||
                Build.PRODUCT.contains("emulator") ||
                Build.PRODUCT.contains("simulator")) {
            return true;
        }

        // 检测系统属性
        try {
            // getSystemProperty can return null, so each value is null-checked before use.
            String propValue = getSystemProperty("ro.kernel.qemu");
            if ("1".equals(propValue)) {
                return true;
            }

            propValue = getSystemProperty("ro.hardware");
            if (propValue != null && (propValue.contains("goldfish") ||
                    propValue.contains("ranchu") ||
                    propValue.contains("vbox") ||
                    propValue.contains("vmware"))) {
                return true;
            }

            propValue = getSystemProperty("ro.product.model");
            if (propValue != null && (propValue.contains("sdk") ||
                    propValue.contains("Emulator"))) {
                return true;
            }
        } catch (Exception e) {
            // 忽略异常
        }

        // 检测序列号
        if (Build.SERIAL != null) {
            // After lower-casing, any serial containing "test" anywhere matches, e.g. "ABTEST01".
            String serial = Build.SERIAL.toLowerCase();
            if (serial.equals("0123456789abcdef") ||
                    serial.startsWith("emulator") ||
                    serial.contains("test")) {
                return true;
            }
        }

        // 检测板子型号
        if (Build.BOARD != null && (Build.BOARD.toLowerCase().contains("goldfish") ||
                Build.BOARD.toLowerCase().contains("ranchu"))) {
            return true;
        }

        // 检测引导程序
        if (Build.BOOTLOADER != null && Build.BOOTLOADER.toLowerCase().contains("generic")) {
            return true;
        }

        // 检测设备名
        if (Build.DEVICE != null && (Build.DEVICE.toLowerCase().contains("generic") ||
                Build.DEVICE.toLowerCase().contains("emulator"))) {
            return true;
        }

        // 检测是否为测试签名
        if (Build.FINGERPRINT != null) {
            // Unlike the case-sensitive prefix test above, this one lower-cases and matches
            // anywhere. It also flags builds signed with test-keys.
            String fingerprint = Build.FINGERPRINT.toLowerCase();
            if (fingerprint.contains("generic") ||
                    fingerprint.contains("unknown") ||
                    fingerprint.contains("test-keys") ||
                    fingerprint.contains("vbox") ||
                    fingerprint.contains("vmware") ||
                    fingerprint.contains("genymotion")) {
                return true;
            }
        }

        // Reached only when no heuristic matched.
        return false;
    }

}
