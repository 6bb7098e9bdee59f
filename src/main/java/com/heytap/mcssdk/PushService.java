/*
 * Process-wide singleton through which an app talks to a separate push-service package on the
 * device. Public calls first check that a context, and for many calls a register ID, is present.
 * They then build an Intent carrying a command code, credentials, register ID, app version and
 * user id, and either start the service or bind to it and pass the extras as a Bundle over an AIDL
 * interface. A per-command counter rejects more than two calls of the same code inside one second
 * and reports "api_call_too_frequently" through the result callback. The target package and action
 * are resolved once and cached in static fields, and register, init or unRegisterWithContext must
 * set the context and credentials before the other calls do anything. Notification-permission
 * requests launch an activity with a binder callback that keeps one pending caller at a time.
 */
package com.heytap.mcssdk;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;

import com.heytap.mcssdk.codec.Base64Util;
import com.heytap.mcssdk.command.CommandHandler;
import com.heytap.mcssdk.command.PrimaryCommandHandler;
import com.heytap.mcssdk.command.SecondaryCommandHandler;
import com.heytap.mcssdk.message.MessageHandler;
import com.heytap.mcssdk.message.PrimaryMessageHandler;
import com.heytap.mcssdk.message.SecondaryMessageHandler;
import com.heytap.mcssdk.utils.AppUtil;
import com.heytap.mcssdk.utils.LogUtil;
import com.heytap.mcssdk.utils.PushStatUtil;
import com.heytap.mcssdk.utils.UserUtil;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.heytap.msp.push.callback.IGetAppNotificationCallBackService;
import com.heytap.msp.push.callback.INotificationPermissionCallback;
import com.heytap.msp.push.callback.ISetAppNotificationCallBackService;
import com.heytap.msp.push.mode.MessageStat;
import com.heytap.msp.push.statis.StatisticUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import pushcore.AppLimitBean;
import pushcore.ListUtil;

/**
 * All instance methods read the shared fields declared below, so callers reach them through
 * getInstance() only.
 */
public class PushService implements PushApi {
    /**
     * Holds the target package once getMcsPackageName or initContext has run; null means it has
     * not been resolved yet, and the cached value is shared by the whole process.
     */
    private static String mcsPackageName;
    /**
     * True when findMcsPackageName returned a package; getMcsAction uses it to choose which of its
     * two action strings to return.
     */
    private static boolean isMcsPackageFound;
    /**
     * Filled lazily by getMcsAction from ENCODED_MCS_ACTION; an empty value means it has not been
     * decoded yet.
     */
    private static String cachedMcsAction = "";
    /**
     * These encoded names are turned into strings only at run time, by Base64Util.decode or
     * AppUtil.intArrayToString.
     */
    private static final String ENCODED_MCS_ACTION = "Y29tLm1jcy5hY3Rpb24uUkVDRUlWRV9TREtfTUVTU0FHRQ==";
    /**
     * Fallback package cached when findMcsPackageName returns null.
     */
    private static final int[] MCS_PACKAGE_NAME_CODES = {99, 111, 109, 46, 99, 111, 108, 111, 114, 111, 115, 46, 109, 99, 115};
    /**
     * Action returned by getMcsAction when the package lookup did not succeed.
     */
    private static final int[] MCS_ACTION_CODES = {99, 111, 109, 46, 99, 111, 108, 111, 114, 111, 115, 46, 109, 99, 115, 115, 100, 107, 46, 97, 99, 116, 105, 111, 110, 46, 82, 69, 67, 69, 73, 86, 69, 95, 83, 68, 75, 95, 77, 69, 83, 83, 65, 71, 69};
    /**
     * The only package findMcsPackageName checks; it is accepted when it is a system app or its
     * per-user UID equals that of the "android" package.
     */
    private static final int[] SYSTEM_MCS_PACKAGE_CODES = {99, 111, 109, 46, 104, 101, 121, 116, 97, 112, 46, 109, 99, 115};
    /**
     * checkSupportPush requires the installed target package to have at least this version code.
     */
    private static final int MIN_PUSH_VERSION_CODE = 1019;
    /**
     * Boolean meta-data key that the target package must declare as true for checkSupportPush to
     * pass.
     */
    private static final String SUPPORT_OPEN_PUSH_KEY = "supportOpenPush";
    private static final String VERSION_CODE_KEY = "versionCode";
    private static final String VERSION_NAME_KEY = "versionName";
    private static final String TYPE_KEY = "type";
    private static final String PUSH_SDK_VERSION_KEY = "pushSdkVersion";
    private static final String EVENT_ID_KEY = "eventID";
    private static final String EXTRA_KEY = "extra";
    private static final String MESSAGE_TYPE_KEY = "messageType";
    private static final String MESSAGE_ID_KEY = "messageID";
    private static final String TASK_ID_KEY = "taskID";
    private static final String GLOBAL_ID_KEY = "globalID";
    private static final String APP_PACKAGE_KEY = "appPackage";
    /**
     * Bundle key under which the PermissionResultReceiver binder is handed to the permission
     * activity.
     */
    private static final String RESULT_CALLBACK_KEY = "result_callback";
    private static final String NOTIFICATION_ADVANCE_ACTION = "com.heytap.mcs.action.NOTIFICATION_ADVANCE";
    /**
     * Counts constructions; the constructor throws once it is above zero, so only
     * SingletonHolder's instance can exist.
     */
    private static int instanceCount = 0;
    public static final String MINI_PROGRAM_PKG_KEY  = "miniProgramPkg";

    /**
     * On this API level or higher, requestNotificationPermission returns without sending anything.
     */
    private static final int ANDROID_T_SDK_INT = Build.VERSION_CODES.TIRAMISU;

    // a command called more often than this within one second is rejected
    private static final int MAX_COMMAND_COUNT = 2;

    /**
     * Holder idiom: class initialisation creates INSTANCE on the first getInstance() call, and it
     * runs once.
     */
    private static class SingletonHolder {
        private static final PushService INSTANCE = new PushService();
    }

    /**
     * AIDL stub passed to the permission activity. It keeps at most one caller callback plus the
     * time of the last accepted request, forwards the first onSuccess or onFail result, and then
     * drops the callback.
     */
    public static final class PermissionResultReceiver extends com.mcs.aidl.IPermissionResultCallback.Stub {
        /**
         * tryRequest refuses a new request made within this many milliseconds of the last accepted
         * one, even if no result has arrived.
         */
        private static final long TIMEOUT_MS = 2000L;
        /**
         * Elapsed-realtime time of the last accepted request; reset to 0 when a result arrives or
         * clear() is called.
         */
        private long lastRequestTime = 0L;
        private INotificationPermissionCallback callback;

        private void reset() {
            lastRequestTime = 0L;
        }

        private void markRequestTime() {
            lastRequestTime = SystemClock.elapsedRealtime();
        }

        /**
         * Example: a request accepted at 10 000 ms and a new call at 11 500 ms gives 1 500 <= 2
         * 000, so it is still pending; a call at 12 001 ms is not.
         */
        private boolean isRequestPending() {
            return SystemClock.elapsedRealtime() - lastRequestTime <= TIMEOUT_MS;
        }

        /**
         * While a request is pending it returns false and keeps the stored callback; otherwise it
         * stamps the time and stores cb, which may be null.
         */
        public boolean tryRequest(INotificationPermissionCallback cb) {
            if (isRequestPending()) return false;
            markRequestTime();
            this.callback = cb;
            return true;
        }

        /**
         * Called from clearPermissionCallback, so a later result reaches no caller and a new
         * request is allowed at once.
         */
        public void clear() {
            reset();
            callback = null;
        }

        @Override
        public void onFail(int code, String message) {
            // Clears the timestamp, forwards the result once, then drops the callback so a
            // repeated result is not forwarded.
            reset();
            if (callback != null) callback.onFail(code, message);
            callback = null;
        }

        @Override
        public void onSuccess() {
            // Same reset, forward once and drop order as onFail.
            reset();
            if (callback != null) callback.onSuccess();
            callback = null;
        }
    }

    /**
     * Handlers are added primary first, then secondary; the lists keep that order for whoever
     * iterates getCommandHandlers or getMessageHandlers.
     */
    private PushService() {
        synchronized (PushService.class) {
            if (instanceCount > 0) {
                throw new RuntimeException("PushService can't create again!");
            }
            instanceCount++;
        }
        addCommandHandler(new PrimaryCommandHandler());
        addCommandHandler(new SecondaryCommandHandler());
        addMessageHandler(new PrimaryMessageHandler());
        addMessageHandler(new SecondaryMessageHandler());
        commandLimitMap = new ConcurrentHashMap<>();
    }

    private List<CommandHandler> commandHandlers = new ArrayList<>();
    private List<MessageHandler> messageHandlers = new ArrayList<>();
    private static final int MILLIS_PER_SECOND = 1000;
    private static final int MAX_MINUTE = 59;
    private static final String TAG = "PushService";
    /**
     * Application context, set by register, init, initContext, checkSupportPush or
     * unRegisterWithContext; while it is null most API calls only log or report -2.
     */
    private Context context;
    private String appKey;
    private String appSecret;
    /**
     * Changed only by setRegisterId; together with context it decides isRegistered().
     */
    private String registerId = null;
    /**
     * Makes the push_register statistic fire only on the first register call that passes the
     * context and environment checks.
     */
    private boolean isFirstRegister = true;
    private PermissionResultReceiver permissionResultReceiver = new PermissionResultReceiver();
    /**
     * Keyed by command code; each AppLimitBean holds its window start time and call count, which
     * recordCommand updates and isTooFrequent reads.
     */
    private ConcurrentHashMap<Integer, AppLimitBean> commandLimitMap; // 命令缓存池
    /**
     * Upper bound for end_hour checked in setPushTimeWithParams; MAX_MINUTE plays the same role
     * for end_min.
     */
    private static final int MAX_HOUR = 23;
    private static final int HOURS_IN_DAY = 24;
    private ICallBackResultService callBackResultService;
    private IGetAppNotificationCallBackService appNotificationCallBack;
    private ISetAppNotificationCallBackService setAppNotificationCallBack;

    public static int getSdkVersionCode() {
        return 3503;
    }

    /**
     * Sent as the sdkVersion extra in every command intent.
     */
    public static String getSdkVersionName() {
        return "3.5.3";
    }

    /**
     * Commands that need a register ID check this; a context alone does not satisfy it.
     */
    private boolean isRegistered() {
        return hasContext() && hasRegisterId();
    }

    /**
     * Compares the activity's class name with the top activity of the first app task. It falls
     * back to getRunningTasks(1) only when that task list is empty or has no top activity.
     */
    private boolean isTopActivity(Activity activity) {
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> appTasks = am.getAppTasks();
        if (appTasks != null && appTasks.size() > 0 && appTasks.get(0).getTaskInfo().topActivity != null) {
            return activity.getClass().getName().equals(appTasks.get(0).getTaskInfo().topActivity.getClassName());
        }
        List<ActivityManager.RunningTaskInfo> runningTasks = am.getRunningTasks(1);
        return runningTasks != null && runningTasks.size() > 0 && activity.getClass().getName().equals(runningTasks.get(0).topActivity.getClassName());
    }

    private boolean hasContext() {
        return context != null;
    }

    private boolean hasRegisterId() {
        return registerId != null;
    }

    /**
     * Builds the command intent. Action and package come from the cached resolution, and the
     * command code goes in as type. The "extra" JSON string holds this app's version name and code
     * plus every key copied from json, and a json key with the same name overwrites the version
     * entry.
     */
    private Intent createServiceIntent(int commandType, String content, JSONObject json) {
        Intent intent = new Intent();

        intent.setAction(getMcsAction(context));
        intent.setPackage(getMcsPackageName(context));
        intent.putExtra(TYPE_KEY, commandType);

        JSONObject extras = new JSONObject();
        try {
            extras.putOpt(VERSION_NAME_KEY, AppUtil.getVersionName(context, context.getPackageName()));
            extras.putOpt(VERSION_CODE_KEY, AppUtil.getVersionCode(context, context.getPackageName()));
            if (json != null) {
                Iterator<String> iter = json.keys();
                while (iter.hasNext()) {
                    String key = iter.next();
                    extras.putOpt(key, json.get(key));
                }
            }
        } catch (Exception e) {
        } finally {
            // Runs even if the merge throws, so the intent always carries the keys copied before
            // any failure.
            intent.putExtra(EXTRA_KEY, extras.toString());
        }
        // content is the command payload: empty for most commands, the status digits for
        // setPushStatus and the time JSON for setPushTimeWithParams.
        intent.putExtra("params", content);
        intent.putExtra(APP_PACKAGE_KEY, context.getPackageName());
        intent.putExtra("appKey", appKey);
        intent.putExtra("appSecret", appSecret);
        intent.putExtra("registerID", registerId);
        intent.putExtra("sdkVersion", getSdkVersionName());
        intent.putExtra("userIdentifier", getUserId(context));
        return intent;
    }

    /**
     * Calls Context.getUserId through reflection; any failure, including the method being absent,
     * yields 0.
     */
    private int getUserId(Context context) {
        try {
            Method getUserId = Context.class.getMethod("getUserId");
            return (int) getUserId.invoke(context);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Counts one call of commandType in the current one-second window. If the window is older than
     * 1000 ms it restarts at count 1 with the current time; otherwise the count rises. Example:
     * calls at 0, 400 and 800 ms give counts 1, 2 and 3, and a call at 1 200 ms restarts at 1
     * because 1 200 - 0 > 1 000.
     */
    private AppLimitBean recordCommand(int commandType) {
        AppLimitBean limitBean;
        if (commandLimitMap.containsKey(commandType)) {
            limitBean = commandLimitMap.get(commandType);
            if (isTimeToUpdate(limitBean)) {
                limitBean.setCount(1);
                limitBean.setTime(System.currentTimeMillis());
                LogUtil.d("addCommandToMap : appLimitBean.setCount(1)");
            } else {
                limitBean.setCount(limitBean.getCount() + 1);
                LogUtil.d("addCommandToMap :appLimitBean.getCount() + 1");
            }
        } else {
            limitBean = new AppLimitBean(System.currentTimeMillis(), 1);
            commandLimitMap.put(commandType, limitBean);
            LogUtil.d("addCommandToMap :appBean is null");
        }
        return limitBean;
    }

    /**
     * Returns the package built from SYSTEM_MCS_PACKAGE_CODES if it is installed and is a system
     * app or passes the UID comparison; otherwise it returns null. Every failure, including a
     * missing package, is logged or ignored and gives null.
     */
    private String findMcsPackageName(Context context) {
        PackageManager pm;
        String mcsPackage = null;
        String packageName;
        LogUtil.i(TAG, "getMcsPackageNameInner -- ");
            pm = context.getPackageManager();

        try {
            packageName = AppUtil.intArrayToString(SYSTEM_MCS_PACKAGE_CODES);
            ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
            if (applicationInfo != null) {
                // FLAG_SYSTEM is set for apps installed on the system image.
                boolean isSystemApp = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM;
                int systemUid = pm.getPackageUid("android", 0);
                int packageUid = applicationInfo.uid;
                int userId = UserUtil.getCurrentUserId();
                boolean isSystemSignature = UserUtil.getUserUid(packageUid, userId) == systemUid;

                if (isSystemApp || isSystemSignature) {
                    mcsPackage = packageName;
                }
                LogUtil.i(TAG, "getMcsPackageNameInner packageUid = " + packageUid + ", systemUid = " + systemUid + ", userId = " + userId);
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.e(TAG, "NameNotFoundException in get mcs package name:" + e.getMessage());
        } catch (Exception e) {
            LogUtil.e(TAG, "Error in get mcs package name:" + e.getMessage());
        } catch (Throwable throwable) {
            // errors are ignored; the caller then falls back to the default package
        }

        return mcsPackage;
    }


    /**
     * Uses the same rate check as sendCommandInternal, but delivers by binding. On connect it
     * copies the intent extras into a Bundle, calls process on the AIDL service, and unbinds
     * straight away. The error callback gets an empty mini-program package. context is
     * dereferenced, so callers check hasContext first.
     */
    public void bindAndSendCommand(int commandType) {
        if (isTooFrequent(commandType)) {
            if (callBackResultService != null) {
                callBackResultService.onError(getErrorCode(commandType), "api_call_too_frequently", context.getPackageName(), "");
            }
            return;
        }
        final Intent serviceIntent = createServiceIntent(commandType, "", null);
        context.bindService(serviceIntent, new ServiceConnection() {
            public void onServiceDisconnected(ComponentName name) {
            }

            public void onServiceConnected(ComponentName name, IBinder service) {
                Bundle params = new Bundle();
                params.putAll(serviceIntent.getExtras());
                try {
                    com.mcs.aidl.IMcsService.Stub.asInterface(service).process(params);
                } catch (Exception e) {
                    LogUtil.d("bindMcsService exception:" + e);
                }
                // Unbinding inside onServiceConnected makes each bind a one-shot delivery, so
                // onServiceDisconnected has nothing to do.
                context.unbindService(this);
            }
        }, Context.BIND_AUTO_CREATE);
    }

    /**
     * Every call is recorded, including those for the exempt codes 12291 and 12312, which are
     * never reported as too frequent. With MAX_COMMAND_COUNT at 2, the third call of a code inside
     * one window returns true.
     */
    public boolean isTooFrequent(int commandType) {
        AppLimitBean limitBean = recordCommand(commandType);
        return commandType != 12291 && commandType != 12312 &&
                limitBean.getCount() > MAX_COMMAND_COUNT;
    }

    public Context getContext() {
        return context;
    }

    public Map<Integer, AppLimitBean> getCommandLimitMap() {
        return commandLimitMap;
    }

    /**
     * Maps a command code to the negative error code passed to onError when the call is rate
     * limited; codes not listed, such as 12319 and 12320, give 0.
     */
    public int getErrorCode(int requestType) {
        int errorCode = 0;
        switch (requestType) {
            case 12289:
                errorCode = -1;
                break;
            case 12290:
                errorCode = -2;
                break;
            case 12291:
                errorCode = -14;
                break;
            case 12298:
                errorCode = -11;
                break;
            case 12299:
                errorCode = -3;
                break;
            case 12300:
                errorCode = -4;
                break;
            case 12306:
                errorCode = -10;
                break;
            case 12307:
                errorCode = -6;
                break;
            case 12308:
                errorCode = -7;
                break;
            case 12309:
                errorCode = -5;
                break;
            case 12310:
                errorCode = -8;
                break;
            case 12311:
                errorCode = -9;
                break;
            case 12312:
                errorCode = -13;
                break;
            case 12313:
                errorCode = -12;
                break;
            case 12316:
                errorCode = -15;
                break;
            case 12317:
                errorCode = -16;
                break;
            case 12318:
                errorCode = -17;
                break;
            default:
                break;
        }
        return errorCode;
    }

    /**
     * Reads the optional miniProgramPkg key; a null json or a missing key gives an empty string,
     * so callbacks never get null from here.
     */
    public String getMiniProgramPkg(JSONObject json) {
        if (json == null) {
            return "";
        }
        try {
            return json.optString(MINI_PROGRAM_PKG_KEY);
        } catch (Exception e) {
            LogUtil.d("Error happened in getMiniProgramPkgFromJSON() :" + e.getMessage());
        } catch (Throwable throwable) {
            return "";
        }
        return "";
    }

    /**
     * Returns the field itself, so changes made by a caller affect this instance; the same holds
     * for getMessageHandlers.
     */
    public List<CommandHandler> getCommandHandlers() {
        return commandHandlers;
    }

    public List<MessageHandler> getMessageHandlers() {
        return messageHandlers;
    }

    public ICallBackResultService getCallBackResultService() {
        return callBackResultService;
    }

    public IGetAppNotificationCallBackService getAppNotificationCallBack() {
        return appNotificationCallBack;
    }

    public ISetAppNotificationCallBackService getSetAppNotificationCallBack() {
        return setAppNotificationCallBack;
    }

    public static PushService getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Synchronized on the instance; null handlers are skipped.
     */
    private synchronized void addMessageHandler(MessageHandler handler) {
        if (handler != null) {
            messageHandlers.add(handler);
        }
    }

    /**
     * Sets context from the argument if none is set yet, so it can run before register. Support
     * needs all three conditions: the target package is installed, its version code is at least
     * MIN_PUSH_VERSION_CODE, and its supportOpenPush meta-data is true.
     */
    private boolean checkSupportPush(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
        String mcsPackageName = getMcsPackageName(this.context);
        boolean isSupportPush;
        if (AppUtil.isPackageInstalled(this.context, mcsPackageName) && AppUtil.getVersionCode(this.context, mcsPackageName) >= MIN_PUSH_VERSION_CODE && AppUtil.getBooleanMetaData(this.context, mcsPackageName, SUPPORT_OPEN_PUSH_KEY)) {
            isSupportPush = true;
        } else {
            isSupportPush = false;
        }
        LogUtil.i(TAG, "isSupportPushInner -- " + isSupportPush);
        return isSupportPush;
    }

    @Deprecated
    private static void reportAppStart(Context context) {
        PushStatUtil.reportStat(context, new MessageStat(context.getPackageName(), "app_start", null));
    }

    /**
     * True once more than 1000 ms have passed since the window started; exactly 1000 ms still
     * counts as the same window.
     */
    private boolean isTimeToUpdate(AppLimitBean appLimitBean) {
        long lastedTime = appLimitBean.getTime();
        long currentTime = System.currentTimeMillis();
        LogUtil.d("checkTimeNeedUpdate : lastedTime " + lastedTime + " currentTime:" + currentTime);
        return currentTime - lastedTime > MILLIS_PER_SECOND;
    }

    private synchronized void addCommandHandler(CommandHandler handler) {
        if (handler != null) {
            commandHandlers.add(handler);
        }
    }

    private void sendCommand(int commandType, JSONObject json) {
        sendCommandInternal(commandType, "", json);
    }

    /**
     * Central send path. The rate check comes first and reports the limit through
     * callBackResultService, with the mini-program package taken from json. Otherwise it starts
     * the service with the built intent; startService failures are only logged, so the caller gets
     * no callback for them.
     */
    private void sendCommandInternal(int commandType, String content, JSONObject json) {
        if (isTooFrequent(commandType)) {
            if (callBackResultService != null) {
                String miniProgramPkg = getMiniProgramPkg(json);
                callBackResultService.onError(getErrorCode(commandType), "api_call_too_frequently", context.getPackageName(), miniProgramPkg);
            }
            return;
        }
        try {
            Intent intent = createServiceIntent(commandType, content, json);
            context.startService(intent);
        } catch (Exception e) {
            LogUtil.logException("startMcsService--Exception" + e.getMessage());
        }
    }

    @Override
    public void requestNotificationPermission() {
        // From this API level on the request returns before any rate counting or sending.
        if(Build.VERSION.SDK_INT>= ANDROID_T_SDK_INT) {
            LogUtil.i(TAG, "requestNotificationPermission() will return due to Android T device , current device Android SDK version code is :" + Build.VERSION.SDK_INT);
            return;
        }
        if (hasContext()) {
            // Uses the bind path instead of startService.
            bindAndSendCommand(12313);
        } else {
            LogUtil.e("mcssdk---", "please call the register first!");
        }
    }

    @Override
    public void pausePush(JSONObject json) {
        // Needs only a context, whereas resumePush also needs a register ID.
        if (hasContext()) {
            sendCommand(12311, json);
        } else {
            LogUtil.e("mcssdk---", "please call the register first!");
        }
    }

    @Override
    public void resumePush(JSONObject json) {
        if (isRegistered()) {
            sendCommand(12319, json);
        } else {
            LogUtil.e("mcssdk---", "please call the register first!");
        }
    }


    @Override
    public void register(Context context, String appKey, String appSecret, ICallBackResultService callBackResultService) {
        register(context, appKey, appSecret, null, callBackResultService);
    }

    @Override
    public void getNotificationStatus(JSONObject json) {
        // When not registered, the status callback receives -2 and 0 instead of a command being
        // sent.
        if (isRegistered()) {
            sendCommand(12309, json);
        } else {
            if (getCallBackResultService() != null) {
                getCallBackResultService().onGetNotificationStatus(-2, 0);
            }
        }
    }

    @Override
    public void setAppNotificationSwitch(ISetAppNotificationCallBackService iSetNotificationCallBack) {
        if (hasContext()) {
            // The callback is stored before the command goes out, so getSetAppNotificationCallBack
            // returns it from then on.
            setAppNotificationCallBack = iSetNotificationCallBack;
            sendCommand(12317, null);
        } else {
            // Without a context the new callback is not stored; only a previously stored one
            // receives -2.
            if (setAppNotificationCallBack != null) {
                setAppNotificationCallBack.onSetAppNotificationSwitch(-2);
            }
        }
    }

    @Override
    public void getAppNotificationSwitch(IGetAppNotificationCallBackService iGetAppNotificationCallBackService) {
        if (hasContext()) {
            // Stored before sending, so getAppNotificationCallBack returns it from then on;
            // without a context only a previously stored one receives -2.
            appNotificationCallBack = iGetAppNotificationCallBackService;
            sendCommand(12318, null);
        } else {
            if (appNotificationCallBack != null) {
                appNotificationCallBack.onGetAppNotificationSwitch(-2, 0);
            }
        }
    }

    @Override
    public void getAppNotificationStatus(JSONObject json) {
        if (isRegistered()) {
            sendCommand(12299, json);
        } else {
            LogUtil.e("mcssdk---", "please call the register first!");
        }
    }


    @Override
    public String getRegisterId() {
        return registerId;
    }

    public void queryPushStatus() {
        if (isRegistered()) {
            sendCommand(12306, null);
        } else {
            if (getCallBackResultService() != null) {
                getCallBackResultService().onGetPushStatus(-2, 0);
            }
        }
    }

    public int getVersionCode() {
        // Without a context it returns 0, and getVersionName returns an empty string; otherwise
        // AppUtil reports the target package's values.
        if (hasContext()) {
            return AppUtil.getVersionCode(context, getMcsPackageName(context));
        }
        return 0;
    }

    public String getVersionName() {
        if (hasContext()) {
            return AppUtil.getVersionName(context, getMcsPackageName(context));
        }
        return "";
    }

    @Override
    public void unRegister() {
        unRegisterWithParams(null);
    }

    @Override
    public void unRegisterWithParams(JSONObject json) {
        // Needs only a context; without one the callback receives -2 and a null ID, along with the
        // mini-program package from json.
        if (hasContext()) {
            sendCommand(12290, json);
        } else {
            if (getCallBackResultService() != null) {
                String miniProgramPkg = getMiniProgramPkg(json);
                getCallBackResultService().onUnRegister(-2, null, miniProgramPkg);
            }
        }
    }

    @Override
    public void pausePushAll() {
        pausePush(null);
    }

    @Override
    public void setPushStatus(int status, JSONObject json) {
        if (isRegistered()) {
            // The status travels as a decimal string in the params extra; for example, status 1
            // becomes "1".
            sendCommandInternal(12307, status + "", json);
        } else {
            LogUtil.e("mcssdk---", "please call the register first!");
        }
    }

    @Override
    public void setPushTime(List<Integer> weekdays, int start_hour, int start_min, int end_hour, int end_min) {
        setPushTimeWithParams(weekdays, start_hour, start_min, end_hour, end_min, null);
    }


    @Override
    public void setNotificationSwitchCallBack(ISetAppNotificationCallBackService service) {
        if (hasContext()) {
            setAppNotificationCallBack = service;
            sendCommand(12316, null);
        } else {
            if (setAppNotificationCallBack != null) {
                setAppNotificationCallBack.onSetAppNotificationSwitch(-2);
            }
        }
    }


    public boolean isSupportPush(Context context) {
        return checkSupportPush(context);
    }

    @Override
    public void getNotificationStatusAll() {
        getNotificationStatus(null);
    }

    @Override
    public void getPushNotificationStatus(JSONObject json) {
        if (isRegistered()) {
            sendCommand(12310, json);
        } else {
            LogUtil.e("mcssdk---", "please call the register first!");
        }
    }

    @Override
    public void getPushNotificationStatusAll() {
        getPushNotificationStatus(null);
    }

    @Override
    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    @Override
    public void getPushMessageStatusAll() {
        getPushMessageStatus(null);
    }

    @Override
    public void registerPush(JSONObject json) {
        if (hasContext()) {
            sendCommand(12289, json);
        } else {
            if (getCallBackResultService() != null) {
                getCallBackResultService().onRegister(-2, null, null, null);
            }
        }
    }

    @Override
    public void setPushStatusCode(int status) {
        setPushStatus(status, null);
    }

    @Override
    public void clearPermissionCallback() {
        permissionResultReceiver.clear();
    }

    public void setAppCredentials(String appKey, String appSecret) {
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    @Override
    public void registerPushAll() {
        registerPush(null);
    }

    @Override
    public void setNotificationStatusAll() {
        setNotificationStatus(null);
    }

    @Override
    public void setPushTimeWithParams(List<Integer> weekdays, int start_hour, int start_min, int end_hour, int end_min, JSONObject json) {
        if (isRegistered()) {
            // Rejects an empty weekday list, negative start values, an end before the start, an
            // end hour above 23 or an end minute above 59. Hours and minutes are compared
            // separately, so 8:30 to 10:15 throws because 15 < 30, while 8:00 to 9:40 passes. The
            // check runs only when registered; otherwise the callback receives -2.
            if (weekdays == null || weekdays.size() <= 0 || start_hour < 0 || start_min < 0 || end_hour < start_hour || end_hour > MAX_HOUR || end_min < start_min || end_min > MAX_MINUTE) {
                throw new IllegalArgumentException("params are not all right,please check params");
            }
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("weekDays", ListUtil.encode(weekdays));
                jsonObject.put("startHour", start_hour);
                jsonObject.put("startMin", start_min);
                jsonObject.put("endHour", end_hour);
                jsonObject.put("endMin", end_min);
                sendCommandInternal(12298, jsonObject.toString(), json);
            } catch (JSONException e) {
                LogUtil.e("mcssdk---", e.getLocalizedMessage());
            }
        } else {
            if (getCallBackResultService() != null) {
                getCallBackResultService().onSetPushTime(-2, "please call the register first!");
            }
        }
    }

    public void setCallBackResultService(ICallBackResultService callBackResultService) {
        this.callBackResultService = callBackResultService;
    }

    /**
     * Sets credentials, context and callback, then unregisters, so unregistration works without an
     * earlier register call.
     */
    public void unRegisterWithContext(Context context, String appKey, String appSecret, JSONObject json, ICallBackResultService callBackResultService) {
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.context = context.getApplicationContext();
        this.callBackResultService = callBackResultService;
        unRegisterWithParams(json);
    }

    /**
     * The first call resolves the package and caches it in static fields shared by every caller,
     * and later calls ignore their context. If the lookup fails, the fallback name is cached and
     * isMcsPackageFound stays false.
     */
    public String getMcsPackageName(Context context) {
        if (mcsPackageName == null) {
            String resolvedPackage = findMcsPackageName(context);
            if (resolvedPackage == null) {
                mcsPackageName = AppUtil.intArrayToString(MCS_PACKAGE_NAME_CODES);
                isMcsPackageFound = false;
            } else {
                mcsPackageName = resolvedPackage;
                isMcsPackageFound = true;
            }
        }
        return mcsPackageName;
    }

    /**
     * Resolves the package first, because isMcsPackageFound only means something afterwards. A
     * found package gets the decoded ENCODED_MCS_ACTION, cached after the first decode; otherwise
     * MCS_ACTION_CODES is converted on every call.
     */
    public String getMcsAction(Context context) {
        if (mcsPackageName == null) {
            getMcsPackageName(context);
        }
        if (isMcsPackageFound) {
            if (TextUtils.isEmpty(cachedMcsAction)) {
                cachedMcsAction = new String(Base64Util.decode(ENCODED_MCS_ACTION));
            }
            return cachedMcsAction;
        } else {
            return AppUtil.intArrayToString(MCS_ACTION_CODES);
        }
    }

    @Override
    public void requestNotificationPermissionFromActivity(Activity context, INotificationPermissionCallback callback, int requestCode) {
        if (context == null) {
            if (callback != null) {
                callback.onFail(2000, null);
            }
            return;
        }

        if (isTooFrequent(12320)) {
            if (callback != null) {
                callback.onFail(2004, null);
            }
            return;
        }
        if (!isTopActivity(context)) {
            if (callback != null) {
                callback.onFail(2001, null);
            }
            return;
        }

        // A permission that is already granted is reported as failure 2002, not as success.
        if (context.checkPermission(Manifest.permission.POST_NOTIFICATIONS, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
            if (callback != null) {
                callback.onFail(2002, null);
            }
            return;
        }

        // From here on the receiver holds the callback, and results from the launched activity
        // arrive through its onSuccess or onFail.
        if (!permissionResultReceiver.tryRequest(callback)) {
            if (callback != null) {
                callback.onFail(2003, null);
            }
            return;
        }

        Intent intent = new Intent();
        intent.setAction(NOTIFICATION_ADVANCE_ACTION);
        intent.setPackage(getMcsPackageName(context));

        Bundle bundle = new Bundle();
        // The receiver binder rides in the extras so the other package can report the result
        // across processes.
        bundle.putBinder(RESULT_CALLBACK_KEY, permissionResultReceiver);
        intent.putExtras(bundle);
        intent.putExtra("userIdentifier", getUserId(this.context));

        try {
            context.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            if (callback != null) {
                callback.onFail(2005, null);
            }
        }
    }

    @Override
    public void getPushMessageStatus(JSONObject json) {
        if (isRegistered()) {
            sendCommand(12308, json);
        } else {
            LogUtil.e("mcssdk---", "please call the register first!");
        }
    }

    @Override
    public void setNotificationStatus(JSONObject json) {
        if (isRegistered()) {
            sendCommand(12300, json);
        } else {
            LogUtil.e("mcssdk---", "please call the register first!");
        }
    }

    /**
     * A null context throws; otherwise it stores the application context, resolves the package and
     * sets the log debug mode, and returns this for chaining.
     */
    public PushService init(Context context, boolean debug) {
        if (context != null) {
            initContext(context);
            LogUtil.setDebugMode(debug);
            return this;
        }
        throw new IllegalArgumentException("context can't be null");
    }

    /**
     * Unlike register, it replaces any existing context, then resolves the package the same way
     * getMcsPackageName does; context must not be null.
     */
    public void initContext(Context context) {
        this.context = context.getApplicationContext();

        if (mcsPackageName == null) {
            String resolvedPackage = findMcsPackageName(context);
            if (resolvedPackage == null) {
                mcsPackageName = AppUtil.intArrayToString(MCS_PACKAGE_NAME_CODES);
                isMcsPackageFound = false;
            } else {
                mcsPackageName = resolvedPackage;
                isMcsPackageFound = true;
            }
        }
    }

    @Override
    public void register(Context context, String appKey, String appSecret, JSONObject json, ICallBackResultService callBackResultService) {
        // A null context, or an environment AppUtil rejects, reports -2 through the given callback
        // without storing credentials or the callback.
        if (context == null) {
            if (callBackResultService != null) {
                callBackResultService.onRegister(-2, null, null, null);
            }
            return;
        }

        // Only the first context seen is kept, whereas credentials and the callback are replaced
        // on every call that passes the checks.
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }

        if (!AppUtil.isSupportedEnvironment(this.context)) {
            if (callBackResultService != null) {
                callBackResultService.onRegister(-2, null, null, null);
            }
            return;
        }

        if (isFirstRegister) {
            LogUtil.i("registerAction:", "Will static push_register event :");
            StatisticUtils.statisticEvent(this.context, "push_register");
            isFirstRegister = false;
        }

        this.appKey = appKey;
        this.appSecret = appSecret;
        this.callBackResultService = callBackResultService;

        // A null json is replaced so the app version fields can always be added; a json passed by
        // the caller is modified in place.
        if (json == null) {
            json = new JSONObject();
        }

        try {
            json.putOpt("appVersionCode", AppUtil.getAppVersionCode(context));
            json.putOpt("appVersionName", AppUtil.getAppVersionName(context));
        } catch (JSONException e) {
            LogUtil.logException("register-Exception:" + e.getMessage());
        }

        // Sends the same command code as registerPush, but with credentials and app version now
        // set.
        sendCommand(12289, json);
    }

    @Override
    public void getAppNotificationStatusAll() {
        getAppNotificationStatus(null);
    }
}
