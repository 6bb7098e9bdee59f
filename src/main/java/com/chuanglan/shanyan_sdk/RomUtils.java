/*
 * Identifies the device's ROM family and version by reading system properties through the getprop
 * command, and caches the result in two static fields. isRom probes a fixed list of vendor
 * properties in order, stores the first non-empty value in romProp and a family name in romName,
 * and otherwise falls back to the display string or the manufacturer. getRomVersion runs that
 * probe if it has not run yet and falls back to the display string when no property value was
 * found.
 */
package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * rom工具类
 */

public class RomUtils {
    /** rom版本属性 */
    private static String romProp;
    /** rom名称 */
    private static String romName;

    /**
     * 判断是否为指定rom
     *
     * @param romName rom名称
     * @return 是或否指定rom
     */
    public static boolean isRom(String romName) {
        // Once romName is cached, later calls compare against it without starting any process. The
        // fields are not synchronized, so concurrent first calls may each probe.
        if (RomUtils.romName != null) {
            return RomUtils.romName.equals(romName);
        }

        // The first non-empty property wins. Because each condition assigns romProp, it is left
        // holding the last value probed; on a device where only the EMUI property is set, romProp
        // ends as that value and romName as "EMUI".
        if (!TextUtils.isEmpty(romProp = getSystemProperty("ro.miui.ui.version.name"))) {
            RomUtils.romName = "MIUI";
        } else if (!TextUtils.isEmpty(romProp = getSystemProperty("ro.build.version.emui"))) {
            RomUtils.romName = "EMUI";
        } else if (!TextUtils.isEmpty(romProp = getSystemProperty("ro.build.version.opporom"))) {
            RomUtils.romName = "OPPO";
        } else if (!TextUtils.isEmpty(romProp = getSystemProperty("ro.vivo.os.version"))) {
            RomUtils.romName = "VIVO";
        } else if (!TextUtils.isEmpty(romProp = getSystemProperty("ro.smartisan.version"))) {
            RomUtils.romName = "SMARTISAN";
        } else {
            romProp = DeviceInfo.getInstance().getDisplay();
            // Flyme is detected from the display string, matched case-insensitively through
            // toUpperCase.
            if(romProp.toUpperCase().contains("FLYME")){
                RomUtils.romName = "FLYME";
            }else{
                RomUtils.romName = DeviceInfo.getInstance().getManufacturer();
            }
        }
        // The comparison is case-sensitive against the cached family name.
        return RomUtils.romName.equals(romName);
    }

    /**
     * 获取系统属性
     *
     * @param propName 属性名称
     * @return 属性值
     */
    public static String getSystemProperty(String propName) {
        // Returns the first line printed by getprop, or null when the command fails or prints
        // nothing. Every Throwable is swallowed.
        String value = null;

        java.lang.Process process = null;
        InputStream is = null;
        InputStreamReader ir = null;
        BufferedReader input = null;

        try {
            process = Runtime.getRuntime().exec("getprop " + propName);
            is = process.getInputStream();
            ir = new InputStreamReader(is);
            input = new BufferedReader(ir, 1024);
            value = input.readLine();
        } catch (Throwable e) {
            // ignore
        } finally {
            // Closes the reader chain from the outermost wrapper inward and then destroys the
            // process.
            if (input != null) {
                try {
                    input.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (ir != null) {
                try {
                    ir.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
        return value;
    }

    /**
     * 获取rom版本
     *
     * @return rom版本
     */
    public static String getRomVersion() {
        if (romProp == null) {
            // Called only for its side effect of filling romProp; the boolean result is discarded.
            isRom("");
        }
        // Covers probes that left romProp empty or null, by using the device display string
        // instead.
        if(StringUtils.isEmpty(romProp)){
            romProp=DeviceInfo.getInstance().getDisplay();
        }

        return romProp;
    }
}
