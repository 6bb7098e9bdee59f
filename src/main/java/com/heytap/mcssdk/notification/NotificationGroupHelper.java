/*
 * Builds the summary notification that heads a group of push notifications, and checks whether a
 * notification id is currently shown. buildGroupSummary puts the summary on the push channel
 * created by NotificationChannelHelper and copies the small icon from a PushNotification.Builder.
 * When no icon is available it returns null instead of a notification. hasNotification reads the
 * list from getActiveNotifications and matches it by id.
 */
package com.heytap.mcssdk.notification;

import static com.heytap.mcssdk.channel.NotificationChannelHelper.PUSH_CHANNEL_ID;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import com.heytap.msp.push.notification.PushNotification;

public class NotificationGroupHelper {
	/**
	* ساخت خلاصه یک گروه
	*
	* @param group شناسه یک گروه علامت گذاری شده
	*/
	public static Notification buildGroupSummary(Context context, String group,
	                                             PushNotification.Builder pushNotificationBuilder) {
		Notification.Builder builder = new Notification.Builder(context);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// From API 26 a notification must name a channel to be posted, so the summary uses the
			// shared push channel id.
			builder.setChannelId(PUSH_CHANNEL_ID);
		}
		builder.setGroup(group);
		// Marks this notification as the summary for every notification posted with the same group
		// key.
		builder.setGroupSummary(true);
		// بدون آیکون کوچک، خلاصه ساخته نمی شود
		if (applySmallIcon(builder, pushNotificationBuilder)) {
			return builder.build();
		}
		return null;
	}

	/**
	* NotificationManager گرفتن یک نمونه اتصال
	*/
	public static NotificationManager getNotificationManager(Context context) {
		// Stays null when the context is null or getSystemService throws, so callers must check
		// the result before using it.
		NotificationManager notificationManager = null;
		try {
			if (context != null) {
				notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			}
		} catch (Throwable e) {
		}
		return notificationManager;
	}

	/**
	* آیکون کوچک نوتیشن
	*/
	private static boolean applySmallIcon(Notification.Builder builder,
	                                      PushNotification.Builder pushNotificationBuilder) {
		int smallIcon = pushNotificationBuilder.getIconRes();
		int smallIconLevel = pushNotificationBuilder.getIconLevel();
		Icon icon = pushNotificationBuilder.getIcon();
		// The sources are tried in order: the Icon object first, then the resource id with its
		// level, then the plain resource id. A resource id of 0 counts as unset. For example,
		// iconRes 5 with level 0 falls through to setSmallIcon(5), while iconRes 0 with no Icon
		// returns false.
		if (icon != null) {
			builder.setSmallIcon(icon);
			return true;
		} else if (smallIcon != 0 && smallIconLevel != 0) {
			builder.setSmallIcon(smallIcon, smallIconLevel);
			return true;
		} else if (smallIcon != 0) {
			builder.setSmallIcon(smallIcon);
			return true;
		} else {
			return false;
		}
	}

	public static boolean hasNotification(NotificationManager notificationManager, String group,
	                                      int notificationId) {
		// The manager must not be null here, since its list is read directly.
		StatusBarNotification[] notifications = getActiveNotifications(notificationManager, group);
		if (notifications == null || notifications.length == 0) {
			return false;
		}

		// Only the id is compared, so a shown notification with the same id and a different tag
		// still counts as a match.
		for (StatusBarNotification n : notifications) {
			if (n.getId() == notificationId) {
				return true;
			}
		}
		return false;
	}


	public static StatusBarNotification[] getActiveNotifications(NotificationManager notificationManager,
	                                                             String group) {
		// Returns every active notification this manager reports.
		return notificationManager.getActiveNotifications();
	}
}
