/*
 * Connects Umeng analytics to Flutter: getOaid answers a MethodChannel call with the device OAID,
 * and initUmeng starts the SDK with the app channel and the given key. On Android below 8.0,
 * getOaid replies with an empty string and initUmeng does nothing.
 */
package com.example.common_lib_plugin.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.umeng.commonsdk.UMConfigure;

import io.flutter.plugin.common.MethodChannel;

public class AnalyticsHelper {
    // 获取OAID
    public static void getOaid(Context context, MethodChannel.Result result){
        // API level < O : 不支持OAID
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
        {
            result.success("");
            return;
        }

        // The reply is sent later, from the SDK callback, and not before this method returns.
        UMConfigure.getOaid(context, oaid -> replyOaid(result, oaid));
    }

    public static void initUmeng(Context context, String umengKey){
        // API level < O : 不支持OAID
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
        {
            return;
        }
        String channel = ChannelUtil.getChannel(context, ChannelUtil.DEFAULT_CHANNEL);
        // Init is skipped when either the channel or the key is empty.
        if (!TextUtils.isEmpty(channel) && !TextUtils.isEmpty(umengKey)) {
            UMConfigure.init(context, umengKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        }

    }

    private static void replyOaid(MethodChannel.Result result, String oaid){
        try{
            // A null or empty OAID is answered as an empty string, so Flutter never receives null.
            if(TextUtils.isEmpty(oaid)){
                result.success("");
            }else{
                result.success(oaid);
            }
        }catch (Exception e){

        }
    }
}
