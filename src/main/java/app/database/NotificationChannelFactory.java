/*
 * Wraps the NotificationChannel constructor, available from API level 26, in a static factory.
 */
package app.database;

import android.app.NotificationChannel;

public abstract class NotificationChannelFactory {
    public static NotificationChannel createNotificationChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
