/*
 * Creates a separate CaptchaPlatformView for each Flutter request and hands every view the same
 * channel, passing the creation args through while ignoring viewId.
 */
package com.example.lib_verify_smart

import android.content.Context

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

class CaptchaViewFactory(
    private val channel: MethodChannel
) :
    PlatformViewFactory(StandardMessageCodec.INSTANCE) {

    override fun create(context: Context?, viewId: Int, args: Any?): PlatformView {
        return CaptchaPlatformView(context, channel, args)
    }
}
