/*
 * Reports each authentication outcome to the ReportManager singleton, with timings measured on the
 * uptime clock. Both callbacks first reset the shared SdkConfig.attemptCounter and then pass that
 * same value into the report: a failure uses initialCounter and a success uses statusSuccess.
 */
package com.chuanglan.shanyan_sdk;

import android.os.SystemClock;

import com.chuanglan.shanyan_sdk.listener.AuthCallbacks;

public class AuthResultReporter implements AuthCallbacks {
    @Override
    public void authFailed(int authType, int operatorType, String networkType,
                           String responseBody, int nowVerifyCount, String phoneNum,
                           long interfaceAuthStartTimestamp, long requestAuthStartTimestamp,
                           long userClickAuthStartTimestamp) {
        // The failure report puts this combined string where the success path passes networkType.
        String failInfo = StringUtils.buildFailInfo(operatorType, responseBody, networkType);
        // Elapsed times subtract the caller's timestamps from SystemClock.uptimeMillis(), so those
        // timestamps must come from the same clock; for example, a click at 1000 and now at 1800
        // gives 800.
        long takenOfAuth = SystemClock.uptimeMillis() - userClickAuthStartTimestamp;
        long takenOfInterfaceAuth = SystemClock.uptimeMillis() - requestAuthStartTimestamp;
        SdkConfig.attemptCounter.set(SdkConfig.initialCounter);
        ReportManager.getInstance().report(authType, operatorType, failInfo, responseBody,
                phoneNum, 11, SdkConfig.initialCounter,
                interfaceAuthStartTimestamp, takenOfInterfaceAuth,
                takenOfAuth);
    }

    @Override
    public void authSuccessed(int authType, int operatorType, String networkType,
                              String responseBody, int nowVerifyCount, String phoneNum,
                              long interfaceAuthStartTimestamp, long requestAuthStartTimestamp,
                              long userClickAuthStartTimestamp) {
        long takenOfAuth = SystemClock.uptimeMillis() - userClickAuthStartTimestamp;
        long takenOfInterfaceAuth = SystemClock.uptimeMillis() - requestAuthStartTimestamp;
        SdkConfig.attemptCounter.set(SdkConfig.statusSuccess);
        ReportManager.getInstance().report(authType, operatorType, networkType, responseBody,
                phoneNum, 11, SdkConfig.statusSuccess,
                interfaceAuthStartTimestamp, takenOfInterfaceAuth,
                takenOfAuth);
    }
}
