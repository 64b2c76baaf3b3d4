/*
 * Handles broadcasts for the door notification. The notification's button action opens the saved
 * relay through the API, and package-replaced or screen-on events re-post the notification from
 * saved preferences. A press first shows a disabled button and then sends openPorch. The response
 * rebuilds the notification and switches it to a success or error state, and about a second later
 * a Runnable restores the normal button. Every state change edits the shared contentView and
 * re-posts under NotificationModule.NOTIFY_ID, so createNotification must run before any setButton
 * or startNotification call to set contentView, notification and notificationManager.
 */
package com.calmelor.lk.bridge.Notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.calmelor.lk.Helper;
import com.calmelor.lk.MainApplication;
import com.calmelor.lk.R;
import com.calmelor.lk.SoundModule;
import com.calmelor.lk.model.DoorOpen;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationReceiver extends BroadcastReceiver {
    private SharedPreferences prefs;
    public static final String TAG = NotificationReceiver.class.getSimpleName();
    /**
     * Built by createNotification and re-posted by startNotification after each layout change.
     */
    private Notification notification;
    private NotificationManager notificationManager;
    /**
     * Views of the current notification; the setButton methods toggle the visibility of the four
     * button variants inside it.
     */
    private RemoteViews contentView;
    private SoundModule soundModule;

    @Override
    public void onReceive(final Context context, Intent intent) {
        // This string equals NotificationModule.ACTION_OPEN, and the comparison ignores case.
        if(intent.getAction().equalsIgnoreCase("com.calmelor.lk.bridge.Notification")) {
            prefs = PreferenceManager.getDefaultSharedPreferences(context);
            final String porchId = prefs.getString(NotificationModule.PREF_DOMOFON_NOTIFICATION_PORCH_ID, "");
            final String porchAddress = prefs.getString(NotificationModule.PREF_DOMOFON_NOTIFICATION_ADDRESS, "");
            // An empty saved address means deleteNotification removed the keys, so the press is
            // ignored.
            if(!porchAddress.equals("")) {
                // Hides the normal button and shows the disabled one while the request runs.
                setButtonDisabled(context, porchId, porchAddress);
                openPorch(context, porchId, new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "Widget openPorch code");
                        try {
                            // Keeps the success or error state on screen about one second before
                            // resetting.
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        setButtonDefault();
                    }
                });
            }
        }
        // Re-posts the notification whenever an address is saved, for example after an app update
        // or when the screen turns on.
        if(intent.getAction().equalsIgnoreCase("android.intent.action.MY_PACKAGE_REPLACED") || intent.getAction().equalsIgnoreCase("android.intent.action.SCREEN_ON")) {
            prefs = PreferenceManager.getDefaultSharedPreferences(context);
            final String porchId = prefs.getString(NotificationModule.PREF_DOMOFON_NOTIFICATION_PORCH_ID, "");
            final String porchAddress = prefs.getString(NotificationModule.PREF_DOMOFON_NOTIFICATION_ADDRESS, "");
            if(!porchAddress.equals("")) {
                createNotification(context, porchAddress, porchId);
                startNotification();
            }
        }
    }

    /**
     * searchQuery is the relay id placed into the openPorch path. r runs on every outcome
     * (offline, response or failure), so the button always leaves the disabled state.
     */
    private void openPorch(final Context context, final String searchQuery, final Runnable r) {
        if (!Helper.isOnline(context)) {
            Log.d(TAG, "No internet connection");

            String message = context.getString(R.string.widget_domofon_process_no_internet);
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();

            // With no connection no request is sent, and the button is reset at once.
            r.run();
        } else {

            final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            Call<DoorOpen> call = MainApplication.getApiService(context).openPorch(searchQuery);
            call.enqueue(new Callback<DoorOpen>() {
                @Override
                public void onResponse(Call<DoorOpen> call, Response<DoorOpen> response) {
                    prefs = PreferenceManager.getDefaultSharedPreferences(context);
                    String porchId = prefs.getString(NotificationModule.PREF_DOMOFON_NOTIFICATION_PORCH_ID, "");
                    String porchAddress = prefs.getString(NotificationModule.PREF_DOMOFON_NOTIFICATION_ADDRESS, "");
                    // Rebuilds contentView and notification from a fresh layout before the result
                    // state is applied to them.
                    createNotification(context, porchAddress, porchId);

                    Log.d("Widget openPorch code", String.valueOf(response.code()));
                    String message;
                    // Only exactly 200 counts as success; another 2xx code such as 204 takes the
                    // error branch.
                    if (response.isSuccessful() && response.code() == 200) {
                        Log.d(TAG, "openPorch() successful");

                        sendGoogleAnalytics(true, "");

                        message = context.getString(R.string.widget_domofon_process_success);

                        setButtonSucceed();
                        // Sound plays only when enabled, but the vibration below happens on every
                        // success.
                        if(IsDomofonSoundEnabled(context)) {
                            soundModule = new SoundModule();
                            soundModule.play(context, "domofon_open");
                        }
                        vibrator.vibrate(500);
                    } else {

                        // The HTTP code is inserted into the message, so a 403 response shows
                        // "403".
                        message = context.getString(R.string.widget_domofon_process_error, String.valueOf(response.code()));

                        sendGoogleAnalytics(false, message);

                        Log.d(TAG, "openPorch() error " + String.valueOf(response.code()));

                        setButtonError();
                    }

                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();

                    r.run();
                }

                @Override
                public void onFailure(Call<DoorOpen> call, Throwable t) {

                    String message = context.getString(R.string.widget_domofon_process_failure, t.getLocalizedMessage());

                    sendGoogleAnalytics(false, message);

                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();

                    r.run();
                }
            });
        }
    }

    /**
     * Sends one event per attempt; the label is empty on success and holds the user-facing message
     * on failure.
     */
    private void sendGoogleAnalytics(boolean success, String message) {
        Tracker mTracker = MainApplication.getInstance().getTracker();
        mTracker.setScreenName("Notification Panel");
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory("Domofon")
                .setAction(success ? "OpenDomofonFromNotification" : "OpenDomofonFromNotificationFailed")
                .setLabel(message)
                .build());
    }

    /**
     * Hides all three state variants and shows the normal button again.
     */
    private void setButtonDefault() {
        contentView.setViewVisibility(R.id.notification_button_disabled, View.GONE);
        contentView.setViewVisibility(R.id.notification_button_succeed, View.GONE);
        contentView.setViewVisibility(R.id.notification_button_error, View.GONE);
        contentView.setViewVisibility(R.id.notification_button, View.VISIBLE);
        startNotification();
    }

    private void setButtonDisabled(Context context, String porchId, String porchAddress) {
        createNotification(context, porchAddress, porchId);
        // INVISIBLE keeps the button's space in the layout while the disabled variant is shown.
        contentView.setViewVisibility(R.id.notification_button, View.INVISIBLE);
        contentView.setViewVisibility(R.id.notification_button_disabled, View.VISIBLE);
        startNotification();
    }

    /**
     * Replaces the disabled variant with the error variant until setButtonDefault runs.
     */
    private void setButtonError() {
        contentView.setViewVisibility(R.id.notification_button_disabled, View.GONE);
        contentView.setViewVisibility(R.id.notification_button_error, View.VISIBLE);
        startNotification();
    }

    /**
     * Replaces the disabled variant with the success variant until setButtonDefault runs.
     */
    private void setButtonSucceed() {
        contentView.setViewVisibility(R.id.notification_button_disabled, View.GONE);
        contentView.setViewVisibility(R.id.notification_button_succeed, View.VISIBLE);
        startNotification();
    }

    /**
     * Builds the same notification as NotificationModule.createNotification and saves the relay id
     * and address again, but does not post it. The result is kept in fields so later state changes
     * can edit and re-post it.
     */
    public void createNotification(Context context, String address, String relayId){
        Uri uriUrl = Uri.parse(NotificationModule.DOMOFON_SCREEN);
        int sdk = Build.VERSION.SDK_INT;

        Intent notificationIntent = new Intent(Intent.ACTION_VIEW, uriUrl);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                notificationIntent,
                PendingIntent.FLAG_CANCEL_CURRENT);

        Intent intent = new Intent(NotificationModule.ACTION_OPEN);
        NotificationModule.savePrefs(context, relayId, address);
        PendingIntent buttonIntent = PendingIntent.getBroadcast(context, 0,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT);

        Notification.Builder builder = new Notification.Builder(context);

        if (sdk<Build.VERSION_CODES.LOLLIPOP) {
            contentView = new RemoteViews(context.getPackageName(), R.layout.notification_old);
        }
        else if (sdk>=Build.VERSION_CODES.LOLLIPOP) {
            contentView = new RemoteViews(context.getPackageName(), R.layout.notification);
        }
        contentView.setOnClickPendingIntent(R.id.notification_button, buttonIntent);
        contentView.setTextViewText(R.id.notification_download_layout_title, address);

        builder
            .setContentIntent(contentIntent)
            .setSmallIcon(R.mipmap.notification)
            .setAutoCancel(true)
            .setContentText(address);
        notification = builder.build();
        notification.priority = Notification.PRIORITY_MAX;
        notification.flags = Notification.FLAG_NO_CLEAR | Notification.FLAG_ONGOING_EVENT | Notification.FLAG_ONLY_ALERT_ONCE;
        notification.contentView = contentView;
        // Only createNotification sets this field, which startNotification relies on.
        notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public boolean IsDomofonSoundEnabled(Context ctx) {
        prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        // The setting is stored as a string, and a missing key defaults to "true". Any value other
        // than "true" (ignoring case) reads as false.
        return Boolean.parseBoolean(prefs.getString("DOMOFON_SOUND", "true"));
    }

    public void startNotification() {
        // Uses the same id as NotificationModule, so this replaces whatever the module posted.
        notificationManager.notify(NotificationModule.NOTIFY_ID, notification);
    }

}
