/*
 * Creates one notification channel with a fixed id on Android 8.0 and later, doing the work on a
 * background task through ThreadUtil. The result is stored in PushSettings so that later calls
 * skip creation once it has succeeded. createDefaultChannel is the entry point, and createChannel
 * does the system call.
 */
package com.heytap.mcssdk.channel;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.heytap.mcssdk.utils.PushSettings;
import com.heytap.mcssdk.utils.ThreadUtil;
import com.tencent.timpush.R;

/**
* برای اندروید 8.0
*/
public class NotificationChannelHelper {
	/**
	* شناسه کانالی که از آن استفاده می کنیم
	*/
	public static final String PUSH_CHANNEL_ID = "Heytap PUSH";
	/**
	* نام کانال
	*/
	private static final String DEFAULT_CHANNEL_NAME = "System Default Channel";
	/**
	* سطح اهمیت کانال
	*/
	private static final int IMPORTANCE = NotificationManager.IMPORTANCE_DEFAULT;

	@TargetApi(Build.VERSION_CODES.O)
	private boolean createChannel(Context context, String channelId, String channelName, int importance) {
		if (context == null) {
			return false;
		}
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(
				Context.NOTIFICATION_SERVICE);
		if (notificationManager == null) {
			return false;
		}
		NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
		// Creating a channel whose id already exists does not add a second channel.
		notificationManager.createNotificationChannel(channel);
		return true;
	}


	public void createDefaultChannel(final Context context) {
		// Channels exist only from API 26, so on older versions nothing runs and the stored flag
		// is left unchanged.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			return;
		}
		ThreadUtil.execute(new Runnable() {
			@Override
			public void run() {
				// Only a stored true skips creation. After a failed attempt the flag stays false,
				// so the next call tries again.
				if (PushSettings.getInstance().isDefaultChannelCreated()) {
					return;
				}
				String channelName = context.getString(R.string.system_default_channel);
				// If the resource resolves to an empty string, the English constant is used as the
				// channel name instead.
				if (TextUtils.isEmpty(channelName)) {
					channelName = DEFAULT_CHANNEL_NAME;
				}
				boolean isCreateDefaultSuccess = createChannel(context, PUSH_CHANNEL_ID, channelName, IMPORTANCE);
				PushSettings.getInstance().setDefaultChannelCreated(isCreateDefaultSuccess);
			}
		});
	}
}
