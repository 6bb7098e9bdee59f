/*
 * Builds the layout configurations for the ShanYan SDK's one-tap phone-number pages: a bind
 * dialog, a full bind page and a login page. Each builder inflates its own custom views, gives
 * them explicit RelativeLayout positions, wires the optional "other account" callback onto the
 * inflated button, and passes everything to a ShanYanUIConfig.Builder chain. The private helpers
 * below produce the shared pieces: positioned button views and a full-size loading overlay. Every
 * call inflates fresh views, so configs never share view instances.
 */
package com.example.lib_login_txoauth_plugin

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import java.lang.ref.WeakReference

/**
 * Holds no instance state; every entry point lives in the companion object and returns a newly
 * built config on each call.
 */
class AuthPageConfigs {

    companion object {

        /**
         * Configures the dialog variant. Its three custom views are placed by top margin inside
         * the dialog (2 dp, 40 dp and 168 dp), and isCenterHidden only decides whether the
         * navigation return image is hidden.
         */
        fun bindDialogConfig(context: Context, isCenterHidden: Boolean, otherAccountClickListener: (() -> Unit)?): ShanYanUIConfig? {
            // Inflating with a null root drops the XML root's layout_ attributes, which is why
            // explicit LayoutParams are attached right after. The cast throws if the layout root
            // is not a RelativeLayout.
            val otherView = LayoutInflater.from(context).inflate(R.layout.view_one_key_bind_other_account_button2, null) as RelativeLayout
            val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            // At 168 dp from the parent top, the "other way" button sits lowest of the dialog's
            // three custom views.
            layoutParams.topMargin = 168f.dpToPx()
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            otherView.layoutParams = layoutParams


            //***************************************切换其它方式**********************************************
            otherView.findViewById<Button>(R.id.btn_otherAccount)?.setOnClickListener { otherAccountClickListener?.invoke() }


            // Center text gets only a 2 dp top margin, so it hugs the top of the dialog content.
            val centerTextView = LayoutInflater.from(context).inflate(R.layout.view_one_key_bind_center_text_view2, null) as RelativeLayout
            val centerTextParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            centerTextParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            centerTextParams.topMargin = 2f.dpToPx()
            centerTextView.layoutParams = centerTextParams

            // Number view is pushed 40 dp down, between the center text (2 dp) and the
            // other-account button (168 dp).
            val numberView = LayoutInflater.from(context).inflate(R.layout.view_one_key_bind_number_view, null) as RelativeLayout
            val numberParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            numberParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            numberParams.topMargin = 40f.dpToPx()
            numberView.layoutParams = numberParams

            // The application label is read once and interpolated into the privacy sentence below,
            // so the shown wording follows the host app's label.
            val appName = context.packageManager.getApplicationLabel(context.applicationInfo)

            // Dialog width is the screen width converted back to dp, with height 350. The privacy
            // agreement is preset to accepted and its checkbox is hidden, so the dialog shows no
            // tick box. The custom views are added in the order other-account, center text,
            // number.
            return ShanYanUIConfig.Builder()
                .setDialogTheme(true, context.screenWidth.toFloat().pxToDp(), 350, 0, 0, true)
                .setDialogDimAmount(0.50f)
                .setAuthBGImgPath(context.getDrawableOrTransparent(R.drawable.bg_one_key_login_auth_page))
                .setAuthBGImgPath(context.getDrawableOrTransparent(R.drawable.shape_bind_dialog_bg))
                .setAuthNavHidden(false)
                .setNavReturnImgPath(context.getDrawableOrTransparent(R.drawable.common_bind_nav_return_img))
                .setNavReturnImgHidden(isCenterHidden)
                .setNavText("绑定手机")
                .setNavTextColor(context.getColor(R.color.other_account_bind_title))
                .setNavTextSize(18)
                .setNavTextBold(true)
                .setNavReturnBtnOffsetX(5)
                .setLogoHidden(true)
                .setNumberColor(context.getColor(R.color.account_login_number_color))
                .setNumFieldOffsetY(40)
                .setNumberSize(context.getInteger(R.integer.account_dialog_bind_number_size))
                .setNumFieldWidth(context.getInteger(R.integer.account_dialog_bind_number_width))
                .setNumFieldHeight(context.getInteger(R.integer.account_dialog_bind_number_height))
                .setNumberBold(true)
                .setSloganHidden(true)
                .setLogBtnText("本机号码一键绑定")
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnTextSize(15)
                .setLogBtnImgPath(context.getDrawableOrTransparent(R.drawable.common_confirm_bg))
                .setLogBtnWidth(context.getInteger(R.integer.account_dialog_bind_number_width))
                .setLogBtnHeight(context.getInteger(R.integer.account_dialog_bind_number_height))
                .setLogBtnOffsetY(106)
                .setPrivacyText("同意", "", "", "", "并授权${appName}获取本机号码")
                .setPrivacyTextSize(10)
                .setUncheckedImgPath(context.getDrawableOrTransparent(R.drawable.sb_icon_ysxy_wxz))
                .setCheckedImgPath(context.getDrawableOrTransparent(R.drawable.sb_icon_ysxy_gx))
                .setPrivacyState(true)
                .setCheckBoxHidden(true)
                .setPrivacyOffsetGravityLeft(true)
                .setLoadingView(createLoadingView(context))
                .addCustomView(otherView, false, false, null)
                .addCustomView(centerTextView, false, false, null)
                .addCustomView(numberView, false, false, null)
                .build()
        }

        /**
         * 绑定页配置
         */
        fun bindPageConfig(context: Context, isCenterHidden: Boolean, backPressedAvailable: Boolean, otherAccountClickListener: (() -> Unit)?): ShanYanUIConfig? {

            //***************************************切换其它方式**********************************************
            val otherView = inflateTopCenteredView(context, R.layout.view_one_key_bind_other_account_button)
            // The listener runs on each tap; a null otherAccountClickListener makes the tap a
            // no-op through ?.invoke(). If the layout has no btn_otherAccount, no listener is
            // attached at all.
            otherView.findViewById<Button>(R.id.btn_otherAccount)?.setOnClickListener { otherAccountClickListener?.invoke() }

            //***************************************右侧帮助**************************************************
            val helpView = LayoutInflater.from(context).inflate(R.layout.view_one_key_bind_help, null) as RelativeLayout
            // The help view is anchored to the vertical center and the end edge of its parent,
            // rather than by a top margin like the other custom views.
            val helpParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            helpParams.addRule(RelativeLayout.CENTER_VERTICAL)
            helpParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            helpView.layoutParams = helpParams
            helpView.findViewById<TextView>(R.id.tv_help)?.setOnClickListener { }
            // Same label lookup as the dialog, feeding the identical privacy sentence.
            val appName = context.packageManager.getApplicationLabel(context.applicationInfo)


            // The full page uses its own center-text layout, placed 190 dp from the top, well
            // below the dialog's 2 dp.
            val centerTextView = LayoutInflater.from(context).inflate(R.layout.view_one_key_bind_center_text_view, null) as RelativeLayout
            val centerTextParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            centerTextParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            centerTextParams.topMargin = 190f.dpToPx()
            centerTextView.layoutParams = centerTextParams


            // The number view reuses common_bind_phone and sits 100 dp down, above the center text
            // at 190 dp.
            val numberView = LayoutInflater.from(context).inflate(R.layout.common_bind_phone, null) as RelativeLayout
            val numberParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            numberParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            numberParams.topMargin = 100f.dpToPx()
            numberView.layoutParams = numberParams



            // Unlike the dialog, this page starts with the privacy box unchecked and visible, and
            // lets the caller control back-press handling. The help view is the only custom view
            // added with true as the third argument; the others pass false.
            return ShanYanUIConfig.Builder()
                .setAuthBGImgPath(context.getDrawableOrTransparent(R.drawable.bg_one_key_login_auth_page))
                .setAuthNavHidden(false)
                .setNavReturnImgHidden(isCenterHidden)
                .setBackPressedAvailable(backPressedAvailable)
                .setNavText("")
                .setNavReturnBtnOffsetX(5)
                .setLogoWidth(175)
                .setLogoHeight(66)
                .setLogoOffsetY(100)
                .setLogoHidden(true)
                .setNumberColor(context.getColor(R.color.account_login_number_color))
                .setNumFieldOffsetY(280)
                .setNumberSize(context.getInteger(R.integer.account_login_number_size))
                .setNumFieldHeight(context.getInteger(R.integer.account_login_number_height))
                .setNumberBold(true)
                .setSloganTextColor(context.getColor(R.color.account_login_slogan_color))
                .setSloganTextSize(12)
                .setSloganOffsetY(330)
                .setSloganHidden(true)
                .setLogBtnText("本机号码一键绑定")
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnTextSize(18)
                .setLogBtnWidth(context.getInteger(R.integer.account_login_btn_width))
                .setLogBtnHeight(context.getInteger(R.integer.account_login_btn_height))
                .setLogBtnImgPath(context.getDrawableOrTransparent(R.drawable.common_confirm_bg))
                .setLogBtnOffsetY(400)
                .setPrivacyText("同意", "", "", "", "并授权${appName}获取本机号码")
                .setPrivacyTextSize(10)
                .setUncheckedImgPath(context.getDrawableOrTransparent(R.drawable.sb_icon_ysxy_wxz))
                .setCheckedImgPath(context.getDrawableOrTransparent(R.drawable.sb_icon_ysxy_gx))
                .setPrivacyState(false)
                .setCheckBoxHidden(false)
                .setPrivacyOffsetGravityLeft(true)
                .setLoadingView(createLoadingView(context))
                .addCustomView(otherView, false, false, null)
                .addCustomView(helpView, false, true, null)
                .addCustomView(centerTextView, false, false, null)
                .addCustomView(numberView, false, false, null)
                .setNavReturnImgPath(context.getDrawableOrTransparent(R.drawable.common_bind_nav_return_img))
                .build()
        }


        /**
         * Holds the context weakly and returns null as soon as the reference has been cleared.
         * Callers must therefore handle a null config, not only a failed build.
         */
        private fun buildLoginConfig(contextRef: WeakReference<Context>, otherAccountClickListener: (() -> Unit)?): ShanYanUIConfig? {

            // Bails out before any inflation, so nothing is created for a context that is gone.
            val context = contextRef.get() ?: return null
            // Unlike the bind page, the other-account button here takes its top offset from a
            // dimension resource via inflateOtherAccountButton.
            val otherView = inflateOtherAccountButton(context, R.layout.view_one_key_login_other_account_button)

            // The same null-tolerant callback wiring as both bind builders.
            otherView.findViewById<Button>(R.id.btn_otherAccount)?.setOnClickListener { otherAccountClickListener?.invoke() }

            // The label is resolved here, after the null check, because it needs a live context.
            val appName = context.packageManager.getApplicationLabel(context.applicationInfo)
            // The logo size and the vertical offsets of the privacy text and login button come
            // from integer resources, so resource qualifiers can change them without code changes.
            // The privacy box starts unchecked and visible, as on the bind page.
            return ShanYanUIConfig.Builder()
                .setAuthBGImgPath(context.getDrawableOrTransparent(R.drawable.bg_one_key_login_auth_page))
                .setAuthNavHidden(false)
                .setNavText("")
                .setNavReturnBtnOffsetX(5)
                .setLogoImgPath(context.getDrawableOrTransparent(R.drawable.log_ic_pic))
                .setLogoWidth(context.getInteger(R.integer.account_logo_width))
                .setLogoHeight(context.getInteger(R.integer.account_logo_height))
                .setLogoOffsetY(5)
                .setNumberColor(R.color.account_login_number_color)
                .setNumFieldOffsetY(280)
                .setNumberSize(context.getInteger(R.integer.account_login_number_size))
                .setNumFieldHeight(context.getInteger(R.integer.account_login_number_height))
                .setNumberBold(true)
                .setSloganTextColor(R.color.account_login_slogan_color)
                .setSloganTextSize(12)
                .setSloganOffsetY(330)
                .setSloganHidden(true)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(R.color.account_login_txt_color)
                .setLogBtnTextSize(context.getInteger(R.integer.account_login_txt_size))
                .setLogBtnWidth(context.getInteger(R.integer.account_login_btn_width))
                .setLogBtnHeight(context.getInteger(R.integer.account_login_btn_height))
                .setLogBtnImgPath(context.getDrawableOrTransparent(R.drawable.common_confirm_bg))
                .setPrivacyText("同意", "", "", "", "并授权${appName}获取本机号码")
                .setPrivacyTextSize(10)
                .setUncheckedImgPath(context.getDrawableOrTransparent(R.drawable.sb_icon_ysxy_wxz))
                .setCheckedImgPath(context.getDrawableOrTransparent(R.drawable.sb_icon_ysxy_gx))
                .setPrivacyState(false)
                .setCheckBoxHidden(false)
                .setPrivacyOffsetGravityLeft(true)
                .setPrivacyOffsetY(context.getInteger(R.integer.account_privacy_offset_y))
                .setLogBtnOffsetY(context.getInteger(R.integer.account_log_btn_offset_y))
                .setLoadingView(createLoadingView(context))
                .setAppPrivacyColor(R.color.account_login_privacy_normal_color, R.color.account_login_privacy_highlight_color)
                .addCustomView(otherView, false, false, null)
                .setNavReturnImgPath(context.getDrawableOrTransparent(R.drawable.common_bind_nav_return_img))
                .build()
        }

        /**
         * 创建顶部居中布局
         */
        private fun inflateTopCenteredView(context: Context, resId: Int): View {
            // Shared positioning for bindPageConfig's other-account button. It follows the same
            // null-root inflate-then-attach-params pattern as the inline views.
            val customView = LayoutInflater.from(context).inflate(resId, null) as RelativeLayout
            val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            // 466 dp from the top places the button far below the page's number view (100 dp) and
            // center text (190 dp).
            layoutParams.topMargin = 466f.dpToPx()
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            customView.layoutParams = layoutParams
            return customView
        }

        /**
         * 创建其它账号布局
         */
        private fun inflateOtherAccountButton(context: Context, resId: Int): View {
            // Pure pass-through; the button and generic view paths currently produce identical
            // positioning.
            return inflateOtherAccountView(context, resId)
        }

        /**
         * 创建其它账号布局
         */
        private fun inflateOtherAccountView(context: Context, resId: Int): View {
            val customView = LayoutInflater.from(context).inflate(resId, null) as RelativeLayout
            val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            // The offset is read straight as pixels from R.dimen.account_other_offset_y, so it
            // needs no dpToPx conversion, unlike the hard-coded margins elsewhere.
            layoutParams.topMargin = context.getDimensionPixelSize(R.dimen.account_other_offset_y)
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            customView.layoutParams = layoutParams
            return customView
        }

        /**
         * 创建等待布局
         */
        private fun createLoadingView(context: Context): View {
            // Each config gets its own loading view instance. A View can only have one parent, so
            // sharing one across configs would not work.
            val customView = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null) as RelativeLayout
            // MATCH_PARENT in both directions makes the overlay cover the whole auth area;
            // CENTER_IN_PARENT keeps it centered if its size is ever reduced.
            val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
            customView.layoutParams = layoutParams
            return customView
        }
    }
}
