/*
 * Caches device and app attributes in static volatile fields behind a lazily created singleton,
 * reading each from Build, the Context or a helper when first asked. The operator type is
 * refreshed after 5 seconds or whenever the operator_sub option is on, and the SIM count after 1
 * second. A missing or unknown operator is resolved again through GenAuthnHelper when a SIM is
 * present.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Build;

import com.cmic.gen.sdk.auth.GenAuthnHelper;

public final class DeviceInfo {
    /**
     * Statics shared by every caller; null means not read yet, and most getters fill their field
     * on first read and keep it.
     */
    private static volatile String brand, model, manufacturer, display, release, operatorType, packageName, appInfo;

    /**
     * Maps the operatortype field of GenAuthnHelper's network-type JSON to a label: "1" gives
     * CMCC, "2" CUCC, "3" CTCC, "4" CMHK; any other value, including the empty string optString
     * returns for an absent field, keeps Unknown_Operator.
     */
    private String resolveOperatorName(Context context) {
        String operatorName = "Unknown_Operator";
        String networkOperatorType = GenAuthnHelper.getInstance(context).getNetworkType(context).optString("operatortype");
        SdkLogger.logDebug("CheckAuthEnableShanYanLogger", "cmcc current Type", networkOperatorType);
        switch (networkOperatorType) {
            case "1":
                operatorName = "CMCC";
                break;
            case "2":
                operatorName = "CUCC";
                break;
            case "3":
                operatorName = "CTCC";
                break;
            case "4":
                operatorName = "CMHK";
            default:
        }
        SdkLogger.logDebug("CheckAuthEnableShanYanLogger", "cmcc current Type end", operatorName);
        return operatorName;
    }

    private static volatile String fingerprint;
    private static volatile String romVersion;
    private static volatile String deviceId;
    private static volatile DeviceInfo instance;

    public static String getDeviceId(Context context) {
        if (deviceId == null) {
            deviceId = DeviceUtils.getDeviceId(context);
        }
        return deviceId;
    }

    /**
     * Double-checked locking; the volatile field lets other threads see the fully built instance.
     */
    public static DeviceInfo getInstance() {
        if (instance == null) {
            synchronized (DeviceInfo.class) {
                if (instance == null) {
                    instance = new DeviceInfo();
                }
            }
        }
        return instance;
    }

    private DeviceInfo() {
    }

    public String getManufacturer() {
        if (manufacturer == null) {
            manufacturer = Build.MANUFACTURER.toUpperCase();
        }
        return manufacturer;
    }

    public String getModel() {
        if (model == null) {
            model = Build.MODEL;
        }
        return model;
    }

    public String getBrand() {
        if (brand == null) {
            brand = Build.BRAND;
        }
        return brand;
    }

    private static volatile long operatorTime;

    public String getOperatorType(Context context) {
        // operatorTime starts at 0, so the first call refreshes; after that only a call more than
        // 5000 ms past the last refresh re-reads and restamps, e.g. refresh at 10000 ms, a call at
        // 12000 ms stays in the window, one at 15001 ms refreshes.
        if ((System.currentTimeMillis() - operatorTime) > 5000) {
            operatorType = NetworkUtils.getOperatorType(context);
            operatorTime = System.currentTimeMillis();
        } else {
            // Inside the window the operator_sub option forces a re-read without moving the
            // timestamp.
            if (NetworkUtils.isOptionEnabled(context, "operator_sub")) {
                operatorType = NetworkUtils.getOperatorType(context);
            } else {
                if (operatorType == null) {
                    synchronized (DeviceInfo.class) {
                        if (operatorType == null) {
                            operatorType = NetworkUtils.getOperatorType(context);
                        }
                    }
                }
            }
        }
        // Only with at least one SIM does it fall back to resolveOperatorName; without a SIM a
        // null or Unknown_Operator value is returned as is.
        if (operatorType == null || "Unknown_Operator".equals(operatorType)) {
            //有SIM卡
            if (getSimCount(context) > 0) {
                operatorType = resolveOperatorName(context);
            }
        }
        SdkLogger.logDebug("CheckAuthEnableShanYanLogger", "current Operator Type", operatorType);
        return operatorType;
    }

    public String getDisplay() {
        if (display == null) {
            display = Build.DISPLAY;
        }
        return display;
    }

    public String getFingerprint() {
        if (fingerprint == null) {
            synchronized (DeviceInfo.class) {
                if (fingerprint == null) {
                    fingerprint = DeviceUtils.getFingerprint();
                }
            }
        }
        // A null from DeviceUtils becomes an empty string, so callers never get null and the
        // lookup is not repeated.
        if (fingerprint == null) {
            fingerprint = "";
        }
        SdkLogger.logVerbose("CheckAuthEnableShanYanLogger", "d f i p ", fingerprint);
        return fingerprint;
    }

    public String getPackageName(Context context) {
        if (packageName == null) {
            packageName = context.getPackageName();
        }
        return packageName;
    }

    public String getAppInfo(Context context) {
        if (appInfo == null) {
            appInfo = AppUtils.getAppInfo(context);
        }
        return appInfo;
    }

    private static volatile long simCountTime;
    private static volatile int simCount;

    public int getSimCount(Context context) {
        long elapsed = System.currentTimeMillis() - simCountTime;
        // simCountTime starts at 0, so the first call queries NetworkUtils; later calls within
        // 1000 ms of that query return the cached count.
        if (elapsed > 1000) {
            simCountTime = System.currentTimeMillis();
            simCount = NetworkUtils.getSimCount(context);
        }
        SdkLogger.logVerbose("CheckAuthEnableShanYanLogger", "current simCount", simCount, elapsed);
        return simCount;
    }

    public String getOsVersion() {
        if (release == null) {
            release = Build.VERSION.RELEASE;
        }
        return release;
    }

    public String getRomVersion() {
        if (romVersion == null) {
            synchronized (DeviceInfo.class) {
                if (romVersion == null) {
                    romVersion = RomUtils.getRomVersion();
                }
            }
        }
        if (romVersion == null) {
            romVersion = "";
        }
        SdkLogger.logVerbose("CheckAuthEnableShanYanLogger", "rom v", romVersion);
        return romVersion;
    }
}
