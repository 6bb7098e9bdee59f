/*
 * Sets up the "lib_verify_smart" channel and registers the captcha view factory with that channel.
 * Captcha views then send their results to Dart over it. Incoming method calls are received but
 * not acted on.
 */
package com.example.lib_verify_smart

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

/** SmartVerifyPlugin */
class SmartVerifyPlugin : FlutterPlugin, MethodCallHandler {

    private lateinit var channel: MethodChannel
    /**
     * Dart must create its platform view with this exact type string for the factory to be used.
     */
    private val viewType = "plugins/sm_captcha_view"


    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        val messenger = flutterPluginBinding.binaryMessenger;
        channel = MethodChannel(messenger, "lib_verify_smart")
        channel.setMethodCallHandler(this)
        // The factory gets this plugin's channel, so every captcha view reports on the same
        // channel.
        flutterPluginBinding.platformViewRegistry.registerViewFactory(
            viewType, CaptchaViewFactory(channel)
        )

    }

    override fun onMethodCall(call: MethodCall, result: Result) {
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }


}
