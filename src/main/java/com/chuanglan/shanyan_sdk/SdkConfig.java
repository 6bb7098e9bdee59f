/*
 * Holds SDK-wide settings, listener callbacks, counters and session values as public static
 * fields, so every caller in the process reads and writes one shared copy with no getters or
 * setters. Only the AtomicInteger and AtomicBoolean fields give atomic updates across threads; the
 * plain fields and lists have no synchronization.
 */
package com.chuanglan.shanyan_sdk;

import com.chuanglan.shanyan_sdk.listener.AuthPageActionListener;
import com.chuanglan.shanyan_sdk.listener.LoginActivityStatusListener;
import com.chuanglan.shanyan_sdk.listener.OnClickPrivacyListener;
import com.chuanglan.shanyan_sdk.listener.PricacyOnClickListener;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SdkConfig {
    public static String cmccServiceTerms = "中国移动认证服务条款";
    public static String cmccOperatorName = "CMCC";
    public static String contractPageUrl = "https://wap.cmpassport.com/resources/html/contract.html";
    public static String maskedPhoneNumber = "133****5201";
    public static int initialCounter = 0;
    public static String unknownOperatorName = "Unknown_Operator";
    public static int statusSuccess = 1;
    public static int statusFailure = 2;
    public static AuthPageActionListener authPageActionListener = null;
    public static OnClickPrivacyListener onClickPrivacyListener = null;
    public static PricacyOnClickListener privacyOnClickListener = null;
    public static LoginActivityStatusListener loginActivityStatusListener = null;
    /**
     * These four counters take initialCounter's value once, when the class is initialized, since
     * it is declared above them; changing initialCounter later does not reset them.
     */
    public static AtomicInteger requestCounter = new AtomicInteger(initialCounter);
    public static AtomicInteger retryCounter = new AtomicInteger(initialCounter);
    public static AtomicInteger timeoutCounter = new AtomicInteger(initialCounter);
    public static AtomicInteger attemptCounter = new AtomicInteger(initialCounter);
    public static int defaultErrorCode = -1;
    public static int loginStatus = 0;
    public static int pageState = 0;
    public static int networkType = 0;
    public static int dataNetworkState = 1;
    public static String operatorLabel;
    public static String operatorCode;
    public static String serverAddress;
    public static String clientId;
    /**
     * Kept as a String, so compare it with equals, not as a number.
     */
    public static String protocolVersion = "2";
    public static String phoneNumber;
    public static String accessToken;
    public static String authToken;
    public static String userAgent;
    public static String deviceId;
    public static String carrierType;
    public static String uniqueId;
    public static String sessionId;
    public static boolean isLogEnabled = true;
    public static boolean isAuthEnabled = true;
    public static boolean isPrivacyChecked = true;
    public static boolean isNetworkAvailable = true;
    public static boolean isDebugMode = true;
    /**
     * Plain ArrayLists: adding to them from several threads at once needs outside locking.
     */
    public static ArrayList<String> allowedHosts = new ArrayList<>();
    public static ArrayList<String> blockedHosts = new ArrayList<>();
    public static boolean isCustomPageEnabled = true;
    /**
     * This boolean and loginInProgressFlag are separate fields with opposite starting values
     * (false and true); setting one does not change the other.
     */
    public static boolean isLoginInProgress = false;
    public static AtomicBoolean loginInProgressFlag = new AtomicBoolean(true);

    public static boolean verboseEnabled = false; //默认不开启

    public static boolean debugEnabled = false; //调试模式

    /**
     * All members are static, so an instance carries no state of its own.
     */
    public SdkConfig() {
    }
}
