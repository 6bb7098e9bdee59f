/*
 * Bridges Flutter to a payment cashier and to WeChat mini programs on Android. Dart calls
 * cashierPay over the "lib_pay_shande_plugin" channel, which opens the cashier with an order JSON
 * on the current activity. The cashier's answer arrives later through the activity-result
 * listener. That listener either launches a WeChat mini program with the returned order details or
 * toasts the returned error message. A deep-link intent back into the app is read for payCode and
 * shown as a toast.
 */
package com.example.lib_pay_shande_plugin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.widget.Toast

import com.pay.paytypelibrary.base.OrderInfo
import com.pay.paytypelibrary.base.PayUtil
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import io.flutter.plugin.common.PluginRegistry

/** ShandePayPlugin */
class ShandePayPlugin : FlutterPlugin, MethodCallHandler, ActivityAware,
    PluginRegistry.NewIntentListener {
    // The MethodChannel that will the communication between Flutter and native Android
    //
    // This local reference serves to register the plugin with the Flutter Engine and unregister it
    // when the Flutter Engine is detached from the Activity
    private lateinit var channel: MethodChannel
    /**
     * Host activity, set only in onAttachedToActivity and nulled on detach; cashierPay and both
     * result paths check it before use.
     */
    private var activity: Activity? = null


    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "lib_pay_shande_plugin")
        channel.setMethodCallHandler(this)
    }

    /**
     * Handles getPlatformVersion and cashierPay; any other method name answers notImplemented.
     */
    override fun onMethodCall(call: MethodCall, result: Result) {
        if (call.method == "getPlatformVersion") {
            result.success("Android ${android.os.Build.VERSION.RELEASE}")
        } else if (call.method == "cashierPay") {
            // The reply only says whether the cashier was opened; the pay outcome comes back as
            // an activity result. Missing arguments or no activity answer an error.
            if (null != call.arguments && null != activity) {
                val productCode: String? = call.argument("productCode")
                val orderJson: String? = call.argument("orderJson")
                activity?.let { PayUtil.CashierPayMulti(it, orderJson) }
                result.success(null)
            } else {
                result.error("cashierPay", "no arguments or no activity", null)
            }
        } else {
            result.notImplemented()
        }
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activity = binding.activity
        // Routes the cashier's activity result to activityResultListener and deep-link intents to
        // onNewIntent, both on this activity.
        binding.addActivityResultListener(activityResultListener)
        binding.addOnNewIntentListener(this)
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {

    }


    override fun onDetachedFromActivityForConfigChanges() {
        activity = null
    }

    override fun onDetachedFromActivity() {
        activity = null
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }

    override fun onNewIntent(intent: Intent): Boolean {

        // Below Android 7.1 (API 25) the intent is ignored and no toast appears.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return false

        val data: Uri? = intent.data
        if (null != data && null != activity) {
            val payCode = data.getQueryParameter("payCode")
            // Only payCode "2" gives the success text; any other value, including an absent
            // parameter, gives the failure text.
            val text = if ("2" == payCode) "充值成功" else "充值失败"
            Toast.makeText(activity!!, text, Toast.LENGTH_SHORT).show()

        }

        // Returns false in every path, so the intent is never marked handled and other listeners
        // still receive it.
        return false
    }

    /**
     * Null data is ignored, and the listener always returns false so other listeners still see the
     * result.
     */
    private val activityResultListener =

        PluginRegistry.ActivityResultListener { requestCode, resultCode, data ->
            if (null == data) {

            } else {
                if (resultCode == Activity.RESULT_OK) {
                    // Only request code 100 is acted on; it needs an OrderInfo extra with a
                    // non-empty tokenId before the mini program is opened.
                    when (requestCode) {
                        //闪德返回跳转付款码的url
                        100 -> {
                            val orderInfo = data.getSerializableExtra("orderInfo") as OrderInfo?
                            if (orderInfo != null && !TextUtils.isEmpty(orderInfo.tokenId)) {
                                activity?.let {
                                    sendMiniProgramRequest(
                                        it,
                                        orderInfo
                                    )
                                }
                            }
                        }

                        else -> {}
                    }
                } else {
                    // Any non-OK result shows the cashier's retMsg as a toast, if one was sent.
                    val retMsg = data.getStringExtra("retMsg")
                    if (!TextUtils.isEmpty(retMsg)) {
                        activity?.let { Toast.makeText(it, retMsg, Toast.LENGTH_SHORT).show() }
                    }
                }
            }
            false
        }


    /**
     * Registers the order's WeChat app ID, then sends a launch request whose target ID, page path
     * and program type all come from orderInfo.
     */
    private fun sendMiniProgramRequest(
        context: Context,
        orderInfo: OrderInfo,
    ) {
        val wxAppId = orderInfo.wxAppId
        val wx = WXAPIFactory.createWXAPI(context, wxAppId) // 通过WXAPIFactory工厂，获取IWXAPI的实例
        // SDK注册微信
        wx.registerApp(wxAppId)
        // The path is the order's path URL with token_id appended. For example, "pages/p?" with
        // token "t1" gives "pages/p?token_id=t1".
        val req = WXLaunchMiniProgram.Req()
        // 此处需填入合作商小程序的原始ID
        req.userName = orderInfo.ghOriId
        // 小程序内部页面，如"pages/login/login.html?token_id="，
        // 其中token_id是页面参数; 若无额外参数，path可传空字符串，切勿不传或传null
        req.path = orderInfo.getPathUrl() + "token_id=" + orderInfo.getTokenId()
        // MINIPTOGRAM_DEBUTG:测试版, MINIPROGRAM_RELEASE: 正式版
        req.miniprogramType = orderInfo.miniProgramType.toInt()
        wx.sendReq(req)
    }


}
