/*
 * Builds a one-line agreement sentence from a head text, each agreement name (optionally wrapped
 * in 《》) followed by its middle text, and an end text. Each name is then given a click handler and
 * a colour, and the container view is positioned inside a RelativeLayout from vertical and
 * horizontal offsets. setPrivacyText drives the whole sequence: it builds the list, the string and
 * the spans, then the layout, then the TextView settings. It works through the static
 * spannableText field, which is emptied at the end of every call.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.listener.AuthPageActionListener;
import com.chuanglan.shanyan_sdk.listener.OnClickPrivacyListener;
import com.chuanglan.shanyan_sdk.listener.PricacyOnClickListener;
import com.chuanglan.shanyan_sdk.tool.ConfigPrivacyBean;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 构建授权页中可点击的隐私协议文本并设置其布局
 */
public class PrivacyTextHelper {

    /**
     * Shared by all calls; setPrivacyText replaces it on each call and its finally block clears
     * text and spans, so nothing carries over to the next call.
     */
    private static SpannableStringBuilder spannableText;

    /**
     * Recreated at the start of each setPrivacyText call and only used to assemble the plain
     * string before it is wrapped in spannableText.
     */
    private static StringBuilder privacyTextBuilder;

    /**
     * Adds 0.5 before the int cast to round to the nearest pixel, e.g. 15dp at density 2.75 gives
     * 41.25 + 0.5 = 41.75, cast to 41.
     */
    private static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Spans the first occurrence of name only, found by indexOf. If two agreements share a name,
     * or the name also appears earlier in the head text, the span lands on that first match. The
     * name must occur in the text, otherwise start is -1 and setSpan throws, which the caller's
     * catch absorbs.
     */
    static void applyClickableSpan(Context context, SpannableStringBuilder spannableText,
                                   String name, int color, boolean underlineEnabled, View.OnClickListener listener) {

        if (!TextUtils.isEmpty(spannableText) && !name.isEmpty()){
            int start = spannableText.toString().indexOf(name);
            int end = start + name.length();
            ClickableSpan clickableSpan = new PrivacyClickableSpan(context, underlineEnabled, listener);
            spannableText.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The ForegroundColorSpan over the same range is added after the clickable span, which
            // paints with a transparent colour, so this span supplies the visible name colour.
            spannableText.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Requires privacyLayout to already have layout params. offBottomY only takes effect when offY
     * is -1, and offY otherwise becomes a top margin.
     */
    private static void setPrivacyLayout(Context context, View privacyLayout,float offY,float offBottomY, float offX,ShanYanUIConfig uiConfig) {
        ViewGroup.LayoutParams layoutParams = privacyLayout.getLayoutParams();

        layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;

        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;

        // Copying through MarginLayoutParams keeps the width and height just set. The
        // RelativeLayout params built from it then keep the top or bottom margin chosen below.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);

        int offsetMarginY = dpToPx(context, offY);
        int offsetBottomMarginY = dpToPx(context, offBottomY);
        int offsetMarginXLeft = dpToPx(context, offX);

        // The value -1 means "not set" for both offX and offY. Together they choose one of
        // four placements: bottom or top, each with a default or a custom horizontal offset.
        if (offX == -1 && offY == -1) {
            marginLayoutParams.setMargins(0, 0, 0, offsetBottomMarginY);
        } else if (offX != -1 && offY == -1) {
            marginLayoutParams.setMargins(offsetMarginXLeft, 0, 0, offsetBottomMarginY);
        } else if (offX == -1 && offY != -1) {
            marginLayoutParams.setMargins(0, offsetMarginY, 0, 0);
        } else if (offX != -1 && offY != -1) {
            marginLayoutParams.setMargins(offsetMarginXLeft, offsetMarginY, 0, 0);
        }

        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(marginLayoutParams);

        // Every branch overwrites leftMargin and rightMargin, so only the vertical margins from
        // the previous block survive. For example, offX = -1, offY = 120 gives a 120dp top margin,
        // 40dp left, 60dp right, aligned to the parent top and centred.
        if (offX == -1 && offY == -1) {

            relativeLayoutParams.leftMargin = DensityUtil.dpToPx(context,40);
            relativeLayoutParams.rightMargin = DensityUtil.dpToPx(context,60);

            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            relativeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        } else if (offX != -1 && offY == -1) {

            // A custom offX is applied to both sides, giving symmetric horizontal insets.
            relativeLayoutParams.leftMargin = DensityUtil.dpToPx(context,offX);
            relativeLayoutParams.rightMargin = DensityUtil.dpToPx(context,offX);

            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            if (uiConfig!=null&&uiConfig.isPrivacyGravityHorizontalCenter()){
                relativeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            }else{
                relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            }
        } else if (offX == -1 && offY != -1) {

            relativeLayoutParams.leftMargin = DensityUtil.dpToPx(context,40);
            relativeLayoutParams.rightMargin = DensityUtil.dpToPx(context,60);
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            relativeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        } else if (offX != -1 && offY != -1) {

            relativeLayoutParams.leftMargin = DensityUtil.dpToPx(context,offX);
            relativeLayoutParams.rightMargin = DensityUtil.dpToPx(context,offX);
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

            if (uiConfig!=null&&uiConfig.isPrivacyGravityHorizontalCenter()){
                relativeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            }else{
                relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            }

        }

        // A configured width of -1 leaves the WRAP_CONTENT width in place; any other value is
        // converted from dp.
        if (uiConfig!=null&&uiConfig.getPrivacyWidth()!=-1){
            relativeLayoutParams.width = DensityUtil.dpToPx(context,uiConfig.getPrivacyWidth());
        }

        privacyLayout.setLayoutParams(relativeLayoutParams);
    }

    /**
     * privacyLayout must already have layout params and shanYanUIConfig must be non-null. Any
     * exception skips the remaining steps, but the finally block still clears spannableText.
     */
    public static void setPrivacyText(ShanYanUIConfig shanYanUIConfig, Context context,TextView authPagePrivacyView,
                                      int baseClauseColor,int clauseColor, View privacyLayout,
                                      int offY, int offBottomY, int offX,String mGwAuthLogId){
        try{

            List<ConfigPrivacyBean> mConfigPrivacyBeans=new ArrayList<>();

            //运营商协议在前返回false,在后返回true
            if (!shanYanUIConfig.isOperatorPrivacyAtLast()){

                ConfigPrivacyBean operatorPrivacy = new ConfigPrivacyBean(SdkConfig.OPERATOR_NAME, SdkConfig.OPERATOR_URL, baseClauseColor,shanYanUIConfig.getPrivacyTextMidOne());

                mConfigPrivacyBeans.add(operatorPrivacy);
            }

            //其它协议
            if (shanYanUIConfig.getMorePrivacy()!=null){
                mConfigPrivacyBeans.addAll(shanYanUIConfig.getMorePrivacy());
            }

            //运营商协议在前返回false,在后返回true
            if (shanYanUIConfig.isOperatorPrivacyAtLast()){

                // At the end, the operator entry has an empty middle text, so privacyEnd follows
                // its name directly.
                ConfigPrivacyBean operatorPrivacy = new ConfigPrivacyBean(SdkConfig.OPERATOR_NAME, SdkConfig.OPERATOR_URL, baseClauseColor,"");
                mConfigPrivacyBeans.add(operatorPrivacy);
            }

            String privacyHead;
            String privacyEnd;

            // The defaults apply only when both head and end are empty; if only one is configured,
            // the other is used as configured.
            if (StringUtils.isEmpty(shanYanUIConfig.getPrivacyTextHead()) && StringUtils.isEmpty(shanYanUIConfig.getPrivacyTextEnd())) {
                privacyHead ="同意";
                privacyEnd = "并授权"+ DeviceInfo.getAppName(context)+"获取本机号码";
            } else {
                privacyHead = shanYanUIConfig.getPrivacyTextHead();
                privacyEnd = shanYanUIConfig.getPrivacyTextEnd();
            }

            privacyTextBuilder = new StringBuilder();

            privacyTextBuilder.append(privacyHead);

            for(int i=0;i<mConfigPrivacyBeans.size();i++){

                String privacyName;

                // This name must be built exactly as in the second loop, because the span loop
                // finds each name by text search in the assembled string.
                if (shanYanUIConfig.isPrivacySmhHidden()){
                    privacyName = mConfigPrivacyBeans.get(i).getName();
                }else{
                    privacyName ="《" + mConfigPrivacyBeans.get(i).getName() + "》";
                }
                privacyTextBuilder.append(privacyName);
                privacyTextBuilder.append(mConfigPrivacyBeans.get(i).getMidStr());

            }

            privacyTextBuilder.append(privacyEnd);

            spannableText = new SpannableStringBuilder(privacyTextBuilder.toString());

            //创建自定义可点击文本的Span
            for(int i=0;i<mConfigPrivacyBeans.size();i++){

                String privacyName;

                if (shanYanUIConfig.isPrivacySmhHidden()){
                    privacyName = mConfigPrivacyBeans.get(i).getName();
                }else{
                    privacyName ="《" + mConfigPrivacyBeans.get(i).getName() + "》";
                }

                // Copied into a local variable so the anonymous listener can capture the loop
                // position.
                int privacyIndex = i;

                int privacyColor = mConfigPrivacyBeans.get(i).getColor();
                final String privacyUrl =mConfigPrivacyBeans.get(i).getUrl();
                final String privacyTitle =mConfigPrivacyBeans.get(i).getTitle();
                final boolean underlineEnabled =shanYanUIConfig.isPrivacyNameUnderline();

                // A colour of 0 falls back to baseClauseColor. Because Color.TRANSPARENT is also
                // 0, a transparent name colour cannot be chosen this way.
                PrivacyTextHelper.applyClickableSpan(context,spannableText,privacyName,privacyColor!=0?privacyColor:baseClauseColor,underlineEnabled,new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        try{
                            // On click, the three SdkConfig listeners are called in turn, each
                            // only if set, and then the built-in page is opened if enabled. An
                            // exception in any step stops the later ones for that click only.
                            OnClickPrivacyListener onClickPrivacyListener = SdkConfig.onClickPrivacyListener;
                            if (onClickPrivacyListener != null) {
                                onClickPrivacyListener.getOnClickPrivacyStatus(privacyIndex, privacyTitle+ "", mGwAuthLogId);
                            }
                            AuthPageActionListener authPageActionListener = SdkConfig.authPageActionListener;
                            if (authPageActionListener!=null){
                                authPageActionListener.setAuthPageActionListener(1,privacyIndex,privacyTitle+"|"+mGwAuthLogId);
                            }
                            PricacyOnClickListener pricacyOnClickListener = SdkConfig.privacyOnClickListener;
                            if (pricacyOnClickListener != null) {
                                pricacyOnClickListener.onClick(privacyUrl, privacyTitle);
                            }
                            if (shanYanUIConfig.isPrivacyActivityEnabled()){//使用自身默认activity打开
                                WebPageLauncher.launch(context, privacyUrl, privacyTitle);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            SdkLogger.logError("ExceptionShanYanLogger", "clickableSpan1 Exception_e=", e);
                        }
                    }
                });

            }

            // The container is positioned before the text is set, and its parameters are replaced
            // with new RelativeLayout params.
            setPrivacyLayout(context,privacyLayout,offY,offBottomY,offX,shanYanUIConfig);
            // Without a movement method, a TextView does not deliver touches to ClickableSpans, so
            // the names would not react to taps.
            authPagePrivacyView.setMovementMethod(LinkMovementMethod.getInstance());// 使文本可点击
            // This colour applies to the head, middle and end texts; agreement names keep their
            // own ForegroundColorSpan colour.
            authPagePrivacyView.setTextColor(clauseColor);// 设置文本颜色
            authPagePrivacyView.setHighlightColor(Color.TRANSPARENT);//css标签点击高亮消失
            if(shanYanUIConfig.isPrivacyOffsetGravityLeft()){
                authPagePrivacyView.setGravity(Gravity.LEFT);// 设置文本对齐方式
            }else{
                authPagePrivacyView.setGravity(Gravity.CENTER);// 设置文本对齐方式
            }
            authPagePrivacyView.setText(spannableText);

        }catch (Exception e){
            e.printStackTrace();
        } finally {
            // This runs even after a failure. spannableText is assigned only partway through the
            // try block, so it may still be null; once set, it is emptied after every call.
            if (spannableText != null) {
                spannableText.clear();
                spannableText.clearSpans();
            }
        }
    }
    /**
     * Calls the supplied listener first, then clears the selection highlight on the TextView. It
     * draws the name with an optional underline and a transparent paint colour.
     */
    static class PrivacyClickableSpan extends ClickableSpan{

        private boolean underlineEnabled;

        private View.OnClickListener listener;

        private Context context;

        public PrivacyClickableSpan(Context ctx, boolean underlineEnabled, View.OnClickListener listener){
            this.context = ctx;
            this.underlineEnabled = underlineEnabled;
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            // Runs the configured click handler before the highlight reset, so the reset still
            // happens afterwards when the handler returns normally.
            listener.onClick(widget);

            if (widget instanceof TextView){
                TextView v = (TextView) widget;
                v.setHighlightColor(Color.TRANSPARENT);//css标签点击高亮消失
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super.updateDrawState applies the link colour and underline first; both settings are
            // then overridden below.
            super.updateDrawState(ds);
            try{
                if (underlineEnabled) {
                    ds.setUnderlineText(true);
                } else {
                    ds.setUnderlineText(false);
                }
                // The transparent paint colour hides the link colour set by super, leaving the
                // visible colour to the ForegroundColorSpan over the same range.
                ds.setColor(Color.TRANSPARENT);
                ds.clearShadowLayer();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
