/*
 * Builds the parameter maps sent with requests. Each map combines an app id with the package name,
 * the package signature, a device string (model, manufacturer and OS version) and a random string,
 * all read from DeviceInfo and RandomStrings. buildRequestParams uses short keys and, in one sign
 * mode, adds a signature computed over the map. buildSignParams puts the same values under full
 * key names and adds no signature. buildAuthParams bundles an access token, the app id, extra JSON
 * and the package data. The builder keeps no state apart from the single instance returned by
 * getInstance, and every call returns a new HashMap.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 请求参数构建类，用于构建SDK请求所需的各种参数
 * <p>
 * 单例模式，线程安全
 */
public class RequestParamBuilder {
    /**
     * Volatile, so a thread that reads the field outside the lock sees the fully constructed
     * instance that was written inside it.
     */
    private static volatile RequestParamBuilder instance;

    /**
     * 获取单例实例
     * @return RequestParamBuilder单例实例
     */
    public static RequestParamBuilder getInstance() {
        if (instance == null) {
            synchronized (RequestParamBuilder.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new RequestParamBuilder();
                }
            }
        }
        return instance;
    }

    /**
     * 私有构造函数
     */
    private RequestParamBuilder() {}

    /**
     * 构建基础请求参数
     * @param appId 应用ID
     * @param context 上下文
     * @return 基础请求参数Map
     */
    public Map<String, Object> buildRequestParams(String appId, Context context) {
        Map<String, Object> dataMap = new HashMap<>();
        String randoms = RandomStrings.generate();
        String packagename = DeviceInfo.getInstance().getPackageName(context);
        String base64AppSign = DeviceInfo.getInstance().getPackageSign(context);
        
        // Joined with '|' in a fixed order: model, then manufacturer, then OS version.
        String deviceInfo = DeviceInfo.getInstance().getModel() + "|"
                + DeviceInfo.getInstance().getManufacturer() + "|"
                + DeviceInfo.getInstance().getOsVersion();

        dataMap.put("i9", base64AppSign);
        dataMap.put("i1", appId);
        dataMap.put("i3", SdkConfig.CLIENT_TYPE);
        dataMap.put("i8", packagename);
        dataMap.put("i2", randoms);
        dataMap.put("i5", "2.3.7.1");
        dataMap.put("i6", deviceInfo);

        // The signature is computed only in mode 0, and only after the seven entries above are in
        // the map, so it covers all of them. "i7" itself is added afterwards and is not part of
        // the signed data. Moving this step earlier would change what gets signed.
        if(SdkConfig.SIGN_MODE == 0){
            dataMap.put("i7", SignUtils.sign(dataMap, SignUtils.getSignKey(appId)));
        }
        return dataMap;
    }

    /**
     * 构建授权请求参数
     * @param accessToken 访问令牌
     * @param appId 应用ID
     * @param map 附加数据
     * @param context 上下文
     * @return 授权请求参数Map
     */
    public Map<String, Object> buildAuthParams(String accessToken, String appId, JSONObject map,
                                              Context context) {
        String packname = DeviceInfo.getInstance().getPackageName(context);
        String base64AppSign = DeviceInfo.getInstance().getPackageSign(context);
        Map<String, Object> authParams = new HashMap<>();
        authParams.put("a7", accessToken);
        authParams.put("a5", appId);
        // The JSONObject is stored as the object itself, not as its string form.
        authParams.put("a8", map);
        authParams.put("ab", packname);
        authParams.put("ac", base64AppSign);
        return authParams;
    }

    /**
     * 构建使用完整键名的请求参数
     * @param appId 应用ID
     * @param context 上下文
     * @return 请求参数Map
     */
    public Map<String, Object> buildSignParams(String appId, Context context) {
        String randoms = RandomStrings.generate();
        String packagename = DeviceInfo.getInstance().getPackageName(context);
        String base64AppSign = DeviceInfo.getInstance().getPackageSign(context);
        
        String deviceInfo = DeviceInfo.getInstance().getModel() + "|"
                + DeviceInfo.getInstance().getManufacturer() + "|"
                + DeviceInfo.getInstance().getOsVersion();
        
        // Holds the same values as buildRequestParams but under descriptive keys, and never
        // includes a signature entry.
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("packageSign", base64AppSign);
        signParams.put("appId", appId);
        signParams.put("client", SdkConfig.CLIENT_TYPE);
        signParams.put("packageName", packagename);
        signParams.put("randoms", randoms);
        signParams.put("version", "2.3.7.1");
        signParams.put("device", deviceInfo);

        return signParams;
    }
}
