/*
 * Drives a libpag PAGPlayer with a ValueAnimator so a PAG composition plays into a Flutter
 * texture. Each animator tick maps the 0..1 fraction to player progress and calls flush, which
 * posts the real render to WorkThreadExecutor. Animator lifecycle events go back over the
 * MethodChannel as PAGCallback calls tagged with the texture id. When
 * WorkThreadExecutor.multiThread is set, every touch of the composition or surface is synchronized
 * on the player, so UI-thread updates and worker renders don't interleave. init must be called
 * before start, and after release flush renders nothing.
 */
package com.example.flutter_pag_plugin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.SurfaceTexture;
import android.view.animation.LinearInterpolator;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

import org.libpag.PAGFile;
import org.libpag.PAGPlayer;
import org.libpag.PAGSurface;

/**
 * PAGPlayer wrapper for Flutter.
 */
public class FlutterPagPlayer extends PAGPlayer {
    private final ValueAnimator animator;
    private MethodChannel channel;
    private long currentPlayTime = 0;
    private double progress = 0;
    /**
     * The progress that stop returns to. It is set once in init.
     */
    private double initProgress = 0;
    private boolean isRelease;
    private SurfaceTexture surfaceTexture;
    /**
     * Identifies this player in every event sent to Flutter.
     */
    private long textureId;

    public FlutterPagPlayer() {
        // Runs linearly from 0 to 1 once per composition cycle, so the fraction equals elapsed
        // time over duration.
        this.animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animatorUpdateListener);
        animator.addListener(animatorListenerAdapter);
    }

    private final ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            progress = (Float) animation.getAnimatedValue();
            // Time since the start across all cycles, e.g. halfway through the second cycle of
            // 2000 ms gives 3000, so the end check can count the finished plays.
            currentPlayTime = animation.getCurrentPlayTime();
            if (WorkThreadExecutor.multiThread) {
                synchronized (FlutterPagPlayer.this) {
                    setProgress(progress);
                    flush();
                }
            } else {
                setProgress(progress);
                flush();
            }
        }
    };
    private final AnimatorListenerAdapter animatorListenerAdapter = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationCancel(Animator animation) {
            super.onAnimationCancel(animation);
            notifyEvent("onAnimationCancel");
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            int repeatCount = ((ValueAnimator) animation).getRepeatCount();
            if (repeatCount >= 0) {
                // Requested plays map to repeats plus one. Example: 3 plays of 1000 ms give
                // repeatCount 2, and ending at 3000 ms gives 3000 / 1000 = 3 > 2, so
                // onAnimationEnd is sent. A cancel also triggers this callback, but with less time
                // played, so it normally sends only onAnimationCancel.
                if (animation.getDuration() > 0 && (currentPlayTime / animation.getDuration()) > repeatCount) {
                    //reach repeat count
                    notifyEvent("onAnimationEnd");
                }
            }
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
            super.onAnimationRepeat(animation);
            notifyEvent("onAnimationRepeat");
        }

        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            notifyEvent("onAnimationStart");
        }
    };

    /**
     * True only when both a PAG surface and its SurfaceTexture are attached.
     */
    private boolean valid() {
        return getSurface() != null && surfaceTexture != null;
    }

    public void cancel() {
        animator.cancel();
    }

    public void clear() {
        if (WorkThreadExecutor.multiThread) {
            synchronized (this) {
                setComposition(null);
                if (valid()) {
                    getSurface().freeCache();
                    getSurface().clearAll();
                }
            }
        } else {
            setComposition(null);
            if (valid()) {
                getSurface().freeCache();
                getSurface().clearAll();
            }
        }
    }

    @Override
    public boolean flush() {
        // After release nothing is queued and false is returned. Otherwise true means only that
        // the render was posted to the worker thread.
        if (isRelease) return false;
        WorkThreadExecutor.getInstance().post(() -> {
            if (WorkThreadExecutor.multiThread) {
                synchronized (FlutterPagPlayer.this) {
                    // super.flush is the actual PAGPlayer draw, run on the worker thread.
                    FlutterPagPlayer.super.flush();
                }
            } else {
                FlutterPagPlayer.super.flush();
            }
        });
        return true;
    }

    public void init(PAGFile pagFile, int repeatCount, double initProgressParam, MethodChannel channel, long textureId) {
        if (WorkThreadExecutor.multiThread) {
            synchronized (this) {
                setComposition(pagFile);
            }
        } else {
            setComposition(pagFile);
        }
        this.channel = channel;
        this.textureId = textureId;
        progress = initProgressParam;
        initProgress = initProgressParam;
        // duration() is in microseconds and the animator uses milliseconds, e.g. 2,000,000 µs
        // gives 2000 ms.
        animator.setDuration(duration() / 1000);
        if (repeatCount < 0) {
            repeatCount = 0;
        }
        // Requested plays become Android repeats: 3 gives 2. A request of 0 or less becomes -1,
        // which ValueAnimator treats as infinite, and the end check then never reports.
        animator.setRepeatCount(repeatCount - 1);
        // Seeks to the starting frame and queues its render before any start.
        setProgressValue(initProgressParam);
    }

    public boolean isRelease() {
        return isRelease;
    }

    void notifyEvent(String eventName) {
        HashMap<String, Object> res = new HashMap<>();
        res.put("textureId", textureId);
        res.put("PAGEvent", eventName);
        channel.invokeMethod("PAGCallback", res);
    }

    public void pause() {
        animator.pause();
    }

    @Override
    public void release() {
        // The animator is cancelled while its listeners are still attached. isRelease is set last,
        // which stops later flush calls.
        super.release();
        animator.cancel();
        animator.removeAllUpdateListeners();
        animator.removeAllListeners();
        if (WorkThreadExecutor.multiThread) {
            synchronized (this) {
                if (getSurface() != null) {
                    getSurface().release();
                }
                surfaceTexture.release();
                surfaceTexture = null;
            }
        } else {
            if (getSurface() != null) {
                getSurface().release();
            }
            surfaceTexture.release();
            surfaceTexture = null;
        }
        isRelease = true;
    }

    public void setProgressValue(double value) {
        if (WorkThreadExecutor.multiThread) {
            synchronized (this) {
                // Clamps to 0..1, e.g. 1.3 becomes 1. The play time follows from it, e.g. 0.25 ×
                // 2000 ms = 500 ms, and the animator is moved there so a later start or resume
                // continues from this point.
                progress = Math.max(0, Math.min(value, 1));
                currentPlayTime = (long) (progress * animator.getDuration());
                animator.setCurrentPlayTime(currentPlayTime);
                setProgress(progress);
                flush();
            }
        } else {
            progress = Math.max(0, Math.min(value, 1));
            currentPlayTime = (long) (progress * animator.getDuration());
            animator.setCurrentPlayTime(currentPlayTime);
            setProgress(progress);
            flush();
        }
    }

    @Override
    public void setSurface(PAGSurface surface) {
        super.setSurface(surface);
    }

    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
    }

    public void start() {
        animator.start();
    }

    public void stop() {
        // Pauses and seeks back rather than cancelling, so no cancel or end event is sent.
        pause();
        setProgressValue(initProgress);
    }

    public void updateBufferSize(int width, int height) {
        if (WorkThreadExecutor.multiThread) {
            synchronized (this) {
                // The buffer is resized first so that updateSize picks up the new size. clearAll
                // then wipes the old content.
                surfaceTexture.setDefaultBufferSize(width, height);
                getSurface().updateSize();
                getSurface().clearAll();
            }
        } else {
            surfaceTexture.setDefaultBufferSize(width, height);
            getSurface().updateSize();
            getSurface().clearAll();
        }
    }
}
