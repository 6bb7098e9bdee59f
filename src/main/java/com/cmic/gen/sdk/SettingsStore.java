package com.cmic.gen.sdk;

import com.cmic.gen.sdk.config.UmcConfig;
import com.cmic.gen.sdk.log.LogBean;
import com.cmic.gen.sdk.util.CmccLogger;

import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory store keyed by string. Puts with a null key or null value are dropped, since
 * ConcurrentHashMap rejects nulls.
 */
public class SettingsStore {

    private ConcurrentHashMap<String, Object> cache;

    public SettingsStore(int i) {
        this.cache = new ConcurrentHashMap<>(i);
    }

    public void putBoolean(String str, boolean z) {
        if (str != null) {
            this.cache.put(str, z);
        }
    }


    /**
     * Getters cast the stored boxed value, so a key must be read with the type it was written
     * with. For example, a value written by putInt and read with getLong throws
     * ClassCastException, because an Integer is not a Long.
     */
    public boolean getBoolean(String str, boolean defaultValue) {
        if (str == null || !this.cache.containsKey(str)) {
            return defaultValue;
        }
        return (boolean) this.cache.get(str);
    }


    public void putString(String str, String str2) {
        if (str != null && str2 != null) {
            this.cache.put(str, str2);
        }
    }


    /**
     * Returns "" when the key is absent.
     */
    public String getString(String str) {
        return getString(str, "");
    }


    public String getString(String str, String str2) {
        if (str == null || !this.cache.containsKey(str)) {
            return str2;
        }
        return (String) this.cache.get(str);
    }


    public void putInt(String str, int i) {
        if (str != null) {
            this.cache.put(str, i);
        }
    }


    public int getIntOrZero(String str) {
        return getInt(str, 0);
    }


    public int getInt(String str, int i) {
        if (str == null || !this.cache.containsKey(str)) {
            return i;
        }
        return (int) this.cache.get(str);
    }


    public void putLong(String str, long j) {
        if (str != null) {
            this.cache.put(str, j);
        }
    }


    public long getLong(String str, long j) {
        if (str == null || !this.cache.containsKey(str)) {
            return j;
        }
        return (long) this.cache.get(str);
    }


    public void putBytes(String str, byte[] bArr) {
        if (str != null && bArr != null) {
            this.cache.put(str, bArr);
        }
    }


    /**
     * Returns null when the key is absent, with no default.
     */
    public byte[] getBytes(String str) {
        if (str != null) {
            return (byte[]) this.cache.get(str);
        }
        return null;
    }


    public void setLogBean(LogBean logBean) {
        if (logBean != null) {
            this.cache.put("logBean", logBean);
        }
    }


    /**
     * When nothing is stored, a new LogBean is returned but not saved, so changes to it are lost
     * unless it is passed to setLogBean.
     */
    public LogBean getLogBean() {
        LogBean logBean = (LogBean) this.cache.get("logBean");
        if (logBean != null) {
            return logBean;
        }
        return new LogBean();
    }

    public void setConfig(UmcConfig umcConfig) {
        if (umcConfig != null) {
            this.cache.put("current_config", umcConfig);
        }
    }


    /**
     * When nothing is stored, every call logs and builds a new default config, and that config is
     * not saved.
     */
    public UmcConfig getConfig() {
        UmcConfig umcConfig = (UmcConfig) this.cache.get("current_config");
        if (umcConfig != null) {
            return umcConfig;
        }
        CmccLogger.log("UmcConfigBean为空","请核查");
        return new UmcConfig.UmcConfigBuilder().build();
    }

}
