/*
 * Connects a Flutter method channel named "common_lib_plugin" to native Android helpers:
 * onAttachedToEngine registers this object as handler, and onMethodCall sends each method name to
 * a device-info, logging, location, store-launch or face-verification routine that answers the
 * channel result. Most branches share the application context captured at engine attach. The
 * activity field is set and cleared by the activity lifecycle callbacks and is needed by the
 * store-launch, navigation-bar and face-verification paths. Face verification answers
 * asynchronously from SDK callbacks, after onMethodCall has returned.
 */
package com.example.common_lib_plugin;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.example.common_lib_plugin.util.ChannelUtil;
import com.example.common_lib_plugin.util.DeviceEnvironment;
import com.example.common_lib_plugin.util.DeviceInfoUtil;
import com.example.common_lib_plugin.util.ImageValidator;
import com.example.common_lib_plugin.util.LocationHelper;
import com.example.common_lib_plugin.util.LogHelper;
import com.example.common_lib_plugin.util.AnalyticsHelper;
import com.example.common_lib_plugin.util.MarketUrlProvider;
import com.example.common_lib_plugin.util.NetworkChecker;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class CommonLibPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {
    /**
     * Used as the error code of every error answer sent from onMethodCall.
     */
    private static final String pluginTag = "CommonLibPlugin";
    private MethodChannel channel;
    /**
     * Application context from the engine binding, so it stays valid across activity changes; it
     * is null until onAttachedToEngine runs.
     */
    private Context context;
    /**
     * Current host activity, or null between a detach and the next attach; branches that need a
     * window or a launch read it here.
     */
    private Activity activity;

    /**
     * Falls back to an empty string when the device-id helper throws, so the channel always gets a
     * string rather than an error.
     */
    private String getGuid(){
        String uniqueId = "";
        try {
            uniqueId = DeviceInfoUtil.getDeviceId(this.context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uniqueId;
    }

    // 日志输出已关闭
    private void logDebug(String msg) {
    }

    // 日志输出已关闭
    private void logError(String msg) {
    }

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
        // Must be set before the handler is registered, because every branch that reads device
        // data uses this context.
        context = flutterPluginBinding.getApplicationContext();
        channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "common_lib_plugin");
        channel.setMethodCallHandler(this);
    }


    /**
     * Every branch must answer the result exactly once. The outer catch answers an exception, such
     * as a missing argument or a bad cast, with an error.
     */
    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        try {

            // Branches are tested in order by exact method name; a name matching none falls
            // through to notImplemented.
            if (call.method.equals("initNativeUmeng")) {
                // Assumes the arguments are a map holding "appKey". A null map or key throws, and
                // the call then answers an error.
                Map<String, Object> map = (Map<String, Object>) call.arguments;
                String appKey =  map.get("appKey").toString();
                AnalyticsHelper.initUmeng(this.context,appKey);
                result.success(true);

            } else if (call.method.equals("getMac")) {
                // 获取设备 MAC 地址
                result.success(DeviceInfoUtil.getMacAddress());

                // 检查是否为虚拟 App 环境
            } else if (call.method.equals("isVirtualApp")) {
                result.success(DeviceEnvironment.isVirtualApp());

                // 获取 OAID（匿名设备标识符）
            } else if (call.method.equals("getOaid")) {
                // The helper receives the result and answers it itself, so this branch must not
                // answer it again.
                AnalyticsHelper.getOaid(this.context,result);

                // 获取 IDFA（iOS 特有的广告标识符）
            } else if (call.method.equals("getIdfa")) {
                result.success(DeviceInfoUtil.getIdfa()); // Android 中不适用

                // 获取 IDFV（iOS 特有的开发者标识符）
            } else if (call.method.equals("getIdfv")) {
                result.success(""); // Android 中不适用

                // 获取手机品牌
            } else if (call.method.equals("getPhoneBrand")) {
                result.success(DeviceInfoUtil.getModel());

                // 获取 Android ID
            } else if (call.method.equals("getAndroidId")) {
                result.success(DeviceInfoUtil.getAndroidId(this.context));

                // 获取应用包信息
            } else if (call.method.equals("getPackageInfo")) {
                result.success(DeviceEnvironment.getPackageInfo(this.context));

                // 获取 GUID（设备唯一标识符）
            } else if (call.method.equals("getGuid")) {
                result.success(getGuid());

                // 获取渠道信息
            } else if (call.method.equals("getChannel")) {
                result.success(ChannelUtil.getChannel(this.context, ChannelUtil.DEFAULT_CHANNEL));

                // 检查是否处于 VPN 环境
            } else if (call.method.equals("isVpn")) {
                result.success(NetworkChecker.isVpn(this.context));

                // 初始化 Xlog 日志系统
            } else if (call.method.equals("initXlog")) {
                LogHelper.initXlog(this.context);
                result.success(null);

                // 刷新 Xlog 日志缓冲区
            } else if (call.method.equals("flushXlog")) {
                // Holds null when the caller omits "isSync"; that value is passed on unchanged.
                Boolean isSync = call.argument("isSync");
                LogHelper.flushXlog(isSync);
                result.success(null);

                // 记录不同级别的日志
            } else if (call.method.equals("v") || call.method.equals("d") || call.method.equals("i")
                    || call.method.equals("w") || call.method.equals("e")) {
                // The method name itself (v, d, i, w or e) is the log level, and the whole
                // argument map goes with it to the log helper.
                Map<String, Object> map = (Map<String, Object>) call.arguments;
                LogHelper.logMessage(call.method,map);
                result.success(null);

                // 关闭 Xlog 日志系统
            } else if (call.method.equals("closeXlog")) {
                LogHelper.closeXlog();
                result.success(null);

                // 获取设备位置信息
            } else if (call.method.equals("getLocation")) {
                // A new helper is made per call and is given the result to answer once a location
                // is available.
                LocationHelper locationHelper = new LocationHelper();
                locationHelper.requestLocation(this.context,result);

                // 检查是否为模拟器或 Root 设备
            } else if (call.method.equals("isSimulator")) {
                // The root check runs only when the emulator check is false, because || stops at
                // the first true.
                result.success(DeviceEnvironment.isEmulator() || DeviceEnvironment.isRootedDevice());

                // 导出 Apple Music 音乐文件（仅限 iOS）
            } else if (call.method.equals("exportMusicFromAppleMusice")) {
                result.success(""); // Android 中不适用

                // 检查是否为鸿蒙系统
            } else if (call.method.equals("isHarmonySystem")) {
                result.success(DeviceInfoUtil.isHarmonyOs());

                // 启动人脸识别服务
            } else if (call.method.equals("startFaceService")) {
                // Every key read here must be present and non-null, including the "config" map.
                // Any missing key throws before verification starts, and the call then answers an
                // error.
                Map<String, Object> arguments = (Map<String, Object>) call.arguments;
                // Every value goes through toString, so a number sent from Dart arrives here as
                // its decimal text.
                String faceId = arguments.get("faceId").toString();
                String order = arguments.get("order").toString();
                String nonce = arguments.get("nonce").toString();
                String sign = arguments.get("sign").toString();
                String userId = arguments.get("userId").toString();
                String appId =  arguments.get("appId").toString();
                String appVersion =  arguments.get("appVersion").toString();
                String faceValType = arguments.get("type").toString();
                String licence = arguments.get("licence").toString();
                // Read before verification starts, so a missing "config" map or key throws here
                // and the outer catch answers an error.
                Map<String, String> configMap = (Map<String, String>) arguments.get("config");
                startFaceVerify(faceId, order, appId, appVersion, nonce, userId, sign, faceValType,licence, configMap,result);

                // 检查图片是否有效
            } else if (call.method.equals("isValidImage")) {
                Map<String, Object> map = (Map<String, Object>) call.arguments;
                String imagePath = map.get("path").toString();
                // A missing "path" key throws on toString, and the call answers an error through
                // the outer catch.
                result.success(ImageValidator.isValid(imagePath));
                // 预加载数据
            } else if (call.method.equals("prefetch")) {
                // Answers true at once without doing any work.
                result.success(true);
                // 跳转到指定包名的应用商店页面
            } else if (call.method.equals("openWithPackageName")) {
                // This inner catch answers false instead of an error, so a null activity or a
                // failed launch looks the same to the caller as no store being found.
                try {
                    Map<String, Object> arguments = (Map<String, Object>) call.arguments;
                    String packageName = (String) arguments.get("packageName");
                    // 定义一个标记，表示是否成功打开应用商店
                    boolean success = false;

                    // 处理 Android 平台的逻辑，尝试打开应用商店
                    PackageManager packageManager = activity.getApplication().getPackageManager();
                    MarketUrlProvider marketUrlProvider = MarketUrlProvider.getInstance();
                    // Prefixes are tried in the order the provider gives them; the first URI that
                    // some installed activity can handle is launched and the loop stops.
                    for (String urlPrefix : marketUrlProvider.getMarketUrls()) {
                        Uri uri = Uri.parse(urlPrefix + packageName);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Checking resolveActivity first avoids the exception startActivity would
                        // throw when nothing handles the URI.
                        if (intent.resolveActivity(packageManager) != null) {
                            activity.startActivity(intent);
                            success = true;
                            break;
                        }
                    }
                    result.success(success);
                } catch (Exception e) {
                    result.success(false);
                }
            } else if (call.method.equals("getBatteryInfo")) {
                // 返回电池信息
                result.success(DeviceInfoUtil.getBatteryInfo(this.context));
            } else if (call.method.equals("getMemoryInfo")) {
                // 返回内存信息
                result.success(getMemoryInfo());
            } else if (call.method.equals("getCpuInfo")) {
                // 返回 CPU 信息
                result.success(getCpuInfo());
            }else if (call.method.equals("getNavigationBarHeight")) {
                // 获取导航栏高度(px转dp)
                int heightPx = DeviceInfoUtil.getNavigationBarHeight(this.context);
                float density = this.context.getResources().getDisplayMetrics().density;
                // Division of an int by a float gives a float, widened to double; for example 126
                // px at density 3.0 gives 42.0 dp.
                double heightDp = heightPx / density;
                result.success(heightDp);
            } else if (call.method.equals("isNavigationBarVisible")) {
                // 检测导航栏是否可见
                if (activity != null) {
                    // Needs the activity itself rather than the application context; with no
                    // attached activity the branch answers false.
                    boolean visible = DeviceInfoUtil.hasNavigationBar(activity);
                    result.success(visible);
                } else {
                    result.success(false);
                }
            } else {
                result.notImplemented();
            }

        } catch (Exception e) {
            // Catches only exceptions thrown while onMethodCall runs; errors in asynchronous
            // callbacks never reach here.
            result.error(pluginTag, e.toString(), null);
        }
    }

    /**
     * Fills the map in stages: core count first, then parsed cpuinfo fields, then the primary ABI,
     * and finally defaults for any frequency or performance value still missing.
     */
    private Map<String, Object> getCpuInfo() {
        Map<String, Object> map = new HashMap<>();
        try {
            // 获取 CPU 核心数
            int cores = Runtime.getRuntime().availableProcessors();
            // Stored before parsing because parseCpuInfo reads "cores" back to estimate
            // performance.
            map.put("cores", cores);

            // 获取 CPU 频率和架构信息
            String cpuInfo = readCpuInfo();
            // When /proc/cpuinfo cannot be read, parsing is skipped entirely, so maxFreq and
            // performance come only from the defaults below (2000 and "medium").
            if (cpuInfo != null && !cpuInfo.isEmpty()) {
                parseCpuInfo(cpuInfo, map);
            }
            
            // 设置默认值，防止某些字段缺失
            String[] abis = Build.SUPPORTED_ABIS;
            if (abis != null && abis.length > 0) {
                // The first supported ABI is the device's preferred one, and it overwrites any
                // architecture value set earlier.
                map.put("architecture", abis[0]);
            } else {
                map.put("architecture", "arm64-v8a");
            }
            
            // CPU 频率默认值
            if (!map.containsKey("maxFreq")) {
                map.put("maxFreq", 2000);
            }
            
            // CPU 性能估算
            if (!map.containsKey("performance")) {
                map.put("performance", "medium");
            }
        } catch (Exception e) {
            logError("Error getting CPU info e=" + e);
            // 确保始终返回有效数据
            map.put("cores", 4);
            map.put("maxFreq", 2000);
            map.put("architecture", "arm64-v8a");
            map.put("performance", "medium");
        }
        logDebug("getCpuInfo map=" + map);
        return map;
    }
    
    /**
     * Only model and cpuArchitecture are copied from the text; the frequency comes from the
     * cpufreq files, and performance is estimated from cores and frequency.
     */
    private void parseCpuInfo(String cpuInfo, Map<String, Object> map) {
        try {
            // A line that starts with a matched key but has no colon makes split(":")[1] throw;
            // the outer catch then ends parsing early, leaving performance unset so getCpuInfo
            // supplies "medium".
            String[] lines = cpuInfo.split("\n");
            String model = "";
            String cpuArchitecture = "";
            String cpuVariant = "";
            String cpuRevision = "";
            String implementer = "";
            String part = "";
            
            for (String line : lines) {
                // 解析各种CPU信息
                if (line.startsWith("processor")) {
                    // 核心数已经在前面获取
                    line.split(":")[1].trim();
                } else if (line.startsWith("model name") || line.startsWith("Processor")) {
                    // Both "model name" and "Processor" lines write model, so when both appear the
                    // later line wins.
                    model = line.split(":")[1].trim();
                } else if (line.startsWith("CPU variant")) {
                    cpuVariant = line.split(":")[1].trim();
                } else if (line.startsWith("CPU revision")) {
                    cpuRevision = line.split(":")[1].trim();
                } else if (line.startsWith("CPU implementer")) {
                    implementer = line.split(":")[1].trim();
                } else if (line.startsWith("CPU architecture")) {
                    cpuArchitecture = line.split(":")[1].trim();
                } else if (line.startsWith("CPU part")) {
                    part = line.split(":")[1].trim();
                }
            }
            
            // 只设置有值的字段，避免设置空值
            if (!model.isEmpty()) {
                map.put("model", model);
            }
            
            if (!cpuArchitecture.isEmpty()) {
                map.put("cpuArchitecture", cpuArchitecture);
            }
            
            // 获取最大频率
            try {
                int maxFreq = getCpuMaxFreq();
                // Zero means neither frequency file gave a value, and the key is left for
                // getCpuInfo's default.
                if (maxFreq > 0) {
                    map.put("maxFreq", maxFreq);
                }
            } catch (Exception e) {
                logError("Error getting max CPU frequency e=" + e);
            }
            
            // 根据CPU信息估算性能
            int cores = (Integer) map.getOrDefault("cores", 4);
            int maxFreq = (Integer) map.getOrDefault("maxFreq", 2000);
            String performance = "low";
            // Example: 8 cores at 2841 MHz give "high", 6 cores at 2000 MHz give "medium", and 4
            // cores at 3000 MHz give "low" because the core test fails.
            if (cores >= 8 && maxFreq >= 2500) {
                performance = "high";
            } else if (cores >= 6 && maxFreq >= 2000) {
                performance = "medium";
            }
            map.put("performance", performance);
        } catch (Exception e) {
            logError("Error parsing CPU info e=" + e);
        }
    }
    
    /**
     * Returns the whole file with a newline after every line, or null on any read failure, which
     * tells getCpuInfo to skip parsing.
     */
    private String readCpuInfo() {
        try {
            java.io.BufferedReader reader = new java.io.BufferedReader(
                new java.io.FileReader("/proc/cpuinfo"));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append("\n");
            }
            reader.close();
            String result = sb.toString();
            logDebug("readCpuInfo result=" + result);
            return result;
        } catch (Exception e) {
            logError("Error reading /proc/cpuinfo e=" + e);
            return null;
        }
    }
    
    /**
     * The files hold kilohertz, and integer division yields megahertz, for example 2841600 becomes
     * 2841.
     */
    private int getCpuMaxFreq() {
        try {
            // 尝试读取 CPU 最大频率
            java.io.BufferedReader reader = new java.io.BufferedReader(
                new java.io.FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"));
            String line = reader.readLine();
            reader.close();
            // An empty or missing first line returns 0 without trying the scaling file; only an
            // exception leads to the second file.
            if (line != null && !line.isEmpty()) {
                // 将 kHz 转换为 MHz
                int freq = Integer.parseInt(line.trim());
                return freq / 1000;
            }
        } catch (Exception e) {
            // Reached only when opening, reading or parsing the first file throws; the scaling
            // limit is then read the same way.
            try {
                // 尝试读取 CPU 调度最大频率
                java.io.BufferedReader reader = new java.io.BufferedReader(
                    new java.io.FileReader("/sys/devices/system/cpu/cpu0/cpufreq/scaling_max_freq"));
                String line = reader.readLine();
                reader.close();
                if (line != null && !line.isEmpty()) {
                    // 将 kHz 转换为 MHz
                    int freq = Integer.parseInt(line.trim());
                    return freq / 1000;
                }
            } catch (Exception ex) {
                logError("Error getting CPU frequency e=" + e);
            }
        }
        return 0;
    }

    /**
     * Both values are in bytes as reported by ActivityManager, stored as longs under "availMem"
     * and "totalMem".
     */
    private Map<String, Object> getMemoryInfo() {
        // 获取 活动管理器
        ActivityManager activityManager = (ActivityManager)this.context.getSystemService(Context.ACTIVITY_SERVICE);
        // 创建内存数据对象
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // 获取内存数据
        activityManager.getMemoryInfo(memoryInfo); // 这里的单位是byte字节
        // 可用内存
        long availMem = memoryInfo.availMem;
        // 总内存
        long totalMem = memoryInfo.totalMem;
        Map<String, Object> map = new HashMap<>();
        map.put("availMem",availMem);
        map.put("totalMem",totalMem);
        logDebug("getMemoryInfo map=" +  map);
        return map;
    }

    /**
     * Answers the channel result asynchronously in the login-failure or verify-finish callback,
     * never before this method returns, and releases the SDK after either callback.
     */
    private void startFaceVerify(String faceId, String order, String appId, String appVersion, String nonce,
                                 String userId, String sign, String type, String licence, Map<String, String> configMap, MethodChannel.Result result) {
        Bundle data = new Bundle();

        // An empty version is replaced with "1.0.0" before it goes into the SDK input data.
        if (appVersion.isEmpty()) {
            appVersion = "1.0.0";
        }

        WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(faceId, order, appId,
                appVersion, nonce, userId, sign, FaceVerifyStatus.Mode.GRADE, licence);

        // 成功页与失败页开关只读取，不传给 SDK
        boolean showSuccessPage = !configMap.get("showSuccessPage").equals("0");
        boolean showFailurePage = !configMap.get("showFailurePage").equals("0");
        boolean showVideoRecord = !configMap.get("recordVideo").equals("0");
        boolean showVoice = !configMap.get("playVoice").equals("0");
        // Theme "0" selects "black"; any other value selects "white".
        String theme = configMap.get("theme").equals("0") ? "black" : "white";

        String compareType = this.toCompareType(type);
        data.putSerializable("inputData", inputData);
        data.putString("colorMode", theme);
        data.putBoolean("videoUpload", showVideoRecord);
        data.putBoolean("playVoice", showVoice);
        data.putString("compareType", compareType);
        this.logDebug("data:" + data);

        // Login comes first; verification may only be started from onLoginSuccess, with the same
        // activity.
        WbCloudFaceVerifySdk.getInstance().initSdk(activity, data, new WbCloudFaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {

                logDebug("onLoginSuccess");

                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(activity,
                        new WbCloudFaceVerifyResultListener() {
                    @Override
                    public void onFinish(WbFaceVerifyResult wbFaceVerifyResult) {
                        try {
                            if (wbFaceVerifyResult != null) {
                                if (wbFaceVerifyResult.isSuccess()) {
                                    logDebug("刷脸成功! Sign=" + wbFaceVerifyResult.getSign() + "; liveRate=" +
                                            wbFaceVerifyResult.getLiveRate() + "; similarity=" +
                                            wbFaceVerifyResult.getSimilarity() + "userImageString="+wbFaceVerifyResult.getUserImageString());
                                    // On success the code is always "0" and the message is the
                                    // result's string form.
                                    Map<String, Object> map = new HashMap<>(3);
                                    map.put("result",true);
                                    map.put("code","0");
                                    map.put("msg",wbFaceVerifyResult.toString());
                                    result.success(map);

                                } else {
                                    WbFaceError error = wbFaceVerifyResult.getError();
                                    if (error != null) {
                                        logDebug("刷脸失败！domain=" + error.getDomain() + " ;code= " + error.getCode() + " ;desc=" +
                                                error.getDesc() + ";reason=" + error.getReason());
                                        if (error.getDomain().equals("WBFaceErrorDomainCompareServer")) {
                                            logDebug("对比失败，liveRate=" +
                                                    wbFaceVerifyResult.getLiveRate() + "; similarity=" +
                                                    wbFaceVerifyResult.getSimilarity());
                                        }
                                    } else {
                                        logError("sdk返回error为空！");
                                    }

                                    Map<String, Object> map = new HashMap<>(3);
                                    map.put("result",false);
                                    // When the SDK gives no error object, code "0" with an empty
                                    // message is sent, so the caller tells success from failure
                                    // only by the "result" flag.
                                    map.put("code",  error != null ? error.getCode() : "0");
                                    map.put("msg",  error != null ? error.getReason() : "");
                                    result.success(map);
                                }

                            } else {
                                logError("sdk返回result为空！");
                                Map<String, Object> map = new HashMap<>(3);
                                map.put("result",false);
                                map.put("code","0");
                                map.put("msg","");
                                result.success(map);
                            }
                        } catch (Exception e) {

                        }
                        // Released after the result is answered, whichever branch ran, so another
                        // verification can initialise the SDK again.
                        WbCloudFaceVerifySdk.getInstance().release();
                    }
                });
            }

            @Override
            public void onLoginFailed(WbFaceError error) {
                try {
                   if (error != null) {
                        logError("登录失败！domain=" + error.getDomain() + " ;code= " + error.getCode() + " ;desc=" +
                                error.getDesc() + ";reason=" + error.getReason());

                    } else {
                       logError("登录失败！ sdk返回error为空！");
                    }

                   // A login failure answers in the same result/code/msg shape as a verification
                   // failure.
                   Map<String, Object> map = new HashMap<>(3);
                   map.put("result",false);
                   map.put("code",  error != null ? error.getCode() : "0");
                   map.put("msg",  error != null ? error.getReason() : "");
                   result.success(map);
                } catch (Exception e) {

                }
                WbCloudFaceVerifySdk.getInstance().release();
            }
        });
    }

    /**
     * Only "none" is kept as is; any other type, including an empty string, becomes "idCard".
     */
    private String toCompareType(String type) {
        switch (type) {
            case "none":
                return "none";
            default:
                return "idCard";
        }
    }


    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        // Removing the handler stops further channel calls reaching this instance once the engine
        // detaches.
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
        activity = binding.getActivity();
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        // Cleared during a configuration change so that no branch uses the activity being torn
        // down; the reattach callback sets the new one.
        activity = null;
    }

    @Override
    public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {
        activity = binding.getActivity();
    }

    @Override
    public void onDetachedFromActivity() {
        activity = null;
    }
}
