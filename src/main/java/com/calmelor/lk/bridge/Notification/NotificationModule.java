/*
 * Lets JavaScript pin an ongoing notification for a door relay. createNotification builds it with
 * a custom layout whose button broadcasts ACTION_OPEN, deleteNotification removes it, and
 * reloadNotification rebuilds it from the saved values. The relay id and address are stored in the
 * default SharedPreferences under two keys, so NotificationReceiver can read them when the button
 * is pressed or the notification must be restored. Both classes post under the same NOTIFY_ID, so
 * each post replaces the previous one rather than stacking.
 */
package com.calmelor.lk.bridge.Notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.widget.RemoteViews;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.calmelor.lk.R;

public class NotificationModule extends ReactContextBaseJavaModule {
    Context context;
    NotificationManager notificationManager;
    /**
     * Rebuilt on each createNotification call and holds only the latest layout.
     */
    RemoteViews contentView;

    /**
     * Shared with NotificationReceiver so its updates replace this notification.
     */
    public static final int NOTIFY_ID = 101;
    /**
     * The button's broadcast action; NotificationReceiver matches this string ignoring case.
     */
    public static final String ACTION_OPEN = "com.calmelor.lk.bridge.Notification";

    public static final String PREF_DOMOFON_NOTIFICATION_PORCH_ID = "NOTIFICATION_PORCH_ID";
    public static final String PREF_DOMOFON_NOTIFICATION_ADDRESS = "NOTIFICATION_ADDRESS";
    /**
     * Deep link opened when the body of the notification is tapped.
     */
    public static final String DOMOFON_SCREEN = "isapp://lk?domofons";

    public NotificationModule(ReactApplicationContext reactContext) {
        super(reactContext);
        context = getReactApplicationContext();
        notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public String getName() {
        return "NotificationModule";
    }

    @ReactMethod
    public void createNotification(String address, String relayId){
        Uri uriUrl = Uri.parse(DOMOFON_SCREEN);
        int sdk = android.os.Build.VERSION.SDK_INT;

        Intent notificationIntent = new Intent(Intent.ACTION_VIEW, uriUrl);
        // FLAG_CANCEL_CURRENT drops any earlier pending intent with request code 0, so the fresh
        // one is used.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                notificationIntent,
                PendingIntent.FLAG_CANCEL_CURRENT);

        Intent intent = new Intent(ACTION_OPEN);
        // Saved before the broadcast is built because that intent carries no extras; the receiver
        // reads the id and address back from preferences.
        savePrefs(context, relayId, address);
        PendingIntent buttonIntent = PendingIntent.getBroadcast(context, 0,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT);

        Notification.Builder builder = new Notification.Builder(context);

        // Devices older than Lollipop get notification_old. The else-if covers every other level,
        // so contentView is always assigned before use.
        if (sdk<Build.VERSION_CODES.LOLLIPOP) {
            contentView = new RemoteViews(context.getPackageName(), R.layout.notification_old);
        }
        else if (sdk>=Build.VERSION_CODES.LOLLIPOP) {
            contentView = new RemoteViews(context.getPackageName(), R.layout.notification);
        }
        contentView.setTextViewText(R.id.notification_download_layout_title, address);
        contentView.setOnClickPendingIntent(R.id.notification_button, buttonIntent);

        builder
                        .setContentIntent(contentIntent)
                            .setSmallIcon(R.mipmap.notification)
                            .setAutoCancel(true)
                            .setContentText(address);

        Notification notification = builder.build();
        notification.priority = Notification.PRIORITY_MAX;
        // NO_CLEAR and ONGOING_EVENT keep it from being swiped or cleared away; ONLY_ALERT_ONCE
        // stops re-posts from alerting again.
        notification.flags = Notification.FLAG_NO_CLEAR | Notification.FLAG_ONGOING_EVENT | Notification.FLAG_ONLY_ALERT_ONCE;
        // The custom layout replaces the standard content view.
        notification.contentView = contentView;

        notificationManager.notify(NOTIFY_ID, notification);
    }

    @ReactMethod
    public void deleteNotification() {
        // Removing the keys makes NotificationReceiver find an empty address, so it will not
        // restore the notification on screen-on or after a package update.
        notificationManager.cancel(NOTIFY_ID);
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.remove(PREF_DOMOFON_NOTIFICATION_PORCH_ID);
        editor.remove(PREF_DOMOFON_NOTIFICATION_ADDRESS);
        editor.apply();

    }

    @ReactMethod
    public void reloadNotification() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        String notificationPorchId = pref.getString(PREF_DOMOFON_NOTIFICATION_PORCH_ID, "");
        String notificationAddress = pref.getString(PREF_DOMOFON_NOTIFICATION_ADDRESS, "");
        // With nothing saved, both values are empty strings, and a notification with an empty
        // title is posted.
        createNotification(notificationAddress, notificationPorchId);
    }

    static void savePrefs(Context context, String id, String address) {
         SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
         SharedPreferences.Editor editor = pref.edit();
         editor.putString(PREF_DOMOFON_NOTIFICATION_PORCH_ID, id);
         editor.putString(PREF_DOMOFON_NOTIFICATION_ADDRESS, address);
         // commit writes synchronously and returns only once the values are stored;
         // deleteNotification uses the asynchronous apply instead.
         editor.commit();
     }
}
