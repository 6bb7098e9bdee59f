/*
 * Static helpers that style an activity's system bars and place views inside a RelativeLayout
 * using dp values from UI settings. The layout helpers share one convention: -1 for an offset or
 * size means "not set". That value chooses a centering or edge-alignment rule instead of a margin,
 * and every other value is converted from dp to px through DensityUtil. Each layout helper
 * replaces the view's params with new RelativeLayout.LayoutParams, so its rules only take effect
 * when the parent is a RelativeLayout. The two status-bar methods apply the config's choices in a
 * fixed order, and on any exception they fall back to setTransparentStatusBar. startBgVideo shows
 * a still frame as the background until the video renders, then loops playback.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewGroup.MarginLayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chuanglan.shanyan_sdk.tool.CLCustomViewSetting;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import java.util.HashMap;

/**
 * 窗口和布局辅助类，用于处理各种窗口和布局相关的设置
 */
public class WindowLayoutHelper {

    /**
     * 设置透明状态栏
     * @param window Window 对象
     */
    public static void setTransparentStatusBar(Window window) {
        try {
            // The translucent-status flag must be cleared first, because while it is set,
            // setStatusBarColor has no effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            // 全屏布局并使用深色状态栏前景
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            // Without this flag the window does not draw the bar background, so the transparent
            // color below would not be applied.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(Color.TRANSPARENT);
        } catch (Exception e){
            // Errors are logged and swallowed, so the caller carries on with whatever bar state
            // was reached.
            e.printStackTrace();
            SdkLogger.logError("ExceptionShanYanLogger","initSystemBarTint Exception_e=",e);
        }
    }

    /**
     * 启用沉浸模式隐藏状态栏和导航栏
     * @param activity 主Activity
     */
    public static void setImmersiveMode(Activity activity){
        try{
            // Sticky immersive mode: both bars are hidden and only reappear briefly after a swipe.
            // The LAYOUT_* flags lay content out as if the bars were absent, so it does not jump
            // when they show or hide.
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_IMMERSIVE |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 设置窗口尺寸和位置
     *
     * @param activity          主Activity
     * @param width             宽
     * @param height            高
     * @param px                x偏移量
     * @param py                y偏移量
     * @param isBottom          是否底部显示
     */
    public static void setDialogWindowLayout(Activity activity,int width, int height,
                                             int px, int py, boolean isBottom) {
        Window mWindow = activity.getWindow();
        WindowManager.LayoutParams windowParams = mWindow.getAttributes();
        // Width and height are given in dp and converted here. The x and y offsets below are used
        // as raw pixels.
        windowParams.width = DensityUtil.dp2px(activity.getApplicationContext(),
                width);
        windowParams.height = DensityUtil.dp2px(activity.getApplicationContext(),
                height);
        windowParams.x = px;
        // At the bottom, gravity becomes BOTTOM and py is ignored. Otherwise y is set and the
        // existing gravity is kept.
        if (isBottom) {
            windowParams.gravity = Gravity.BOTTOM;
        } else {
            windowParams.y = py;
        }
        // The params are edited in place, but the window only applies them when they are set back
        // here.
        mWindow.setAttributes(windowParams);
    }

    /**
     * 设置View尺寸
     *
     * @param context      上下文
     * @param view         View 对象
     * @param w            宽
     * @param h            高
     */

    public static void setViewSize(Context context, View view, int w, int h) {
        try {
            // If the view has no layout params yet, the NullPointerException is caught and the
            // view keeps its size.
            LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = DensityUtil.dp2px(context,
                    h);
            layoutParams.width = DensityUtil.dp2px(context,
                    w);
            view.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置view位置
     *
     * @param mContext     上下文
     * @param view         view 对象
     * @param px       x偏移
     * @param py       y偏移
     * @param pbottom  底部偏移
     */

    public static void setViewPositionRule(Context mContext, View view, int px, int py, int pbottom) {
        LayoutParams layoutParams = view.getLayoutParams();
        // These sizes are set on the old params before they are copied, so the new
        // MarginLayoutParams starts with WRAP_CONTENT in both directions. That copy takes only
        // width and height; its margins start at zero.
        layoutParams.width = LayoutParams.WRAP_CONTENT;
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        MarginLayoutParams mlp = new MarginLayoutParams(
                view.getLayoutParams());
        // 设置处理Y偏移量的margin
        int margintopValue = DensityUtil.dp2px(mContext, py);
        // 设置处理X偏移量的margin
        int marginleftValue = DensityUtil.dp2px(mContext, px);
        // 设置处理底部偏移量的margin
        int marginbottomValue = DensityUtil
                .dp2px(mContext,pbottom);
        // Four cases. If px and pbottom are both -1, the view gets only a top margin (py) and is
        // centered at the top. If only pbottom is set, it is centered at the bottom with a bottom
        // margin. If only px is set, it sits at the top left with left and top margins. If both
        // are set, it sits at the bottom left, and py is ignored. Example: px=16, pbottom=20 gives
        // a 16dp left margin and a 20dp bottom margin, aligned bottom-left.
        if (px == -1 && pbottom == -1) {
            mlp.setMargins(0, margintopValue, 0, 0);
        } else if (px == -1 && pbottom != -1) {
            mlp.setMargins(0, 0, 0, marginbottomValue);
        } else if (px != -1 && pbottom == -1) {
            mlp.setMargins(marginleftValue, margintopValue, 0, 0);
        } else if (px != -1 && pbottom != -1) {
            mlp.setMargins(marginleftValue, 0, 0, marginbottomValue);
        }
        // This constructor keeps the margins chosen above. The alignment rules that follow mirror
        // the same four cases.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(mlp);
        if (px == -1 && pbottom == -1) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        } else if (px == -1 && pbottom != -1) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        } else if (px != -1 && pbottom == -1) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        } else if (px != -1 && pbottom != -1) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        }
        view.setLayoutParams(lp);

    }

    /**
     * 布局包含icon相对父布局的view
     *
     * @param mContext     上下文
     * @param view         view 对象
     * @param px       x偏移
     * @param py       y偏移
     * @param pbottom  右侧偏移
     * @param w            图片宽
     * @param h            图片高
     * @param imageView    图片view 对象
     */

    public static void layoutViewWithImage(Context mContext, View view, int px,
                                           int py, int pbottom, int w, int h, ImageView imageView) {
        // Same pattern as setViewPositionRule, but the axes are swapped. py being -1 means
        // centered vertically, and pbottom acts as a right margin, not a bottom margin.
        LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = LayoutParams.WRAP_CONTENT;
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        MarginLayoutParams mlp = new MarginLayoutParams(
                layoutParams);
        // 设置处理Y偏移量的margin
        int margintopValue = DensityUtil.dp2px(mContext, py);
        // 设置处理X偏移量的margin
        int marginleftValue = DensityUtil.dp2px(mContext, px);
        // 设置处理右侧偏移量的margin
        int marginbottomValue = DensityUtil
                .dp2px(mContext,pbottom);
        // If py and pbottom are both -1, the view gets a px left margin and is centered vertically
        // on the left. If only pbottom is set, it gets a right margin and is centered vertically
        // on the right. If only py is set, it sits at the top left with left and top margins. If
        // both are set, it sits at the top right with top and right margins.
        if (py == -1 && pbottom == -1) {
            mlp.setMargins(marginleftValue, 0, 0, 0);
        } else if (py == -1 && pbottom != -1) {
            mlp.setMargins(0, 0, marginbottomValue, 0);
        } else if (py != -1 && pbottom == -1) {
            mlp.setMargins(marginleftValue, margintopValue, 0, 0);
        } else if (py != -1 && pbottom != -1) {
            mlp.setMargins(0, margintopValue, marginbottomValue, 0);
        }
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(mlp);
        // The image view must already have layout params. Its size is set separately from the
        // container's: -1 means WRAP_CONTENT, anything else is dp converted to px.
        LayoutParams imageLp = imageView.getLayoutParams();
        if (h != -1) {
            imageLp.height = DensityUtil.dp2px(mContext, h);
        } else {
            imageLp.height = LayoutParams.WRAP_CONTENT;
        }
        if (w == -1) {
            imageLp.width = LayoutParams.WRAP_CONTENT;
        } else {
            imageLp.width = DensityUtil.dp2px(mContext, w);
        }
        imageView.setLayoutParams(imageLp);
        if (py == -1 && pbottom == -1) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        } else if (py == -1 && pbottom != -1) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        } else if (py != -1 && pbottom == -1) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        } else if (py != -1 && pbottom != -1) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        }
        view.setLayoutParams(lp);
    }

    /**
     * 设置view位置和尺寸
     * @param mContext     上下文
     * @param view         view 对象
     * @param px       x偏移
     * @param py       y偏移
     * @param pbottom  底部偏移
     * @param w            宽
     * @param h            高
    */

    public static void layoutViewWithSize(Context mContext, View view, int px,
                                          int py, int pbottom, int w, int h) {
        // Positioning follows the same four px/pbottom cases as setViewPositionRule. The
        // difference is that w and h, when not -1, replace the WRAP_CONTENT size copied from the
        // old params.
        LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = LayoutParams.WRAP_CONTENT;
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        MarginLayoutParams mlp = new MarginLayoutParams(
                layoutParams);
        // 设置处理Y偏移量的margin
        int margintopValue = DensityUtil.dp2px(mContext, py);
        // 设置处理X偏移量的margin
        int marginleftValue = DensityUtil.dp2px(mContext, px);
        // 设置处理底部偏移量的margin
        int marginbottomValue = DensityUtil
                .dp2px(mContext, pbottom);
        if (px == -1 && pbottom == -1) {
            mlp.setMargins(0, margintopValue, 0, 0);
        } else if (px == -1 && pbottom != -1) {
            mlp.setMargins(0, 0, 0, marginbottomValue);
        } else if (px != -1 && pbottom == -1) {
            mlp.setMargins(marginleftValue, margintopValue, 0, 0);
        } else if (px != -1 && pbottom != -1) {
            mlp.setMargins(marginleftValue, 0, 0, marginbottomValue);
        }
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(mlp);
        if (h != -1) {
            // Example: h=48 sets the height to dp2px(48), while w=-1 leaves the width at
            // WRAP_CONTENT.
            lp.height = DensityUtil.dp2px(mContext, h);
        }
        if (w != -1) {
            lp.width = DensityUtil.dp2px(mContext, w);
        }
        if (px == -1 && pbottom == -1) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        } else if (px == -1 && pbottom != -1) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        } else if (px != -1 && pbottom == -1) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        } else if (px != -1 && pbottom != -1) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        }
        view.setLayoutParams(lp);
    }

    /**
     * 设置布局内边距和位置
     * @param mContext     上下文
     * @param view         布局对象
     * @param px       左内边距
     * @param py       上内边距
     * @param prightpadding  右内边距
     * @param pbottom  下内边距
     * @param rx       x偏移
     * @param ry       y偏移
     */

    public static void setLayoutPadding(Context mContext, RelativeLayout view, int px,
                                        int py, int prightpadding, int pbottom, int rx, int ry) {
        try {
            // If the view's params are not RelativeLayout params, the cast throws, the exception
            // is caught, and neither padding nor position changes.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view
                    .getLayoutParams();
            MarginLayoutParams mlp = new MarginLayoutParams(
                    layoutParams);
            // 上内边距
            int margintopValue = DensityUtil.dp2px(mContext, py);
            // 左内边距
            int marginleftValue = DensityUtil.dp2px(mContext, px);
            // 下内边距
            int marginbottomValue = DensityUtil
                    .dp2px(mContext, pbottom);
            // 右内边距
            int marginrightpaddingValue = DensityUtil.dp2px(
                    mContext, prightpadding);
            int rxValue = DensityUtil.dp2px(mContext, rx);
            int ryValue = DensityUtil.dp2px(mContext, ry);
            // The padding is applied at once. The margins below are then reduced by the left and
            // top padding, so the content, not the padded edge, lands at the rx/ry offset.
            view.setPadding(marginleftValue, margintopValue, marginrightpaddingValue, marginbottomValue);
            // 用负的内边距抵消偏移，保持内容位置
            if (rx != -1 && ry != -1) {
                // Example: px=10, rx=30 gives a left margin of dp2px(30) − dp2px(10). Adding the
                // dp2px(10) padding, the content starts exactly dp2px(30) from the parent's left
                // edge.
                mlp.setMargins(-marginleftValue + rxValue, -margintopValue + ryValue, 0, 0);
            } else if (rx != -1 && ry == -1) {
                mlp.setMargins(-marginleftValue + rxValue, 0, 0, 0);
            } else if (rx == -1 && ry != -1) {
                mlp.setMargins(0, -margintopValue + ryValue, 0, 0);
            } else {
                mlp.setMargins(0, 0, 0, 0);
            }
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(mlp);
            // With no ry the layout is centered vertically, with ry it is aligned to the top, and
            // in both cases it is aligned to the left.
            if (ry != -1) {
                lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            } else {
                lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            }
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            view.setLayoutParams(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置View
     * @param mContext     上下文
     * @param clCustomViewSetting 自定义view 对象
*/

    public static void applyCustomViewSetting(Context mContext, CLCustomViewSetting clCustomViewSetting){
        try {
            SdkLogger.logInfo("UIShanYanLogger","clCustomViewSetting",clCustomViewSetting.toString());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(clCustomViewSetting.getMarginLeft(),
                    clCustomViewSetting.getMarginTop(),
                    clCustomViewSetting.getMarginRight(),
                    clCustomViewSetting.getMarginBottom());
            // MATCH_PARENT and WRAP_CONTENT are the defaults when the setting's width or height is
            // -1. Margins are used as given, without dp conversion.
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            // Only a width or height other than -1 is converted from dp. A -1 keeps the defaults
            // set just above.
            if (-1 != clCustomViewSetting.getWidth()) {
                params.width = DensityUtil.dp2px(mContext,
                        clCustomViewSetting.getWidth());
            }
            if (-1 != clCustomViewSetting.getHeight()) {
                params.height = DensityUtil.dp2px(mContext,
                        clCustomViewSetting.getHeight());
            }
            // The single-argument addRule adds the setting's raw rule verb with anchor TRUE. One
            // rule is added for each axis.
            params.addRule(clCustomViewSetting.getHorizontalRule());
            params.addRule(clCustomViewSetting.getVerticalRule());
            clCustomViewSetting.getView().setLayoutParams(
                    params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置隐私协议页面状态栏和导航栏状态
     * @param mWindow     主Window
     * @param shanYanUIConfig 全局UI对象配置类
     */

    public static void applyPrivacyStatusBar(Window mWindow, ShanYanUIConfig shanYanUIConfig){
        try {
            // FLAG_FULLSCREEN hides the status bar while keeping the window's content area.
            if (shanYanUIConfig.isPrivacyStatusBarHidden()) {
                mWindow.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                mWindow.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            // 设置状态栏前景色
            if (shanYanUIConfig.isPrivacyLightColor()) {
                // The "light color" option clears LIGHT_STATUS_BAR, which gives light icons.
                // Otherwise dark icons are requested. The transparent branch below replaces this
                // whole visibility value.
                mWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            } else {
                mWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }

            // 透明状态栏(-1 : 透明)
            if (-1 != shanYanUIConfig.getPrivacyStatusBarColor()) {
                // 设置状态栏背景色
                mWindow.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // With a color given, the same color is applied to both the status bar and the
                // navigation bar.
                mWindow.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // 清除FLAG_TRANSLUCENT_STATUS，否则无法设置颜色
                mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                mWindow.setStatusBarColor(shanYanUIConfig.getPrivacyStatusBarColor());
                mWindow.setNavigationBarColor(shanYanUIConfig.getPrivacyStatusBarColor());
            } else {
                // 清除半透明标志，否则无法设置全透明
                mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                        | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                // The layout extends under the status bar. The follow-up call replaces the
                // visibility value again, re-choosing icon brightness together with the
                // fullscreen-layout flag.
                mWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                if (shanYanUIConfig.isPrivacyLightColor()) {
                    mWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                } else {
                    mWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                // In this branch only the status bar is made transparent; the navigation bar color
                // is left as it was.
                mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                mWindow.setStatusBarColor(Color.TRANSPARENT);
            }

            //透明化虚拟按键
            if (shanYanUIConfig.isPrivacyVirtualKeyTransparent()) {
                mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                mWindow.setNavigationBarColor(Color.TRANSPARENT);
                mWindow.getDecorView().setSystemUiVisibility(
                        mWindow.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            }
        } catch (Exception e) {
            e.printStackTrace();
            SdkLogger.logError("ExceptionShanYanLogger","initPrivacySystemBarTint Exception_e=",e);
            // On any failure, the fixed transparent-bar configuration is applied instead of the
            // config's choices.
            setTransparentStatusBar(mWindow);
        }
    }

    /**
     * 启动背景视频
     * @param videoView     背景视频view
     * @param videoContext 上下文
     * @param videoUrl 视频本地路径或在线URL
     */

    public static void startBgVideo(BgVideoView videoView,Context videoContext,String videoUrl){
        Bitmap bitmap = null;
        try{
            Uri videoURI = Uri.parse(videoUrl);
            videoView.setVideoURI(videoURI);
            videoView.setVisibility(View.VISIBLE);
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            try{
                // http and https addresses are read remotely with an empty header map. Anything
                // else is resolved through the context as a local URI.
                if (videoUrl.startsWith("http://") || videoUrl.startsWith("https://")){
                    media.setDataSource(videoUrl, new HashMap());
                }else{
                    media.setDataSource(videoContext, videoURI);
                }
                // The no-argument call returns a representative frame of the video. On failure the
                // bitmap stays null.
                bitmap = media.getFrameAtTime();
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                // Release runs in finally, so the retriever is freed even when reading the frame
                // fails.
                try{
                    media.release();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            //以视频帧作为背景
            videoView.setBackground(new BitmapDrawable(videoContext.getResources(),bitmap));

            videoView.start();
            // Restarting on completion makes the background video loop.
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    videoView.start();
                    mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(MediaPlayer mp, int what, int extra) {
                            return false;
                        }
                    });
                }
            });
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(final MediaPlayer mp) {
                    // Once the first video frame renders, the still-frame background is cleared so
                    // it no longer covers playback.
                    mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(MediaPlayer mp, int what, int extra) {
                            if (what == MediaPlayer.MEDIA_INFO_RENDERING_START) {
                                videoView.setBackgroundColor(Color.TRANSPARENT);
                            }
                            return true;
                        }
                    });
                }
            });
            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning true marks the error as handled, so the completion listener, which
                    // would restart playback, is not called.
                    return true;
                }
            });
        } catch (Exception e) {
            // Errors in setup are swallowed, and the view keeps whatever state it reached.
            e.printStackTrace();
        }finally {
            try{
                if(bitmap != null){
                    bitmap.isRecycled();
                }
            }catch (Exception e){
                SdkLogger.logError("ExceptionShanYanLogger","startBgVideo Exception_e=",e);
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置view位置和尺寸
     *
     * @param mContext     上下文
     * @param view         view 对象
     * @param px       x偏移
     * @param py       y偏移
     * @param pbottom  底部偏移
     * @param w            宽
     * @param h            高
    */

    public static void setViewWidthLayout(Context mContext, View view, int px, int py, int pbottom, int w, int h) {
        LayoutParams layoutParams = view.getLayoutParams();
        // Unlike the other helpers, the default width here is MATCH_PARENT. Positioning follows
        // the same four px/pbottom cases as setViewPositionRule.
        layoutParams.width = LayoutParams.MATCH_PARENT;
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        MarginLayoutParams mlp = new MarginLayoutParams(
                view.getLayoutParams());
        // 设置处理Y偏移量的margin
        int margintopValue = DensityUtil.dp2px(mContext, py);
        // 设置处理X偏移量的margin
        int marginleftValue = DensityUtil.dp2px(mContext, px);
        // 设置处理底部偏移量的margin
        int marginbottomValue = DensityUtil
                .dp2px(mContext,pbottom);
        if (px == -1 && pbottom == -1) {
            mlp.setMargins(0, margintopValue, 0, 0);
        } else if (px == -1 && pbottom != -1) {
            mlp.setMargins(0, 0, 0, marginbottomValue);
        } else if (px != -1 && pbottom == -1) {
            mlp.setMargins(marginleftValue, margintopValue, 0, 0);
        } else if (px != -1 && pbottom != -1) {
            mlp.setMargins(marginleftValue, 0, 0, marginbottomValue);
        }
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(mlp);
        if (h != -1) {
            lp.height = DensityUtil.dp2px(mContext, h);
        }
        if (w == -1) {
            // When w is -1, both side margins become 47dp. This replaces a px left margin chosen
            // above: px=20 with w=-1 ends with a 47dp left margin. When w is given, the width is
            // dp2px(w) and the margins stay.
            lp.leftMargin = DensityUtil.dp2px(mContext, 47.0F);
            lp.rightMargin = DensityUtil.dp2px(mContext, 47.0F);
        } else {
            lp.width = DensityUtil.dp2px(mContext, w);
        }
        if (px == -1 && pbottom == -1) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        } else if (px == -1 && pbottom != -1) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        } else if (px != -1 && pbottom == -1) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        } else if (px != -1 && pbottom != -1) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        }
        view.setLayoutParams(lp);

    }

    /**
     * 设置状态栏显示状态
     * @param mWindow     主Window
     * @param uiConfig 全局UI对象配置类
     */

    public static void applyStatusBarConfig(Window mWindow, ShanYanUIConfig uiConfig){
        try {
            // Same sequence as applyPrivacyStatusBar, but it reads the main-page fields of the
            // config.
            if (uiConfig.isStatusBarHidden()) {
                mWindow.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                mWindow.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            // 设置状态栏前景色
            if (uiConfig.isLightColor()) {
                mWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            } else {
                mWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }

            // 透明状态栏(-1 : 透明)
            if (-1 != uiConfig.getStatusBarColor()) {
                // 设置状态栏背景色
                mWindow.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // The same configured color is applied to both the status bar and the navigation
                // bar.
                mWindow.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // 清除FLAG_TRANSLUCENT_STATUS，否则无法设置颜色
                mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                mWindow.setStatusBarColor(uiConfig.getStatusBarColor());
                mWindow.setNavigationBarColor(uiConfig.getStatusBarColor());

            } else {
                // 清除半透明标志，否则无法设置全透明
                mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                        | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                // This replaces the icon-brightness value set above. The next call sets it again,
                // combined with the fullscreen-layout flag.
                mWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                if (uiConfig.isLightColor()) {
                    mWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                } else {
                    mWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                mWindow.setStatusBarColor(Color.TRANSPARENT);
            }

            //透明化虚拟按键
            if (uiConfig.isVirtualKeyTransparent()) {
                // The current visibility is OR-ed with the hide-navigation layout flag, so flags
                // set earlier in this method are kept.
                mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                mWindow.setNavigationBarColor(Color.TRANSPARENT);
                mWindow.getDecorView().setSystemUiVisibility(
                        mWindow.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            }
        } catch (Exception e) {
            // The exception is logged, and then the fixed transparent configuration is applied.
            e.printStackTrace();
            SdkLogger.logError("ExceptionShanYanLogger","initSystemBarTint config Exception_e=",e);
            // 出现异常时直接设为透明
            setTransparentStatusBar(mWindow);
        }
    }

}
