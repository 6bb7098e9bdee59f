/*
 * Holds typed settings in a ConcurrentHashMap keyed by string: put methods ignore null keys, and
 * getters return a default when the key is null or absent. Values are stored boxed and cast back
 * on read, so a key must be read with the type it was written with, or the cast throws
 * ClassCastException. The log bean and config use fixed keys and return fresh default objects when
 * unset.
 */
package com.cmic.gen.sdk;

import com.cmic.gen.sdk.config.UmcConfig;
import com.cmic.gen.sdk.log.LogBean;
import com.cmic.gen.sdk.util.CmccLogger;

import java.util.concurrent.ConcurrentHashMap;

public class SettingsStore {

    private ConcurrentHashMap<String, Object> cache;

    public SettingsStore(int initialCapacity) {
        this.cache = new ConcurrentHashMap<>(initialCapacity);
    }

    public void putBoolean(String key, boolean value) {
        if (key != null) {
            this.cache.put(key, value);
        }
    }


    public boolean getBoolean(String key, boolean defaultValue) {
        if (key == null || !this.cache.containsKey(key)) {
            return defaultValue;
        }
        return (boolean) this.cache.get(key);
    }


    public void putString(String key, String value) {
        // Null values are skipped because ConcurrentHashMap rejects them; passing null for an
        // existing key leaves the old value in place.
        if (key != null && value != null) {
            this.cache.put(key, value);
        }
    }


    public String getString(String key) {
        return getString(key, "");
    }


    public String getString(String key, String defaultValue) {
        if (key == null || !this.cache.containsKey(key)) {
            return defaultValue;
        }
        return (String) this.cache.get(key);
    }


    public void putInt(String key, int value) {
        if (key != null) {
            this.cache.put(key, value);
        }
    }


    public int getIntOrZero(String key) {
        return getInt(key, 0);
    }


    public int getInt(String key, int defaultValue) {
        if (key == null || !this.cache.containsKey(key)) {
            return defaultValue;
        }
        return (int) this.cache.get(key);
    }


    public void putLong(String key, long value) {
        if (key != null) {
            this.cache.put(key, value);
        }
    }


    public long getLong(String key, long defaultValue) {
        if (key == null || !this.cache.containsKey(key)) {
            return defaultValue;
        }
        return (long) this.cache.get(key);
    }


    public void putBytes(String key, byte[] value) {
        if (key != null && value != null) {
            this.cache.put(key, value);
        }
    }


    /**
     * Unlike the other getters, this returns null rather than a default when the key is missing.
     */
    public byte[] getBytes(String key) {
        if (key != null) {
            return (byte[]) this.cache.get(key);
        }
        return null;
    }


    public void setLogBean(LogBean logBean) {
        if (logBean != null) {
            this.cache.put("logBean", logBean);
        }
    }


    public LogBean getLogBean() {
        LogBean logBean = (LogBean) this.cache.get("logBean");
        if (logBean != null) {
            return logBean;
        }
        // A new LogBean is made on each call while none is set; it is not stored, so changes to it
        // are lost unless passed to setLogBean.
        return new LogBean();
    }

    public void setConfig(UmcConfig umcConfig) {
        if (umcConfig != null) {
            this.cache.put("current_config", umcConfig);
        }
    }


    public UmcConfig getConfig() {
        UmcConfig umcConfig = (UmcConfig) this.cache.get("current_config");
        if (umcConfig != null) {
            return umcConfig;
        }
        CmccLogger.log("UmcConfigBean为空","请核查");
        // Each call without a stored config logs and builds a new default UmcConfig; the result is
        // not cached.
        return new UmcConfig.UmcConfigBuilder().build();
    }

}
