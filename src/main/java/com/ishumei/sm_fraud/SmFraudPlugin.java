/*
 * Bridges a Flutter method channel named "sm_fraud" to the Android anti-fraud SDK. Attaching to
 * the engine stores the application context and registers this object as the call handler, and
 * detaching removes it, so calls arrive only between those two callbacks. Each call is dispatched
 * by method name: the platform and SDK version are answered at once. "create" builds an option
 * object from the argument map, starts the SDK with the stored context, and replies only when the
 * SDK's server id callback fires.
 */
package com.ishumei.sm_fraud;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ishumei.smantifraud.SmAntiFraud;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class SmFraudPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    private static final String TAG = "SmFltLog";
    /**
     * Set in onAttachedToEngine and used again in onDetachedFromEngine to unregister the handler.
     */
    private MethodChannel channel;
    /**
     * Application context from the binding; it is the context passed to the SDK's create call.
     */
    private Context mCtx;

    /**
     * Matched against call.method in onMethodCall, so these strings must equal the names the Dart
     * side invokes.
     */
    private static final String Method_ID_SmAntiFraud_getSDKVersion = "getSDKVersion";
    private static final String Method_ID_SmAntiFraud_getDeviceId = "getDeviceId";
    private static final String Method_ID_SmAntiFraud_create = "create";

    /**
     * Keys read from the "create" argument map; a key that is absent leaves the matching SDK
     * option at its default.
     */
    private static final String OPTION_ORG = "organization";
    private static final String OPTION_APPID = "appId";
    private static final String OPTION_PUBLICKEY = "publicKeyAndroid";
    private static final String OPTION_AREA = "area";
    private static final String OPTION_CHANNEL = "channel";
    private static final String OPTION_URL = "url";
    private static final String OPTION_CONFURL = "confUrl";
    private static final String OPTION_AINFOKEY = "ainfoKey";
    private static final String OPTION_AINFO_KEY = "aInfoKeyAndroid";
    private static final String OPTION_CLOUDCONF ="cloudConf";
    private static final String OPTION_TRANSPORT = "transport";
    private static final String OPTION_ENCRYPTVER = "encryptVer";
    private static final String OPTION_NOTCOLLECT = "notCollect";
    private static final String OPTION_USE_HTTPS = "useHttps";

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
        mCtx = flutterPluginBinding.getApplicationContext();
        channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "sm_fraud");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        try {
            // Only logs a missing context; the call is still dispatched afterwards.
            if (mCtx == null) {
                Log.e(TAG, "MethodeId: " + call.method + ", ctx is null.");
            }
            switch (call.method) {
                case "getPlatformVersion":
                    // Replies with, for example, "Android 13" for a device whose release string is
                    // "13".
                    result.success("Android " + android.os.Build.VERSION.RELEASE);
                    break;
                case Method_ID_SmAntiFraud_create:
                    try {
                        // A null argument makes initSmSDK throw a NullPointerException on its
                        // first map lookup, and a non-map argument fails this cast; both are
                        // caught below and reported as an error.
                        initSmSDK((Map<String, Object>) call.arguments, result);
                    } catch (Exception e) {
                        Log.e(TAG, "Method_ID_SmAntiFraud_create: ", e);
                        // The error code is the method name and the message is the exception text.
                        result.error(Method_ID_SmAntiFraud_create, e.toString(), null);
                    }
                    break;
                case Method_ID_SmAntiFraud_getSDKVersion:
                    result.success(SmAntiFraud.getSDKVersion());
                    break;
                default:
                    // Flutter reports this to the Dart caller as a MissingPluginException.
                    result.notImplemented();
                    break;
            }
        } catch (Exception e) {

        }
    }

    private void initSmSDK(Map<String, Object> arguments, @NonNull MethodChannel.Result result) {
        SmAntiFraud.SmOption smOption = new SmAntiFraud.SmOption();
        if (isNotEmptyStr(arguments, OPTION_ORG)) {
            smOption.setOrganization((String) arguments.get(OPTION_ORG));
        }
        if (isNotEmptyStr(arguments, OPTION_APPID)) {
            smOption.setAppId((String) arguments.get(OPTION_APPID));
        }
        if (isNotEmptyStr(arguments, OPTION_PUBLICKEY)) {
            smOption.setPublicKey((String) arguments.get(OPTION_PUBLICKEY));
        }
        if (isNotEmptyStr(arguments, OPTION_AREA)) {
            smOption.setArea((String) arguments.get(OPTION_AREA));
        }
        if (isNotEmptyStr(arguments, OPTION_CHANNEL)) {
            smOption.setChannel((String) arguments.get(OPTION_CHANNEL));
        }
        if (isNotEmptyStr(arguments, OPTION_URL)) {
            smOption.setUrl((String) arguments.get(OPTION_URL));
        }
        if (isNotEmptyStr(arguments, OPTION_CONFURL)) {
            smOption.setConfUrl((String) arguments.get(OPTION_CONFURL));
        }
        // Boolean options are applied whenever the key is present, not only when the value is
        // true; a value that is not a Boolean fails the cast and comes back as a "create" error.
        if (arguments.containsKey(OPTION_CLOUDCONF)) {
            smOption.setCloudConf((Boolean) arguments.get(OPTION_CLOUDCONF));
        }
        if (arguments.containsKey(OPTION_TRANSPORT)) {
            smOption.setTransport((Boolean) arguments.get(OPTION_TRANSPORT));
        }
        if (arguments.containsKey(OPTION_USE_HTTPS)) {
            smOption.setUsingHttps((Boolean) arguments.get(OPTION_USE_HTTPS));
        }
        if (arguments.containsKey(OPTION_NOTCOLLECT)) {
            // Copying the list into a set drops repeats, so ["a","b","a"] becomes {a,b}; a null or
            // empty list leaves the option unset.
            List<String> conf = (List<String>) arguments.get(OPTION_NOTCOLLECT);
            if (conf != null && !conf.isEmpty()) {
                HashSet<String> sets = new HashSet<>(conf);
                smOption.setNotCollect(sets);
            }
        }

        SmAntiFraud.create(mCtx, smOption);
        // The Flutter result is answered once the server-side device id arrives
        SmAntiFraud.registerServerIdCallback(new SmAntiFraud.IServerSmidCallback() {
            @Override
            public void onError(int code) {
                // Failures are still sent through success, as a fixed text ending in the code, for
                // example "onError: -1", so the Dart side receives a string in both cases.
                try {
                    result.success("获取数美ID失败 onError: " + code);
                } catch (Exception e) {

                }
            }

            @Override
            public void onSuccess(String deviceId) {
                try {
                    result.success(deviceId);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Returns true only for a non-empty String. A missing key, null, "" or a non-string value such
     * as the Integer 5 returns false, so that option is skipped without an error.
     */
    private boolean isNotEmptyStr(Map<String, Object> arguments, String key) {
        Object value = arguments.get(key);
        if (value == null) {
            return false;
        }
        if (value instanceof String) {
            return !((String) value).isEmpty();
        }
        return false;
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        // After this, calls on the channel no longer reach this instance.
        channel.setMethodCallHandler(null);
    }
}
