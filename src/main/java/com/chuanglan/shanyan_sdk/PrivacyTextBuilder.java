/*
 * Builds the consent sentence for the authorization page and makes the SDK's own agreement name
 * and up to three configured clause names clickable, then positions and styles the TextView and
 * its container. setupPrivacyText stores the config, context and extra data in static fields,
 * assembles privacyContent from a head, separators, names and a tail, finds each name with indexOf
 * to attach a span, and hands positioning to applyPrivacyLayout. Span clicks go through
 * notifyPrivacyClick, which reads the static uiConfig, context and extraData from the most recent
 * setupPrivacyText call, so a later call changes what earlier spans report and open.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.listener.AuthPageActionListener;
import com.chuanglan.shanyan_sdk.listener.OnClickPrivacyListener;
import com.chuanglan.shanyan_sdk.listener.PricacyOnClickListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class PrivacyTextBuilder {
    /**
     * These statics are overwritten at the start of every setupPrivacyText call;
     * notifyPrivacyClick reads uiConfig, context and extraData from here when a span is tapped.
     */
    private static ShanYanUIConfig uiConfig;
    private static String privacyContent;
    private static SpannableStringBuilder spannableBuilder;
    private static Context context;
    /**
     * Each holds one clause's rendered fragment including its separator, or "" when that clause
     * name is unset; the span pass checks their length to decide which clauses get links.
     */
    private static String clauseOneText;
    private static String clauseTwoText;
    private static String clauseThreeText;
    private static String extraData;

    /**
     * Adds 0.5 before truncating so the result rounds to the nearest pixel; e.g. 15dp at density
     * 1.5 gives 22.5 + 0.5 = 23.0, so 23px.
     */
    private static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Positions the privacy block inside a RelativeLayout parent. A value of -1 for startY or
     * marginX means "not set". An unset startY anchors the block to the bottom, using bottomY as
     * the bottom margin. A set startY anchors it to the top, using startY as the top margin.
     */
    private static void applyPrivacyLayout(Context context, View layout,
                                           float startY, float bottomY,
                                           float marginX, ShanYanUIConfig uiConfig) {

        // layout must already carry LayoutParams from its parent, since getLayoutParams returns
        // null otherwise; both sizes are forced to WRAP_CONTENT before the copy.
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(params);

        // startAtPx and marginXAtPx are used only in branches where their input is not -1, while
        // bottomAtPx is used whenever startY is -1.
        int startAtPx = dpToPx(context, startY);
        int bottomAtPx = dpToPx(context, bottomY);
        int marginXAtPx = dpToPx(context, marginX);

        // The four branches cover every combination of the two -1 checks, so exactly one applies;
        // e.g. marginX 20 and startY -1 gives a 20dp left margin and a bottom margin of bottomY.
        if (marginX == -1 && startY == -1) {
            marginParams.setMargins(0, 0, 0, bottomAtPx);
        } else if (marginX != -1 && startY == -1) {
            marginParams.setMargins(marginXAtPx, 0, 0, bottomAtPx);
        } else if (marginX == -1 && startY != -1) {
            marginParams.setMargins(0, startAtPx, 0, 0);
        } else if (marginX != -1 && startY != -1) {
            marginParams.setMargins(marginXAtPx, startAtPx, 0, 0);
        }

        // Building RelativeLayout params from the margin params keeps the top and bottom margins
        // chosen above; every branch below then overwrites the left and right margins.
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(marginParams);

        // The rules mirror the margin branches. Bottom anchoring pairs with bottomY and top
        // anchoring pairs with startY. With no horizontal margin, fixed 40dp and 60dp side margins
        // are used and the block is centred.
        if (marginX == -1 && startY == -1) {
            // 默认居中布局
            relativeParams.leftMargin = DensityUtil.dpToPx(context, 40f);
            relativeParams.rightMargin = DensityUtil.dpToPx(context, 60f);
            relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (marginX != -1 && startY == -1) {
            relativeParams.leftMargin = DensityUtil.dpToPx(context, marginX);
            relativeParams.rightMargin = DensityUtil.dpToPx(context, marginX);
            relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // With an explicit margin, centring is opt-in through the config; without a config, or
            // with the flag off, the block aligns to the parent's left edge plus marginX.
            if (uiConfig != null && uiConfig.isPrivacyGravityHorizontalCenter()) {
                relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else {
                relativeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            }
        } else if (marginX == -1 && startY != -1) {
            relativeParams.leftMargin = DensityUtil.dpToPx(context, 40f);
            relativeParams.rightMargin = DensityUtil.dpToPx(context, 60f);
            relativeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (marginX != -1 && startY != -1) {
            relativeParams.leftMargin = DensityUtil.dpToPx(context, marginX);
            relativeParams.rightMargin = DensityUtil.dpToPx(context, marginX);
            relativeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            if (uiConfig != null && uiConfig.isPrivacyGravityHorizontalCenter()) {
                relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else {
                relativeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            }
        }

        // Any configured privacy width other than -1 replaces WRAP_CONTENT with a fixed width
        // converted from dp.
        if (uiConfig != null && uiConfig.getPrivacyWidth() != -1) {
            relativeParams.width = DensityUtil.dpToPx(context, uiConfig.getPrivacyWidth());
        }
        // Because marginParams is a plain MarginLayoutParams, any RelativeLayout rules the view
        // had before are not carried over; only the rules added here apply.
        layout.setLayoutParams(relativeParams);
    }

    /**
     * uiConfig is dereferenced without a null check, and the clause name parameters must equal the
     * names uiConfig supplies, because the text is built from uiConfig but spans are placed by
     * searching for these parameters. Any exception is caught and printed, so a failure leaves the
     * views with whatever was applied before it.
     */
    public static void setupPrivacyText(final ShanYanUIConfig uiConfig, final Context context,
                                        TextView privacyText,
                                        final String clauseOneName, final String clauseTwoName,
                                        final String clauseThreeName,
                                        final String clauseOneUrl, final String clauseTwoUrl,
                                        final String clauseThreeUrl,
                                        final int privacyNameColor, int privacyNormalTextColor,
                                        View privacyLayout,
                                        int privacyStartY, int privacyBottomY, int privacyMarginX,
                                        String extraData) {
        try {
            PrivacyTextBuilder.context = context;
            PrivacyTextBuilder.uiConfig = uiConfig;
            PrivacyTextBuilder.extraData = extraData;

            String clauseGroupSeparator;
            String clauseSeparator;
            String clauseIntroPrefix;
            String clauseIntroSuffix;
            String midThree;

            // The built-in connectives are used only when all five configured pieces are empty; if
            // any one is set, all five come from the config as they are.
            if (StringUtils.isEmpty(uiConfig.getPrivacyTextHead())
                    && StringUtils.isEmpty(uiConfig.getPrivacyTextMidOne())
                    && StringUtils.isEmpty(uiConfig.getPrivacyTextMidTwo())
                    && StringUtils.isEmpty(uiConfig.getPrivacyTextMidThree())
                    && StringUtils.isEmpty(uiConfig.getPrivacyTextEnd())) {

                clauseGroupSeparator = "和";
                clauseSeparator = "、";
                clauseIntroPrefix = "同意";
                // The default tail embeds the host app's name as reported by DeviceInfo.
                clauseIntroSuffix = "并授权" + DeviceInfo.getAppName(context) + "获取本机号码";
                midThree = "、";

            } else {
                clauseIntroSuffix = uiConfig.getPrivacyTextEnd();
                clauseGroupSeparator = uiConfig.getPrivacyTextMidOne();
                clauseSeparator = uiConfig.getPrivacyTextMidTwo();
                midThree = uiConfig.getPrivacyTextMidThree();
                clauseIntroPrefix = uiConfig.getPrivacyTextHead();
            }
            // The SDK agreement name goes first, or last when isOperatorPrivacyAtLast is set, each
            // with or without 《》 marks. A set clause name adds its fragment, with the separator
            // before it when the SDK name is first and after it when it is last; an unset one adds
            // nothing. E.g. with defaults, name first, and clauses A and B set: 同意《N》和《A》、《B》 then
            // the tail, where N is SdkConfig.appName.
            if (!uiConfig.isPrivacySmhHidden()) {
                if (!uiConfig.isOperatorPrivacyAtLast()) {
                    clauseOneText = StringUtils.isNotEmpty(uiConfig.getClauseName())
                            ? clauseGroupSeparator + "《" + uiConfig.getClauseName() + "》" : "";
                    clauseTwoText = StringUtils.isNotEmpty(uiConfig.getClauseNameTwo())
                            ? clauseSeparator + "《" + uiConfig.getClauseNameTwo() + "》" : "";
                    clauseThreeText = StringUtils.isNotEmpty(uiConfig.getClauseNameThree())
                            ? midThree + "《" + uiConfig.getClauseNameThree() + "》" : "";
                    privacyContent = "" + clauseIntroPrefix + "《" + SdkConfig.appName + "》" + clauseOneText + clauseTwoText
                            + clauseThreeText + clauseIntroSuffix;
                } else {
                    // Here each separator trails its clause, so the last set clause's separator
                    // lands right before the SDK name; e.g. 《A》和《B》、《N》 when only A and B are set.
                    clauseOneText = StringUtils.isNotEmpty(uiConfig.getClauseName())
                            ? "《" + uiConfig.getClauseName() + "》" + clauseGroupSeparator : "";
                    clauseTwoText = StringUtils.isNotEmpty(uiConfig.getClauseNameTwo())
                            ? "《" + uiConfig.getClauseNameTwo() + "》" + clauseSeparator : "";
                    clauseThreeText = StringUtils.isNotEmpty(uiConfig.getClauseNameThree())
                            ? "《" + uiConfig.getClauseNameThree() + "》" + midThree : "";
                    privacyContent = "" + clauseIntroPrefix + clauseOneText + clauseTwoText + clauseThreeText + "《"
                            + SdkConfig.appName
                            + "》" + clauseIntroSuffix;
                }
            } else {
                // Same assembly without the 《》 marks; the span offsets below drop the -1 and +2
                // adjustments to match.
                if (!uiConfig.isOperatorPrivacyAtLast()) {
                    clauseOneText = StringUtils.isNotEmpty(uiConfig.getClauseName())
                            ? clauseGroupSeparator + uiConfig.getClauseName() : "";
                    clauseTwoText = StringUtils.isNotEmpty(uiConfig.getClauseNameTwo())
                            ? clauseSeparator + uiConfig.getClauseNameTwo() : "";
                    clauseThreeText = StringUtils.isNotEmpty(uiConfig.getClauseNameThree())
                            ? midThree + uiConfig.getClauseNameThree() : "";
                    privacyContent = "" + clauseIntroPrefix + SdkConfig.appName + clauseOneText + clauseTwoText
                            + clauseThreeText
                            + clauseIntroSuffix;
                } else {
                    clauseOneText = StringUtils.isNotEmpty(uiConfig.getClauseName())
                            ? uiConfig.getClauseName() + clauseGroupSeparator : "";
                    clauseTwoText = StringUtils.isNotEmpty(uiConfig.getClauseNameTwo())
                            ? uiConfig.getClauseNameTwo() + clauseSeparator : "";
                    clauseThreeText = StringUtils.isNotEmpty(uiConfig.getClauseNameThree())
                            ? uiConfig.getClauseNameThree() + midThree : "";
                    privacyContent = "" + clauseIntroPrefix + clauseOneText + clauseTwoText + clauseThreeText
                            + SdkConfig.appName
                            + clauseIntroSuffix;
                }
            }

            spannableBuilder = new SpannableStringBuilder();

            spannableBuilder.append(privacyContent);

            // Span 1 covers the SDK agreement name and reports index 0. Spans 2 to 4 cover clauses
            // one to three and report indexes 1 to 3, each taking its title from the matching
            // privacyTitleArray entry when the array is long enough, else from the clause name
            // parameter.
            final ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    try {
                        notifyPrivacyClick(SdkConfig.appUrl, SdkConfig.appName, 1, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                        SdkLogger.logError("ExceptionShanYanLogger", "clickableSpan1 Exception_e=", e);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    try {
                        // Every span draws in privacyNameColor with an optional underline and no
                        // shadow, so linked names stand out from the normal text color set on the
                        // TextView.
                        if (uiConfig != null && uiConfig.isPrivacyNameUnderline()) {
                            ds.setUnderlineText(true);
                        } else {
                            ds.setUnderlineText(false);
                        }
                        ds.setColor(privacyNameColor);
                        ds.clearShadowLayer();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

            final ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    try {
                        String title = clauseOneName;
                        // Inside the spans, uiConfig is the method parameter captured at build
                        // time, not the static field, so title lookups use the config this
                        // sentence was built with.
                        if (uiConfig.getPrivacyTitleArray() != null && uiConfig.getPrivacyTitleArray().length > 0) {
                            title = uiConfig.getPrivacyTitleArray()[0];
                        }
                        notifyPrivacyClick(clauseOneUrl, title, 1, 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                        SdkLogger.logError("ExceptionShanYanLogger", "clickableSpan2 Exception_e=", e);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    try {
                        if (uiConfig != null && uiConfig.isPrivacyNameUnderline()) {
                            ds.setUnderlineText(true);
                        } else {
                            ds.setUnderlineText(false);
                        }
                        ds.setColor(privacyNameColor);
                        ds.clearShadowLayer();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

            final ClickableSpan clickableSpan3 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    try {
                        String title = clauseTwoName;
                        // The length check guards index 1; a shorter array falls back to
                        // clauseTwoName.
                        if (uiConfig.getPrivacyTitleArray() != null && uiConfig.getPrivacyTitleArray().length > 1) {
                            title = uiConfig.getPrivacyTitleArray()[1];
                        }
                        notifyPrivacyClick(clauseTwoUrl, title, 1, 2);
                    } catch (Exception e) {
                        e.printStackTrace();
                        SdkLogger.logError("ExceptionShanYanLogger", "clickableSpan3 Exception_e=", e);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    try {
                        if (uiConfig != null && uiConfig.isPrivacyNameUnderline()) {
                            ds.setUnderlineText(true);
                        } else {
                            ds.setUnderlineText(false);
                        }
                        ds.setColor(privacyNameColor);
                        ds.clearShadowLayer();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

            final ClickableSpan clickableSpan4 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    try {
                        String title = clauseThreeName;
                        if (uiConfig.getPrivacyTitleArray() != null && uiConfig.getPrivacyTitleArray().length > 2) {
                            title = uiConfig.getPrivacyTitleArray()[2];
                        }
                        notifyPrivacyClick(clauseThreeUrl, title, 1, 3);
                    } catch (Exception e) {
                        e.printStackTrace();
                        SdkLogger.logError("ExceptionShanYanLogger", "clickableSpan4 Exception_e=", e);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    try {
                        if (uiConfig != null && uiConfig.isPrivacyNameUnderline()) {
                            ds.setUnderlineText(true);
                        } else {
                            ds.setUnderlineText(false);
                        }
                        ds.setColor(privacyNameColor);
                        ds.clearShadowLayer();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            int appNameStart;
            int appNameEnd;
            int clause1Start;
            int clause1End;
            int clause2Start;
            int clause2End;
            int clause3Start;
            int clause3End;

            // With 《》 marks shown, each start is moved back one and each end is the name length
            // plus two so the marks fall inside the link; e.g. in 同意《N》 with a 2-char N, indexOf
            // returns 3, start becomes 2 and end 2+2+2 = 6, covering 《N》.
            if (!uiConfig.isPrivacySmhHidden()) {
                // 书名号一并纳入可点击范围
                if (!uiConfig.isOperatorPrivacyAtLast() || clauseOneText == null || clauseOneText.length() == 0) {
                    appNameStart = privacyContent.indexOf(SdkConfig.appName) - 1;
                    appNameEnd = appNameStart + SdkConfig.appName.length() + 2;
                    spannableBuilder.setSpan(clickableSpan1, appNameStart, appNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    clause1Start = 0;
                    if (clauseOneText != null && clauseOneText.length() > 0) {
                        clause1Start = privacyContent.indexOf(clauseOneName, appNameStart + SdkConfig.appName.length()) - 1;
                        clause1End = clause1Start + clauseOneName.length() + 2;
                        spannableBuilder.setSpan(clickableSpan2, clause1Start, clause1End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // clause2Start falls back to clause1Start so the clause-three search still has
                    // a starting point when clause two is absent.
                    clause2Start = clause1Start;
                    if (clauseTwoText != null && clauseTwoText.length() > 0) {
                        clause2Start = privacyContent.indexOf(clauseTwoName, clause1Start + clauseOneName.length()) - 1;
                        clause2End = clause2Start + clauseTwoName.length() + 2;
                        spannableBuilder.setSpan(clickableSpan3, clause2Start, clause2End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    if (clauseThreeText != null && clauseThreeText.length() > 0) {
                        clause3Start = privacyContent.indexOf(clauseThreeName, clause2Start + clauseTwoName.length()) - 1;
                        clause3End = clause3Start + clauseThreeName.length() + 2;
                        spannableBuilder.setSpan(clickableSpan4, clause3Start, clause3End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    // With the SDK name last, clause one is linked first, then clause two, and
                    // clause three only when clause two is present; the SDK name is then searched
                    // for after the last linked clause.
                    clause1Start = privacyContent.indexOf(clauseOneName) - 1;
                    clause1End = clause1Start + clauseOneName.length() + 2;
                    spannableBuilder.setSpan(clickableSpan2, clause1Start, clause1End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (clauseTwoText != null && clauseTwoText.length() > 0) {
                        clause2Start = privacyContent.indexOf(clauseTwoName, clause1Start + clauseOneName.length()) - 1;
                        clause2End = clause2Start + clauseTwoName.length() + 2;
                        spannableBuilder.setSpan(clickableSpan3, clause2Start, clause2End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        if (clauseThreeText != null && clauseThreeText.length() > 0) {
                            clause3Start = privacyContent.indexOf(clauseThreeName, clause2Start + clauseTwoName.length()) - 1;
                            clause3End = clause3Start + clauseThreeName.length() + 2;
                            spannableBuilder.setSpan(clickableSpan4, clause3Start, clause3End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            appNameStart = privacyContent.indexOf(SdkConfig.appName, clause3Start + clauseThreeName.length()) - 1;
                        } else {
                            appNameStart = privacyContent.indexOf(SdkConfig.appName, clause2Start + clauseTwoName.length()) - 1;
                        }
                    } else {
                        appNameStart = privacyContent.indexOf(SdkConfig.appName, clause1Start + clauseOneName.length()) - 1;
                    }
                    appNameEnd = appNameStart + SdkConfig.appName.length() + 2;
                    spannableBuilder.setSpan(clickableSpan1, appNameStart, appNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            } else {
                // Without marks the spans cover just the names, so there is no -1 or +2
                // adjustment; e.g. 同意N with a 2-char N gives start 2 and end 4.
                if (!uiConfig.isOperatorPrivacyAtLast() || clauseOneText == null || clauseOneText.length() == 0) {
                    appNameStart = privacyContent.indexOf(SdkConfig.appName);
                    appNameEnd = appNameStart + SdkConfig.appName.length();
                    spannableBuilder.setSpan(clickableSpan1, appNameStart, appNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    clause1Start = 0;
                    if (clauseOneText != null && clauseOneText.length() > 0) {
                        clause1Start = privacyContent.indexOf(clauseOneName, appNameEnd);
                        clause1End = clause1Start + clauseOneName.length();
                        spannableBuilder.setSpan(clickableSpan2, clause1Start, clause1End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    clause2Start = clause1Start;
                    if (clauseTwoText != null && clauseTwoText.length() > 0) {
                        clause2Start = privacyContent.indexOf(clauseTwoName, clause1Start + clauseOneName.length());
                        clause2End = clause2Start + clauseTwoName.length();
                        spannableBuilder.setSpan(clickableSpan3, clause2Start, clause2End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    if (clauseThreeText != null && clauseThreeText.length() > 0) {
                        clause3Start = privacyContent.indexOf(clauseThreeName, clause2Start + clauseTwoName.length());
                        clause3End = clause3Start + clauseThreeName.length();
                        spannableBuilder.setSpan(clickableSpan4, clause3Start, clause3End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    clause1Start = privacyContent.indexOf(clauseOneName);
                    clause1End = clause1Start + clauseOneName.length();
                    spannableBuilder.setSpan(clickableSpan2, clause1Start, clause1End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (clauseTwoText != null && clauseTwoText.length() > 0) {
                        clause2Start = privacyContent.indexOf(clauseTwoName, clause1Start + clauseOneName.length());
                        clause2End = clause2Start + clauseTwoName.length();
                        spannableBuilder.setSpan(clickableSpan3, clause2Start, clause2End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        if (clauseThreeText != null && clauseThreeText.length() > 0) {
                            clause3Start = privacyContent.indexOf(clauseThreeName, clause2Start + clauseTwoName.length());
                            clause3End = clause3Start + clauseThreeName.length();
                            spannableBuilder.setSpan(clickableSpan4, clause3Start, clause3End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            appNameStart = privacyContent.indexOf(SdkConfig.appName, clause3Start + clauseThreeName.length());
                        } else {
                            appNameStart = privacyContent.indexOf(SdkConfig.appName, clause2Start + clauseTwoName.length());
                        }
                    } else {
                        appNameStart = privacyContent.indexOf(SdkConfig.appName, clause1Start + clauseOneName.length());
                    }
                    appNameEnd = appNameStart + SdkConfig.appName.length();
                    spannableBuilder.setSpan(clickableSpan1, appNameStart, appNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            // Positioning runs only after the spans are built, and only if nothing above threw.
            applyPrivacyLayout(context, privacyLayout, privacyStartY, privacyBottomY, privacyMarginX,
                    uiConfig);

            // LinkMovementMethod routes taps on the TextView to the ClickableSpan onClick
            // handlers; without it the spans are styled but do not respond.
            privacyText.setMovementMethod(LinkMovementMethod.getInstance());
            // 设置协议文字的默认颜色
            privacyText.setTextColor(privacyNormalTextColor);
            // 点击时不显示高亮背景
            privacyText.setHighlightColor(Color.TRANSPARENT);

            // Left gravity is opt-in through the config; otherwise the lines are centred within
            // the view.
            if (uiConfig.isPrivacyOffsetGravityLeft()) {
                privacyText.setGravity(Gravity.LEFT);
            } else {
                privacyText.setGravity(Gravity.CENTER);
            }
            privacyText.setText(spannableBuilder);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after setText, or after a failure, and clears the static builder's text and
            // spans in either case.
            if (spannableBuilder != null) {
                spannableBuilder.clear();
                spannableBuilder.clearSpans();
            }
        }
    }

    /**
     * Notifies up to three global listeners in a fixed order, each only if it is registered. The
     * first gets "" + title, so a null title arrives as "null". The second gets title and
     * extraData joined by "|", e.g. "A|x". The third gets the URL and the raw title. Every span
     * passes type 1.
     */
    private static void notifyPrivacyClick(String url, String title, int type, int index) {
        OnClickPrivacyListener privacyClickListener = SdkConfig.onClickPrivacyListener;
        if (privacyClickListener != null) {
            privacyClickListener.getOnClickPrivacyStatus(index, "" + title, extraData);
        }
        AuthPageActionListener authPageListener = SdkConfig.authPageActionListener;
        if (authPageListener != null) {
            authPageListener.setAuthPageActionListener(type, index, title + "|" + extraData);
        }
        PricacyOnClickListener privacyOnClickListener = SdkConfig.privacyOnClickListener;
        if (privacyOnClickListener != null) {
            privacyOnClickListener.onClick(url, title);
        }
        // Reads the static uiConfig and context, so setupPrivacyText must have run first, and the
        // page opens with the context from the latest call.
        if (uiConfig.isPrivacyActivityEnabled()) {
            WebPageLauncher.launchPage(context, url, title);
        }
    }
}
