/*
 * Hosts a captcha web view as a Flutter platform view. It is configured from the creation
 * arguments' "options" map, where organization and androidAppId default to empty strings. The
 * SDK's outcomes are forwarded to Dart over the shared channel as "onError" with a code, or
 * "onResult" with pass and rid. dispose destroys the web view and drops both references.
 */
package com.example.lib_verify_smart

import android.content.Context
import android.view.View

import com.ishumei.sdk.captcha.SimpleResultListener
import com.ishumei.sdk.captcha.SmCaptchaWebView

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView

import org.json.JSONObject

class CaptchaPlatformView(
    context: Context?,
    private val channel: MethodChannel,
    args: Any?
) : PlatformView {

    private var webView: SmCaptchaWebView? = null
    private var resultListener: SimpleResultListener? = null

    init {
        val params = args as? Map<*, *>
        val options = params?.get("options") as? Map<*, *>

        val option = SmCaptchaWebView.SmOption()
        option.setOrganization((options?.get("organization") as String?) ?: "")
        option.setAppId((options?.get("androidAppId") as String?) ?: "")

        webView = SmCaptchaWebView(context)
        resultListener = object : SimpleResultListener() {
            override fun onErrorWithContent(obj: JSONObject?) {
                super.onErrorWithContent(obj)
                // A null payload gives code -1; a payload without "code" gives 0 from optInt.
                val code = obj?.optInt("code") ?: -1
                channel.invokeMethod("onError", mapOf("code" to code))
            }

            override fun onSuccessWithContent(obj: JSONObject?) {
                super.onSuccessWithContent(obj)
                // A null payload gives pass false and rid ""; optString also returns "" when "rid"
                // is missing.
                val pass = obj?.optBoolean("pass") ?: false
                val rid = obj?.optString("rid") ?: ""
                channel.invokeMethod("onResult", mapOf("pass" to pass, "rid" to rid))
            }
        }
        webView?.initWithOption(option, resultListener)
    }

    override fun getView(): View? = webView

    override fun dispose() {
        channel.setMethodCallHandler(null)
        webView?.destroy()
        webView = null
        resultListener = null
    }
}
