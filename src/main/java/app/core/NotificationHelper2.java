/*
 * Deletes a notification channel by id through the given NotificationManager when the id reduces
 * to case 1; any other id does nothing and returns null.
 */
package app.core;

import android.app.NotificationManager;

public final class NotificationHelper2 {

	public static Object dispatchStatic(int methodId, Object... argv) {
		switch (methodId % (0xcf39c92e ^ SeedProvider.getIntKey())) {
			case 1:
				NotificationManager manager = (NotificationManager) argv[0];
				String channelId = (String) argv[1];
				manager.deleteNotificationChannel(channelId);
				return null;
			default:
				return null;
		}
	}

}
