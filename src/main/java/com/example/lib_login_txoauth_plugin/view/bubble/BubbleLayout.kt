/*
 * A FrameLayout whose showBubble and hideBubble only switch its own visibility. hideBubble uses
 * GONE, so a hidden bubble takes no layout space.
 */
package com.example.lib_login_txoauth_plugin.view.bubble

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A tip bubble around its child views; the layout that holds it decides whether it starts shown. */
class BubbleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun showBubble() {
        visibility = VISIBLE
    }

    fun hideBubble() {
        visibility = GONE
    }
}
