/*
 * Builds the ShanYan one-key-login auth page configuration, inflates custom overlay views and
 * routes their clicks to a listener supplied by the caller. createUiConfig passes its arguments
 * straight to buildUiConfig. buildUiConfig resolves the weakly held Context, inflates the protocol
 * tip, the optional login tip, the loading view and OtherLoginWayView, and chains them into a
 * ShanYanUIConfig.Builder. The protocol tip's BubbleLayout is shared state: an alternative-login
 * click shows it while the SDK privacy checkbox is unticked. The action listener registered on the
 * OneKeyLoginManager singleton also shows or hides it on SDK events.
 */
package com.example.lib_login_txoauth_plugin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.example.lib_login_txoauth_plugin.view.OtherLoginWayView
import com.example.lib_login_txoauth_plugin.view.bubble.BubbleLayout
import java.lang.ref.WeakReference

/**
 * Holds no instance state; all configuration logic lives in the companion object.
 */
class AuthWidgetConfigs {

    /**
     * Callbacks for the four alternative login entries; buildUiConfig invokes each one only after
     * the SDK privacy checkbox is checked.
     */
    interface WidgetClickListener {
        fun onOtherAccountClick()
        fun onWXLoginClick()
        fun onWClientLoginClick()
        fun onQQLoginClick()
    }

    companion object {

        /**
         * Returns inflateCenteredView's result unchanged.
         */
        private fun inflateLayout(context: Context, layoutRes: Int): View {
            return inflateCenteredView(context, layoutRes)
        }


        /**
         * Inflating with a null root drops the layout's own root layout params, so explicit
         * WRAP_CONTENT params are attached here. The cast throws ClassCastException if the layout
         * root is not a RelativeLayout.
         */
        private fun inflateCenteredView(context: Context, layoutId: Int): View {
            val otherLoginWaysView =
                LayoutInflater.from(context).inflate(layoutId, null) as RelativeLayout
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            // The view is pinned to the parent top and centred horizontally, pushed down by the
            // account_other_offset_y dimension.
            params.topMargin = context.getDimensionPixelSize(R.dimen.account_other_offset_y)
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            otherLoginWaysView.layoutParams = params
            return otherLoginWaysView
        }

        /**
         * Builds the tip that buildUiConfig adds only for lastLoginWay 5; it is 275 dp wide and
         * anchored at the top centre.
         */
        private fun createLoginTipView(context: Context): View {
            val loginTipView =
                LayoutInflater.from(context).inflate(R.layout.layout_one_key_login_tip, null) as RelativeLayout
            val params = RelativeLayout.LayoutParams(
                275f.dpToPx(),
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            // The top offset is an integer resource run through dpToPx, so a value of 20 is
            // treated as 20 dp. This differs from inflateCenteredView, which uses
            // getDimensionPixelSize.
            params.setMargins(0, context.getInteger(R.integer.account_one_key_login_tip_offset_y).toFloat().dpToPx(), 0, 0)
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            loginTipView.layoutParams = params
            return loginTipView
        }


        /**
         * Returns the concrete RelativeLayout so buildUiConfig can look up the BubbleLayout inside
         * it.
         */
        private fun createProtocolTipView(context: Context): RelativeLayout {
            val protocolView =
                LayoutInflater.from(context).inflate(R.layout.layout_protocol_tip, null) as RelativeLayout
            val params = RelativeLayout.LayoutParams(
                295f.dpToPx(),
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            // Anchored 81 dp above the parent bottom, centred horizontally and 295 dp wide.
            params.setMargins(0, 0, 0, 81f.dpToPx())
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            protocolView.layoutParams = params
            return protocolView
        }


        /**
         * Returns null when the Context has been collected, before any view is inflated or the SDK
         * action listener is registered.
         */
        private fun buildUiConfig(
            reference: WeakReference<Context>,
            lastLoginWay: Int,
            protocolUrl: String,
            privacyAgreementUrl: String,
            listener: WidgetClickListener,
        ): ShanYanUIConfig? {
            val context = reference.get() ?: return null
            // The tip view is created only when lastLoginWay equals 5; any other value skips both
            // the view and its addCustomView call below.
            val loginTipView = if (lastLoginWay == 5) createLoginTipView(context) else null
            val protocolView = createProtocolTipView(context)
            // This lookup is nullable. If the layout lacks tv_choose_protocol, every showBubble
            // and hideBubble call below does nothing through the safe calls.
            val chooseProtocolBubbleLayout =
                protocolView.findViewById<BubbleLayout>(R.id.tv_choose_protocol)

            // The app label is prefixed to the first agreement title, so a label of Foo yields
            // Foo用户协议.
            val appLabel = context.packageManager.getApplicationLabel(context.applicationInfo)

            // Every size, colour and drawable is read from this Context's resources at build time,
            // so the returned config carries those values. The protocol view is attached as a
            // custom view at the end of the chain.
            val configBuilder: ShanYanUIConfig.Builder =
                ShanYanUIConfig.Builder()
                    .setAuthBGImgPath(context.getDrawableOrTransparent(R.drawable.bg_one_key_login_auth_page))
                    .setAuthNavHidden(false)
                    .setNavText("")
                    .setNavReturnBtnOffsetX(5)
                    .setLogoImgPath(context.getDrawableOrTransparent(R.drawable.log_ic_pic))
                    .setLogoWidth(context.getInteger(R.integer.account_logo_width))
                    .setLogoHeight(context.getInteger(R.integer.account_logo_height))
                    .setLogoOffsetY(context.getInteger(R.integer.account_logo_offset_y))
                    .setNumberColor(context.getColor(R.color.account_login_number_color))
                    .setNumFieldOffsetY(context.getInteger(R.integer.account_login_number_offset_y))
                    .setNumberSize(context.getInteger(R.integer.account_login_number_size))
                    .setNumberBold(true)
                    .setSloganHidden(true)
                    .setAppPrivacyOne("${appLabel}用户协议", protocolUrl)
                    .setAppPrivacyTwo("隐私协议", privacyAgreementUrl)
                    .setPrivacyText(
                        "登录即同意",
                        "、",
                        "和",
                        "",
                        ""
                    )
                    .setPrivacyTextSize(12)
                    .setUncheckedImgPath(
                        context.getDrawableOrTransparent(
                            R.drawable.sb_icon_ysxy_wxz
                        )
                    )
                    .setCheckedImgPath(
                        context.getDrawableOrTransparent(
                            R.drawable.sb_icon_ysxy_gx
                        )
                    )
                    .setCheckBoxTipDisable(true)
                    .setPrivacyState(false)
                    .setCheckBoxHidden(false)
                    .setCheckBoxWH(
                        16,
                        16
                    )
                    .setCheckBoxMargin(0, 10, 0, 10)
                    .setcheckBoxOffsetXY(10, 5)
                    .setPrivacyOffsetGravityLeft(false)
                    .setPrivacyWidth(
                        350
                    )
                    .setAppPrivacyColor(
                        context.getColor(
                            R.color.account_login_privacy_normal_color
                        ), context.getColor(
                            R.color.account_login_privacy_highlight_color
                        )
                    )
                    .setPrivacyActivityEnabled(false)
                    .setPrivacyOffsetBottomY(context.getInteger(
                        R.integer.account_privacy_offset_bottom_y
                    ))
                    .setLoadingView(createLoadingView(context))
                    .setLogBtnText(context.getString(R.string.account_login))
                    .setLogBtnTextColor(
                        context.getColor(
                            R.color.account_login_txt_color
                        )
                    )
                    .setLogBtnTextSize(context.getInteger(R.integer.account_login_txt_size))
                    .setLogBtnWidth(context.getInteger(R.integer.account_login_btn_width))
                    .setLogBtnHeight(context.getInteger(R.integer.account_login_btn_height))
                    .setLogBtnImgPath(context.getDrawableOrTransparent(
                        R.drawable.common_confirm_bg
                    ))
                    .setLogBtnOffsetY(context.getInteger(R.integer.account_log_btn_offset_y))
                    .setAuthNavHidden(true)
                    .addCustomView(protocolView, false, false, null)


            // Added after the protocol view, and only for lastLoginWay 5.
            if (loginTipView != null) {
                configBuilder.addCustomView(loginTipView, false, false, null)
            }

            // Each alternative login needs the privacy checkbox ticked; otherwise the protocol tip bubble is shown
            val otherLoginWays = OtherLoginWayView(context)
            otherLoginWays.setLastLoginWay(lastLoginWay)
            otherLoginWays.setOnClickOtherAccountCallback {
                // privacyCheckBox is read from the SDK singleton when the click happens, not
                // captured at build time, so it reflects the box's current state.
                if (!OneKeyLoginManager.getInstance().privacyCheckBox.isChecked) {
                    chooseProtocolBubbleLayout?.showBubble()
                    return@setOnClickOtherAccountCallback
                }
                listener.onOtherAccountClick()
            }
            otherLoginWays.setOnClickQQLoginCallback {
                if (!OneKeyLoginManager.getInstance().privacyCheckBox.isChecked) {
                    chooseProtocolBubbleLayout?.showBubble()
                    return@setOnClickQQLoginCallback
                }
                listener.onQQLoginClick()
            }
            otherLoginWays.setOnClickWXLoginCallback {
                if (!OneKeyLoginManager.getInstance().privacyCheckBox.isChecked) {
                    chooseProtocolBubbleLayout?.showBubble()
                    return@setOnClickWXLoginCallback
                }
                listener.onWXLoginClick()
            }

            // Same guard as the three callbacks above. Any new login entry needs the same check,
            // so an unticked box shows the bubble instead of reaching the listener.
            otherLoginWays.setOnClickWClientLoginCallBack {
                if (!OneKeyLoginManager.getInstance().privacyCheckBox.isChecked) {
                    chooseProtocolBubbleLayout?.showBubble()
                    return@setOnClickWClientLoginCallBack
                }
                listener.onWClientLoginClick()
            }

            // Adds the alternative-login row through the SDK's relative custom view API; 16 is the
            // only non-zero offset argument passed.
            configBuilder.setRelativeCustomView(
                otherLoginWays,
                false,
                0,
                16,
                0,
                0,
                null
            )


            // The listener is registered on the process-wide singleton and captures this build's
            // bubble reference. That ties later SDK action events to the protocol view created
            // above.
            OneKeyLoginManager.getInstance()
                .setActionListener { actionType, resultCode, reason ->
                    onLoginActionResult(
                        chooseProtocolBubbleLayout,
                        actionType,
                        resultCode,
                        reason
                    )
                }

            // Built only after all custom views and the listener are attached, so the returned
            // config includes them.
            return configBuilder.build()
        }

        // Shows or hides the protocol tip bubble depending on the auth page action
        private fun onLoginActionResult(
            chooseProtocolBubbleLayout: BubbleLayout?,
            actionType: Int,
            resultCode: Int,
            reason: String?,
        ) {
            // Only the pairs (3, 0) and (2, 1) act. Every other combination of actionType and
            // resultCode is ignored, as is reason, and the bubble stays as it was.
            if (actionType == 3 && resultCode == 0) {
                chooseProtocolBubbleLayout?.showBubble()
            } else if (actionType == 2 && resultCode == 1) {
                chooseProtocolBubbleLayout?.hideBubble()
            }

        }

        /**
         * Loading overlay handed to setLoadingView; it fills its parent in both directions.
         */
        private fun createLoadingView(context: Context): View {
            val loadingView =
                LayoutInflater.from(context).inflate(R.layout.dialog_loading, null) as RelativeLayout
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            params.addRule(RelativeLayout.CENTER_IN_PARENT)
            loadingView.layoutParams = params
            return loadingView
        }

        /**
         * Public entry point. It returns null when the referenced Context is gone, so callers must
         * handle a missing config.
         */
        fun createUiConfig(
            ref: WeakReference<Context>,
            lastLoginWay: Int,
            protocolUrl: String,
            privacyAgreementUrl: String,
            listener: WidgetClickListener,
        ): ShanYanUIConfig? {
            return buildUiConfig(
                ref,
                lastLoginWay,
                protocolUrl,
                privacyAgreementUrl,
                listener
            )
        }
    }
}
