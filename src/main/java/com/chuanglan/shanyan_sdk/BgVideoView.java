/*
 * A VideoView that takes its measured size straight from the parent's measure specs, so the video
 * fills the given bounds rather than keeping its aspect ratio.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.VideoView;

public class BgVideoView extends VideoView {


    public BgVideoView(Context context) {
        super(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        super.setOnPreparedListener(l);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A zero minimum yields the spec size for EXACTLY or AT_MOST and 0 for UNSPECIFIED,
        // replacing what super measured.
        setMeasuredDimension(View.getDefaultSize(0, widthMeasureSpec), View.getDefaultSize(0, heightMeasureSpec));
    }


}
