/*
 * A vertical LinearLayout that inflates its own buttons at construction and forwards each button's
 * click to a callback the host sets later. Every listener is attached once in init and looks up
 * its callback only when the click happens. Clicks before a callback is set therefore do nothing,
 * and a later setter call replaces the earlier callback. setLastLoginWay only toggles the tip
 * views and never touches the callbacks.
 */
package com.example.lib_login_txoauth_plugin.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.example.lib_login_txoauth_plugin.R

/**
 * The other ways to log in on the one-key login page: QQ, WeChat, the identity client and another
 * account. The way used last time (see setLastLoginWay) carries a label.
 */
class OtherLoginWayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Null means the click is ignored. Each setter overwrites its field, so only the latest
     * callback per button runs.
     */
    private var onClickOtherAccount: (() -> Unit)? = null
    private var onClickQQLogin: (() -> Unit)? = null
    private var onClickWXLogin: (() -> Unit)? = null
    private var onClickWClientLogin: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_other_login_way_view, this, true)
        // The ?. after findViewById lets the inflated layout leave out any of these views without
        // a crash; a missing view just gets no listener.
        findViewById<View>(R.id.iv_QQ)?.setOnClickListener { onClickQQLogin?.invoke() }
        findViewById<View>(R.id.iv_WX)?.setOnClickListener { onClickWXLogin?.invoke() }
        findViewById<View>(R.id.iv_wClient)?.setOnClickListener { onClickWClientLogin?.invoke() }
        findViewById<View>(R.id.btn_otherAccount)?.setOnClickListener { onClickOtherAccount?.invoke() }
    }

    /** 1 QQ, 2 WeChat, 3 the identity client; any other value labels none of them. */
    fun setLastLoginWay(way: Int) {
        // Each tip is set on its own from the same argument, so a new call hides the previous tip.
        // For example, 2 and then 1 leaves only tipQQ visible, and 0 hides all three.
        findViewById<View>(R.id.tipQQ)?.visibility = if (way == WAY_QQ) VISIBLE else GONE
        findViewById<View>(R.id.tipWX)?.visibility = if (way == WAY_WX) VISIBLE else GONE
        findViewById<View>(R.id.tipWClient)?.visibility = if (way == WAY_W_CLIENT) VISIBLE else GONE
    }

    fun setOnClickOtherAccountCallback(callback: () -> Unit) {
        onClickOtherAccount = callback
    }

    fun setOnClickQQLoginCallback(callback: () -> Unit) {
        onClickQQLogin = callback
    }

    fun setOnClickWXLoginCallback(callback: () -> Unit) {
        onClickWXLogin = callback
    }

    fun setOnClickWClientLoginCallBack(callback: () -> Unit) {
        onClickWClientLogin = callback
    }

    companion object {
        const val WAY_QQ = 1
        const val WAY_WX = 2
        const val WAY_W_CLIENT = 3
    }
}
