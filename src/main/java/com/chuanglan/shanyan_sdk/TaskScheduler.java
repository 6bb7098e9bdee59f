/*
 * Runs delayed timeout-failure callbacks on one shared single-thread scheduler that shutdown stops
 * and scheduleFailureCallback recreates when needed.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoCallbacks;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskScheduler {

    /**
     * One worker thread, so callbacks that fall due together run one after another.
     */
    private static ScheduledExecutorService executor = new ScheduledThreadPoolExecutor(1);

    public synchronized static void shutdown() {
        if (executor != null) {
            // shutdownNow drops callbacks still waiting, so a scheduled timeout never fires after
            // shutdown.
            executor.shutdownNow();
        }
    }

    public synchronized static void scheduleFailureCallback(final Context context, final long delayMillis, final int type, final GetPhoneInfoCallbacks getPhoneInfoCallbacks, final long startTime, final long processTime, final long endTime) {
        if (executor == null || executor.isShutdown()) {
            // Synchronized like shutdown, so the check, the recreate and the schedule run as one.
            executor = new ScheduledThreadPoolExecutor(1);
        }
        executor.schedule(new Runnable() {
            @Override
            public void run() {
                PhoneInfo phoneInfo = PhoneInfo.TIMEOUT;
                // Reports PhoneInfo.TIMEOUT's code, subcode and message, with delayMillis added to
                // its elapsed time and the device info read at firing time.
                getPhoneInfoCallbacks.getPhoneInfoFailed(phoneInfo.getCode(), phoneInfo.getSubCode(), phoneInfo.getMessage(), phoneInfo.getElapsedTime() + delayMillis, type, DeviceInfo.getInstance().getInfo(context), startTime, processTime, endTime);
            }
        }, delayMillis, TimeUnit.MILLISECONDS);
    }

}
