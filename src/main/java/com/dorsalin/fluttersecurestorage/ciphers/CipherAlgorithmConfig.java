/*
 * Works out which key-wrapping and data-encryption algorithms to use, taking one pair from values
 * saved in SharedPreferences and another pair from a caller's options map. A requested algorithm
 * falls back to its default when the device SDK is below its minimum level. The saved pair feeds
 * createStoredCipher and the requested pair feeds createAlgorithmCipher. hasAlgorithmChanged tells
 * whether the two pairs differ. saveAlgorithms and removeStoredAlgorithms only stage edits on an
 * editor that the caller supplies.
 */
package com.dorsalin.fluttersecurestorage.ciphers;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.Map;

/**
 * 密码算法配置管理类
 * 
 * 该类负责管理密钥算法和存储算法的配置，处理算法的版本兼容性、
 * 偏好存储、以及创建相应的密码实例。
 */
public class CipherAlgorithmConfig {
    
    /** 存储密钥算法的首选项键名 */
    private static final String KEY_ALGORITHM_PREF = "FlutterSecureSAlgorithmKey";
    
    /** 算法配置的首选项键名（当前未使用） */
    private static final String ALGORITHM_PREF_PREFIX = "FlutterSecureSAlgorithm";
    
    /** 存储存储算法的首选项键名 */
    private static final String STORAGE_ALGORITHM_PREF = "FlutterSecureSAlgorithmStorage";
    
    /** 默认密钥密码算法 */
    private static final KeyCipherAlgorithm DEFAULT_KEY_CIPHER = KeyCipherAlgorithm.RSA_ECB_PKCS1Padding;

    /** 默认存储密码算法 */
    private static final StorageCipherAlgorithm DEFAULT_STORAGE_CIPHER = StorageCipherAlgorithm.AES_CBC_PKCS7Padding;

    /** 存储在偏好设置中的密钥算法 */
    private final KeyCipherAlgorithm storedKeyAlgorithm;

    /** 存储在偏好设置中的存储算法 */
    private final StorageCipherAlgorithm storedStorageAlgorithm;

    /** 当前配置的密钥算法 */
    private final KeyCipherAlgorithm keyAlgorithm;

    /** 当前配置的存储算法 */
    private final StorageCipherAlgorithm storageAlgorithm;

    /**
     * 构造函数
     * 
     * 从偏好设置读取已存储的算法配置，并根据传入的配置映射
     * 确定当前使用的算法。确保兼容Android版本。
     * 
     * @param preferences 用于读取已存储算法配置的SharedPreferences
     * @param options 算法配置选项，包含密钥和存储算法的名称
     */
    public CipherAlgorithmConfig(SharedPreferences preferences, Map<String, Object> options) {
        // 从偏好设置读取已存储的算法
        storedKeyAlgorithm = KeyCipherAlgorithm.valueOf(preferences.getString(KEY_ALGORITHM_PREF, DEFAULT_KEY_CIPHER.name()));
        // Saved names are not checked against the SDK level. A saved name that matches no enum
        // constant makes valueOf throw IllegalArgumentException, so the constructor fails.
        storedStorageAlgorithm = StorageCipherAlgorithm.valueOf(preferences.getString(STORAGE_ALGORITHM_PREF, DEFAULT_STORAGE_CIPHER.name()));

        // 从配置选项读取当前算法并确定兼容性
        KeyCipherAlgorithm currentKeyAlgorithm = KeyCipherAlgorithm.valueOf(getConfigValue(options, "keyCipherAlgorithm", DEFAULT_KEY_CIPHER.name()));
        // If the requested constant's minVersionCode is above the device level, the default is
        // used instead. For example, a constant needing 23 on an SDK 22 device becomes
        // RSA_ECB_PKCS1Padding. An unknown option name throws from valueOf.
        this.keyAlgorithm = (currentKeyAlgorithm.minVersionCode <= Build.VERSION.SDK_INT) ? currentKeyAlgorithm : DEFAULT_KEY_CIPHER;

        StorageCipherAlgorithm currentStorageAlgorithm = StorageCipherAlgorithm.valueOf(getConfigValue(options, "storageCipherAlgorithm", DEFAULT_STORAGE_CIPHER.name()));
        // Same downgrade rule as above, falling back to AES_CBC_PKCS7Padding.
        this.storageAlgorithm = (currentStorageAlgorithm.minVersionCode <= Build.VERSION.SDK_INT) ? currentStorageAlgorithm : DEFAULT_STORAGE_CIPHER;
    }

    /**
     * 从配置映射中获取值，如果不存在则返回默认值
     * 
     * @param options 配置选项映射
     * @param key 要查找的键
     * @param defaultValue 如果键不存在时返回的默认值
     * @return 找到的配置值或默认值
     */
    private String getConfigValue(Map<String, Object> options, String key, String defaultValue) {
        Object value = options.get(key);
        // A missing key and a null value both give the default. Any other object is turned into
        // its toString() text, so the options map itself must not be null.
        return value != null ? value.toString() : defaultValue;
    }

    /**
     * 创建算法密码实例
     * 
     * 使用当前配置的密钥算法和存储算法创建加密实例。
     * 
     * @param context Android应用上下文
     * @return 配置好的加密实例
     * @throws Exception 如果创建过程中发生错误
     */
    public StorageCipher createAlgorithmCipher(Context context) throws Exception {
        // The key cipher is built first because the storage factory needs it to wrap the data key.
        KeyCipher keyCipher = keyAlgorithm.keyCipher.apply(context);
        return storageAlgorithm.storageCipher.create(context, keyCipher);
    }

    /**
     * 创建存储密码实例
     * 
     * 使用从偏好设置中读取的已存储算法创建加密实例。
     * 
     * @param context Android应用上下文
     * @return 配置好的加密实例
     * @throws Exception 如果创建过程中发生错误
     */
    public StorageCipher createStoredCipher(Context context) throws Exception {
        // Uses the pair read from preferences, which can differ from the requested pair when
        // hasAlgorithmChanged is true.
        KeyCipher keyCipher = storedKeyAlgorithm.keyCipher.apply(context);
        return storedStorageAlgorithm.storageCipher.create(context, keyCipher);
    }

    /**
     * 从偏好设置中移除已存储的算法配置
     * 
     * @param editor SharedPreferences编辑器
     */
    public void removeStoredAlgorithms(SharedPreferences.Editor editor) {
        // Both removals are only staged here and take effect only once the caller commits or
        // applies the editor.
        editor.remove(KEY_ALGORITHM_PREF);
        editor.remove(STORAGE_ALGORITHM_PREF);
    }

    /**
     * 将当前算法配置保存到偏好设置中
     * 
     * @param editor SharedPreferences编辑器
     */
    public void saveAlgorithms(SharedPreferences.Editor editor) {
        // Enum names are stored so that the constructor's valueOf can read them back.
        editor.putString(KEY_ALGORITHM_PREF, keyAlgorithm.name());
        editor.putString(STORAGE_ALGORITHM_PREF, storageAlgorithm.name());
    }

    /**
     * 检查算法配置是否已更改
     * 
     * 比较已存储的算法配置和当前配置，检测是否有变化。
     * 
     * @return 如果算法配置已更改则返回 true，否则返回 false
     */
    public boolean hasAlgorithmChanged() {
        // With no saved values, the stored fields hold the defaults. An options map asking for
        // those same defaults therefore returns false, while asking for any other name that the
        // SDK supports returns true.
        return storedKeyAlgorithm != keyAlgorithm || storedStorageAlgorithm != storageAlgorithm;
    }
}
