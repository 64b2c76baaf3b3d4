/*
 * Drives an intercom widget whose button opens a configured entrance door through the API. Each
 * widget id has a Door stored by DomofonWidgetConfigureActivity. drawLayout reads that door and
 * the auth state and shows one of three states: a login prompt, a tune-required prompt, or the
 * open button with the door address. The open button sends ACTION_ON_CLICK back to this provider.
 * onReceive then reloads the door and shows an opening label, and openPorch calls the API
 * asynchronously, giving sound, vibration, a toast and an analytics event before a callback
 * redraws the widget. onDeleted removes the stored door of each removed widget.
 */
package com.calmelor.lk.widget.domofon;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.calmelor.lk.Helper;
import com.calmelor.lk.MainActivity;
import com.calmelor.lk.MainApplication;
import com.calmelor.lk.R;
import com.calmelor.lk.SoundModule;
import com.calmelor.lk.model.Door;
import com.calmelor.lk.model.DoorOpen;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DomofonProvider extends AppWidgetProvider {
    /**
     * The broadcast sent by the open button. onReceive compares it ignoring case.
     */
    public static String ACTION_ON_CLICK = "com.calmelor.lk.domofonwidget.itemonclick";
    public static final String ACTION_UPDATE_ALL = "com.calmelor.lk.domofonwidget.UPDATE_ALL";

    public static final String TAG = DomofonProvider.class.getSimpleName();
    /**
     * Extra key under which the relay id is attached to the open button's broadcast.
     */
    public static String PORCH_ID = "PORCH_ID";
    /**
     * Replaced by a new SoundModule on each successful open when sound is enabled.
     */
    private SoundModule soundModule;

    /**
     * The setting is stored as a string, and a missing key reads as "true". Boolean.parseBoolean
     * accepts only "true" in any letter case, so "false", "1" and "yes" all turn the sound off.
     */
    public boolean IsDomofonSoundEnabled(Context context){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        String defaultValue = "true";
        String value = sp.getString("DOMOFON_SOUND", defaultValue);
        return Boolean.parseBoolean(value);
    }

    /**
     * Builds a fresh layout and pushes it in full, which replaces any click intents set before.
     */
    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) {

        // получаем экземпляр RemoteViews
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.domofon_widget);

        drawLayout(context, views, appWidgetId);

        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Only sets views; callers decide whether and how to push them. The stored door is read on
     * every call, so a changed configuration shows up at the next redraw.
     */
    static void drawLayout(Context context, final RemoteViews views, final int appWidgetId){
        boolean IsAuthed = MainApplication.isAuthed(context);

        final Door door = DomofonWidgetConfigureActivity.loadPrefs(context, appWidgetId);

        Intent configIntent = new Intent(context, DomofonWidgetConfigureActivity.class);
        configIntent.setAction("android.appwidget.action.APPWIDGET_CONFIGURE");
        configIntent.putExtra("appWidgetId", appWidgetId);
        // The request code is the widget id, so each widget's settings button opens the configure
        // screen for its own id.
        PendingIntent pIntent = PendingIntent.getActivity(context, appWidgetId, configIntent, 0);

        //open settings button
        views.setOnClickPendingIntent(R.id.image_settings, pIntent);
        //open settings by the "tune required" text
        views.setOnClickPendingIntent(R.id.text_tune_required, pIntent);

        // launch auth activity
        Intent loginIntent = new Intent(context, MainActivity.class);
        configIntent.setAction("android.appwidget.action.APPWIDGET_CONFIGURE");
        configIntent.putExtra("appWidgetId", appWidgetId);
        // Targets MainActivity, a different component from the configure screen, so it does not
        // replace pIntent even though both share the request code.
        PendingIntent pIntent2 = PendingIntent.getActivity(context, appWidgetId, loginIntent, 0);
        views.setOnClickPendingIntent(R.id.text_login_required, pIntent2);


        // Signed out shows only the login prompt. Signed in without a stored door shows the
        // tune-required prompt. Signed in with a door shows the open button and the address.
        if (IsAuthed)
        {
            views.setInt(R.id.text_login_required, "setVisibility", View.INVISIBLE);

            if (door != null)
            {
                //установка начальных значений
                views.setInt(R.id.button_open, "setVisibility", View.VISIBLE);
                views.setTextViewText(R.id.button_open, context.getString(R.string.widget_domofon_button_open));
                views.setInt(R.id.text_tune_required, "setVisibility", View.INVISIBLE);

                views.setTextViewText(R.id.text_header, door.ADDRESS);

                Intent active = new Intent(context, DomofonProvider.class);
                active.setAction(ACTION_ON_CLICK);
                active.putExtra(PORCH_ID, door.RELAY_ID);
                active.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);

                // Using the widget id as the request code gives each widget its own broadcast, and
                // FLAG_UPDATE_CURRENT swaps in the new extras when the door changes.
                PendingIntent actionPendingIntent = PendingIntent.getBroadcast(context, appWidgetId, active, PendingIntent.FLAG_UPDATE_CURRENT);
                views.setOnClickPendingIntent(R.id.button_open, actionPendingIntent);
                Log.d(TAG, "New widget");
            } else {
                views.setInt(R.id.button_open, "setVisibility", View.INVISIBLE);
                views.setInt(R.id.text_tune_required, "setVisibility", View.VISIBLE);

            }
        } else {
            views.setInt(R.id.text_login_required, "setVisibility", View.VISIBLE);
            views.setInt(R.id.button_open, "setVisibility", View.INVISIBLE);
            views.setInt(R.id.text_tune_required, "setVisibility", View.INVISIBLE);
        }

        Bundle mWidgetOptions;
        mWidgetOptions = AppWidgetManager.getInstance(context).getAppWidgetOptions(appWidgetId);
        int minWidth = mWidgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
        // The width is in dp, and a missing option reads as 0. Example: a width of 100 gives 8dp
        // button text and hides the settings icon, while 101 gives 12dp text and shows the icon.
        if (minWidth <= 100) {
            views.setTextViewTextSize(R.id.button_open, TypedValue.COMPLEX_UNIT_DIP, 8);
            views.setViewVisibility(R.id.image_settings, View.INVISIBLE);
        } else {
            views.setTextViewTextSize(R.id.button_open, TypedValue.COMPLEX_UNIT_DIP, 12);
            views.setViewVisibility(R.id.image_settings, View.VISIBLE);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // При каждом вызове обновляется состояние всех виджетов, данного типа.
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // цикл по id виджетов, поскольку их может быть несколько
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // Drops the stored door for every removed widget id.
        for (int appWidgetId : appWidgetIds) {
            DomofonWidgetConfigureActivity.deletePrefs(context, appWidgetId);
        }
    }

    @Override
    public void onEnabled(Context context) {
        // Вызывается при добавлении виджета данного класса, но не при добавлении второго и последующих.
        super.onEnabled(context);
    }

    @Override
    public void onDisabled(Context context) {
        // Вызывается при удалении последнего экземпляра данного виджета.
        super.onDisabled(context);
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        // The base class first dispatches standard broadcasts, such as update and deleted, to the
        // callbacks above.
        super.onReceive(context, intent);
        Log.d(TAG, "widget onReceive action:" + intent.getAction());

        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // Starts empty, so a partial update with it changes only what is set on it.
        final RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.domofon_widget);

        final int mAppWidgetId = intent.getIntExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);

        if (intent.getAction().equalsIgnoreCase(ACTION_ON_CLICK)) {
            // The relay id is taken from stored prefs, not from the PORCH_ID extra, so it always
            // matches this widget's current configuration.
            final Door door = DomofonWidgetConfigureActivity.loadPrefs(context, mAppWidgetId);
            final String porchId = door != null ? door.RELAY_ID : null;
            Log.d(TAG, "Opening mAppWidgetId " + String.valueOf(mAppWidgetId));
            // INVALID_APPWIDGET_ID is 0, so this check also rejects a broadcast without the widget
            // id extra. With no stored door, nothing is shown or sent.
            if (mAppWidgetId !=0 && porchId !=null) {
                //change text to opening when waiting for api answer
                views.setTextViewText(R.id.button_open, context.getString(R.string.widget_domofon_button_opening));
                // The partial update swaps only the label and keeps the click intents already on
                // screen.
                appWidgetManager.partiallyUpdateAppWidget(mAppWidgetId, views);

                // The callback restores the open label on every outcome: success, error, failure
                // or no network. It redraws the whole layout with drawLayout before the update.
                openPorch(context, porchId, new Runnable() {
                    @Override
                    public void run() {
                        RemoteViews restored = new RemoteViews(context.getPackageName(), R.layout.domofon_widget);
                        drawLayout(context, restored, mAppWidgetId);
                        appWidgetManager.updateAppWidget(mAppWidgetId, restored);
                    }
                });
            }
        }
        else if (intent.getAction().equalsIgnoreCase(AppWidgetManager.ACTION_APPWIDGET_UPDATE_OPTIONS) ) {
            // A resize rebuilds the layout so that the text size and the settings icon follow the
            // new width.
            drawLayout(context, views, mAppWidgetId);
            appWidgetManager.updateAppWidget(mAppWidgetId,views);
        }
        else if (intent.getAction().equalsIgnoreCase(ACTION_UPDATE_ALL)) {
            // The component is the receiving provider class, so subclasses such as
            // DomofonDarkProvider list their own widgets.
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, getClass()));

            for (int appWidgetId1 : appWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId1);
            }
        }

        drawLayout(context, views, mAppWidgetId);
    }

    /**
     * When offline, r runs immediately after the toast. Otherwise the call is enqueued, and r runs
     * after the toast in the response or failure callback. Retrofit's enqueue delivers these
     * callbacks on the Android main thread, so the toasts and widget updates happen there.
     */
    private void openPorch(final Context context, final String porchId, final Runnable r) {
        if (!Helper.isOnline(context)) {
            Log.d(TAG, "No internet connection");
            String noInternet = context.getString(R.string.widget_domofon_process_no_internet);

            logAnalytics(false, noInternet);
            Toast.makeText(context, noInternet, Toast.LENGTH_LONG).show();

            r.run();
        } else {

            final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

            Call<DoorOpen> doorOpen = MainApplication.getApiService(context).openPorch(porchId);

            doorOpen.enqueue(new Callback<DoorOpen>() {
                @Override
                public void onResponse(Call<DoorOpen> call, Response<DoorOpen> response) {
                    String msg;
                    Log.d("Widget openPorch code", String.valueOf(response.code()));
                    // isSuccessful already covers all 2xx codes, but only 200 counts as opened. A
                    // 204, for example, shows the error toast with "204".
                    if (response.isSuccessful() && response.code() == 200) {

                        if (IsDomofonSoundEnabled(context)){
                            soundModule = new SoundModule();
                            soundModule.play(context, "domofon_open");
                        }

                        logAnalytics(true, "");

                        Log.d(TAG, "openPorch() successful");
                        msg = context.getString(R.string.widget_domofon_process_success);

                        // Vibrates for 500 ms, and only on success.
                        vibrator.vibrate(500);
                    } else {
                        // The error string receives the HTTP status code as its argument.
                        msg = context.getString(R.string.widget_domofon_process_error,
                                               String.valueOf(response.code()));
                        Log.d(TAG, "openPorch() error " + String.valueOf(response.code()));

                        logAnalytics(false, msg);
                    }

                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();

                    r.run();
                }

                @Override
                public void onFailure(Call<DoorOpen> call, Throwable t) {
                    // The failure string receives the exception's localized message.
                    String msg = context.getString(R.string.widget_domofon_process_failure,
                                                   t.getLocalizedMessage());

                    logAnalytics(false, msg);
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();

                    r.run();
                }
            });


        }
    }

    /**
     * Sends one Domofon event per attempt. Success and failure differ in the action, and the label
     * holds the error text, which is empty on success.
     */
    private void logAnalytics(boolean success, String errors) {
        Tracker t = MainApplication.getInstance().getTracker();

        t.send(new HitBuilders.EventBuilder()
                .setCategory("Domofon")
                .setAction(success ? "Porch open success widget" : "Porch open fail widget")
                .setLabel(errors)
                .build());
    }
}
