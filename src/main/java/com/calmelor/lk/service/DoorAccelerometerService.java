/*
 * Runs as a sticky foreground service that watches for phone shakes while the screen is on. When a
 * shake qualifies, it asks the server to open the porch relay saved in default shared preferences.
 * onCreate reads the relay id and address, posts the ongoing notification and registers a receiver
 * for screen on/off and the two survey actions. It also starts the detector if the screen is
 * already on. Each shake must pass a time gate and the isOpening flag before openDoor enqueues the
 * request, whose callback restores the address text and clears the flag. The shared notification
 * builder is rebuilt and reposted under one id by every feedback method.
 */
package com.calmelor.lk.service;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.calmelor.lk.MainApplication;
import com.calmelor.lk.R;
import com.calmelor.lk.SoundModule;
import com.calmelor.lk.model.DoorOpen;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import safety.com.br.android_shake_detector.core.ShakeCallback;
import safety.com.br.android_shake_detector.core.ShakeListener;
import safety.com.br.android_shake_detector.core.ShakeOptions;

public class DoorAccelerometerService extends Service implements ShakeCallback {

    /**
     * Preference keys read through getPrefs; every value is stored as a string, including the
     * active flag and the sensitivity.
     */
    public static final String PREFS_TOKEN = "TOKEN";
    public static final String PREFS_ACCEL_ACTIVE = "ACCEL_ACTIVE";
    public static final String PREFS_ACCEL_PORCH_ID = "ACCEL_PORCH_ID";
    public static final String PREFS_ACCEL_ADDRESS = "ACCEL_PORCH_ADDRESS";
    public static final String PREFS_ACCEL_SENSIVITY = "ACCEL_SENSITIVITY";
    /**
     * The same id is used by startForeground and every later notify, so updates replace the
     * ongoing notification instead of adding new ones.
     */
    private static final int NOTIFICATION_ID = 10;
    public static final String ACTION_YES = "YES_ACTION";
    public static final String ACTION_FALSE = "FALSE_ACTION";
    private static final String TAG = DoorAccelerometerService.class.getSimpleName();
    /**
     * Passed to ShakeOptions as the shake count and interval; SHAKE_DURATION is also the minimum
     * gap between accepted shakes in hearShake.
     */
    private static final int SHAKE_COUNT = 3;
    private static final int SHAKE_DURATION = 1000;

    private ShakeListener mShakeDetector;
    /**
     * Detector sensitivity after translateAppSens; 2.5 until startShakeDetector runs, and reported
     * in survey labels.
     */
    private float mSensivity;
    private String mRelayId;
    private String mRelayAddress;
    /**
     * Time of the last accepted shake in millis; it starts at 0, so the first shake passes the
     * time gate.
     */
    private long mLastTime;
    /**
     * True while a door request is in flight, so overlapping shakes do not send a second request.
     */
    private boolean isOpening = false;
    /**
     * Created in onCreate and reused for every repost, so text and actions set by one method carry
     * into the next build.
     */
    private NotificationCompat.Builder mNotificationBuilder;

    private BroadcastReceiver mReceiver;

    public DoorAccelerometerService() {
        mSensivity = 2.5f;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Started service only; no clients can bind.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "Service created");

        // Any exception during setup is only logged; if it happens before registration, mReceiver
        // stays null and onDestroy skips unregistering.
        try {
            mRelayId = getPrefs(getApplicationContext(), PREFS_ACCEL_PORCH_ID);
            mRelayAddress = getPrefs(getApplicationContext(), PREFS_ACCEL_ADDRESS);

            mNotificationBuilder = new NotificationCompat.Builder(this);
            mNotificationBuilder.setOngoing(true);
            mNotificationBuilder.setContentTitle(getString(R.string.widget_domofon_shake_name))
                    .setSmallIcon(android.R.drawable.ic_lock_lock);
            mNotificationBuilder.setContentText(mRelayAddress);

            // Tapping the notification opens the settings screen through a deep link limited to
            // this package.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("isapp://lk?screen=DomofonSettings"));
            i.setPackage("com.calmelor.lk");
            PendingIntent pi = PendingIntent.getActivity(getApplicationContext(), 0, i, 0);
            mNotificationBuilder.setContentIntent(pi);
            startForeground(NOTIFICATION_ID, mNotificationBuilder.build());

            final IntentFilter theFilter = new IntentFilter();
            theFilter.addAction(Intent.ACTION_SCREEN_ON);
            theFilter.addAction(Intent.ACTION_SCREEN_OFF);
            theFilter.addAction(ACTION_YES);
            theFilter.addAction(ACTION_FALSE);
            mReceiver = new ScreenStateReceiver();
            registerReceiver(mReceiver, theFilter);
            // Screen-on broadcasts arrive only on a change, so the current state is checked here
            // to start detection when the service is created with the screen already on.
            if (isScreenOn()) {
                startShakeDetector();
            }
        } catch (Exception e) {
            Log.e(TAG, "exception when onCreate service", e);
        }
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "Service destroyed");
        super.onDestroy();
        // The detector is stopped first so no shake callbacks arrive after the notification is
        // removed and the receiver unregistered.
        stopShakeDetector();
        stopForeground(true);
        if (mReceiver != null)
            unregisterReceiver(mReceiver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks the system to recreate the service after it is killed; onCreate then
        // rereads the relay preferences.
        return START_STICKY;
    }

    /**
     * Maps an app value of 0..10 to a detector value of 1..5, with higher app values giving lower
     * detector values. For example, appSens 5 gives 1 + 4 * (1 - 0.5) = 3, appSens 2 gives 4.2,
     * and appSens 10 gives 1. Values below 0.1, including the 0 used for an unset preference,
     * return the default 2.5.
     */
    private float translateAppSens(float appSens) {
        final float max_app_sens = 10;
        final float min_sens = 1;
        final float max_sens = 5;

        if (appSens < 0.1f) {
            return 2.5f;
        } else {
            return min_sens + (max_sens - min_sens) * (1 - appSens / max_app_sens);
        }
    }

    private void notifyOpening() {
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Pattern is delay, vibrate, sleep, vibrate, sleep, vibrate, ... (in millis)
        long[] pattern = {0, 500, 200, 500, 200, 500};
        // Repeat index -1 plays the pattern once: three 500 ms pulses with 200 ms pauses.
        v.vibrate(pattern, -1);

        String message = getString(R.string.widget_domofon_button_opening);
        updateNotifText(message);
        if (isScreenOn()) {
            Toast.makeText(getApplicationContext(), getString(R.string.widget_domofon_button_opening), Toast.LENGTH_SHORT).show();
        }
        // Adds the survey buttons after the text change; addNotificationActions reposts the
        // notification itself.
        addNotificationActions();
    }

    private void notifyOpened() {
        SoundModule soundModule = new SoundModule();
        soundModule.play(getApplicationContext(), "domofon_open");
        String message = getString(R.string.widget_domofon_process_success);
        updateNotifText(message);
    }

    /**
     * The toast is shown whatever the screen state, unlike the opening toast in notifyOpening.
     */
    private void notifyNotOpened(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        updateNotifText(message);
    }

    private boolean isScreenOn() {
        final PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        final boolean isScreenOn = pm.isScreenOn();
        return isScreenOn;
    }

    /**
     * The builder keeps its actions, so the survey buttons stay on text updates until a survey tap
     * clears them.
     */
    private void updateNotifText(String text) {
        mNotificationBuilder.setContentText(text);
        final NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(NOTIFICATION_ID, mNotificationBuilder.build());
    }

    private void addNotificationActions() {
        // Clearing first keeps repeated openings from stacking duplicate button pairs.
        mNotificationBuilder.mActions.clear();
        final Intent yesIntent = new Intent();
        yesIntent.setAction(ACTION_YES);
        final PendingIntent pendingIntentYes = PendingIntent.getBroadcast(this, 12345, yesIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mNotificationBuilder.addAction(R.drawable.ic_check_circle_black_24dp, "ВЕРНОЕ", pendingIntentYes);

        final Intent falseIntent = new Intent();
        falseIntent.setAction(ACTION_FALSE);
        // Both broadcasts share request code 12345 but differ in action, so they remain separate
        // PendingIntents; they are delivered to ScreenStateReceiver registered in onCreate.
        final PendingIntent pendingIntentYes2 = PendingIntent.getBroadcast(this, 12345, falseIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mNotificationBuilder.addAction(R.drawable.ic_highlight_off_black_24dp, "ЛОЖНОЕ", pendingIntentYes2);

        final NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(NOTIFICATION_ID, mNotificationBuilder.build());
    }

    /**
     * Callback runs once on every path: at once for an empty relayId, otherwise after the response
     * or failure. hearShake relies on this to reset isOpening. An empty relayId gives no user
     * feedback and no analytics event.
     */
    private void openDoor(final String relayId, final Runnable callback) {
        if (TextUtils.isEmpty(relayId)) {
            Log.d(TAG, "empty relayId");
            callback.run();
        } else {
            Log.d(TAG, "relayId=" + relayId);

            Call<DoorOpen> call = MainApplication.getApiService(getApplicationContext()).openPorch(relayId);
            call.enqueue(new Callback<DoorOpen>() {
                @Override
                public void onResponse(Call<DoorOpen> call, Response<DoorOpen> response) {
                    Log.d("Widget openPorch code", String.valueOf(response.code()));
                    // Only 200 counts as success; any other status, including another 2xx, goes to
                    // the error branch with the code in the message.
                    if (response.isSuccessful() && response.code() == 200) {
                        Log.d(TAG, "openPorch() successful");
                        notifyOpened();
                        logAnalytics(true, "");
                    } else {
                        Log.d(TAG, "openPorch() error " + String.valueOf(response.code()));
                        String message = getString(R.string.widget_domofon_process_error, String.valueOf(response.code()));
                        notifyNotOpened(message);
                        logAnalytics(false, message);
                    }
                    callback.run();
                }

                @Override
                public void onFailure(Call<DoorOpen> call, Throwable t) {
                    // Reached on network or conversion failure; the message carries the
                    // throwable's localized text.
                    String message = getString(R.string.widget_domofon_process_failure, t.getLocalizedMessage());
                    notifyNotOpened(message);
                    logAnalytics(false, message);
                    callback.run();
                }
            });
        }
    }

    /**
     * Missing keys yield an empty string, so callers test for emptiness or equality rather than
     * null.
     */
    private static String getPrefs(Context cts, final String name) {
        return PreferenceManager.getDefaultSharedPreferences(cts).getString(name, "");
    }

    /**
     * True only when the active preference is exactly "true" and no running service has this class
     * name.
     */
    public static boolean isNeedStartService(Context context) {
        String isActive = getPrefs(context, PREFS_ACCEL_ACTIVE);
        if (isActive.equals("true")) {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (DoorAccelerometerService.class.getName().equals(service.service.getClassName())) {
                    return false; // потому что уже запущен
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Example: a shake at t=5000 is accepted, one at 5600 is ignored (600 < 1000) without moving
     * mLastTime, and one at 6100 is accepted because 1100 ms passed since the last accepted shake.
     */
    public void hearShake() {
        Log.d(TAG, "Shake detected");

        long shakeTime = System.currentTimeMillis() - mLastTime;
        // игнорируем тряску, если с предыдущей прошло меньше SHAKE_DURATION
        if (shakeTime < SHAKE_DURATION) {
            Log.d(TAG, "Not opening, shake ignore by time!");
        } else {
            mLastTime = System.currentTimeMillis();
            // When no request is running, notifyOpening replaces this text at once.
            updateNotifText("Shake detected");

            // Synchronizing on the service makes the check-and-set of isOpening atomic across
            // shake callbacks.
            synchronized (this) {
                if (!isOpening) {
                    isOpening = true;
                    notifyOpening(); // Give feedback that the door is being opened, which may take some time
                    openDoor(mRelayId, new Runnable() {
                        @Override
                        public void run() {
                            updateNotifText(mRelayAddress);
                            isOpening = false;
                        }
                    });
                } else {
                    Log.d(TAG, "Not opening, shake ignore by already opening!");
                }
            }
        }
    }

    @Override
    public void onShake() {
        // ShakeCallback entry point; all shake handling lives in hearShake.
        hearShake();
    }

    private void logAnalytics(boolean isSuccess, String message) {
        // Successful openings are sent with an empty label; failures carry the user-facing
        // message.
        final Tracker tracker = MainApplication.getInstance().getTracker();

        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder()
                .setCategory("DomofonShake")
                .setAction(isSuccess ? "Porch open success shake" : "Porch open fail shake")
                .setLabel(message);

        tracker.send(builder.build());
    }

    private void logAnalyticsUserSurvey(String action) {
        final Tracker tracker = MainApplication.getInstance().getTracker();
        // Label like "sens=3.0 porchId=" followed by the relay id, tying each survey answer to the
        // settings in use.
        String label = "sens=" + String.valueOf(mSensivity) + " porchId=" + mRelayId;

        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder()
                .setCategory("DomofonShake")
                .setAction(action)
                .setLabel(label);

        tracker.send(builder.build());
    }

    private void startShakeDetector() {
        // The preference is reread on each start, so a changed setting takes effect on the next
        // screen-on.
        String appSensivityPref = getPrefs(getApplicationContext(), PREFS_ACCEL_SENSIVITY);
        float appSensivity = TextUtils.isEmpty(appSensivityPref) ? 0f : Float.valueOf(appSensivityPref);
        mSensivity = translateAppSens(appSensivity);
        Log.d(TAG, "ShakeListener started with relay_id=" + mRelayId + " sens=" + mSensivity);
        ShakeOptions options = new ShakeOptions()
                .interval(SHAKE_DURATION)
                .shakeCount(SHAKE_COUNT)
                .sensibility(mSensivity);
        mShakeDetector = new ShakeListener(options, getApplicationContext(), this);
        mShakeDetector.start();
    }

    private void stopShakeDetector() {
        // The null check covers screen-off or destroy before any detector was started.
        if (mShakeDetector != null) {
            mShakeDetector.stop();
        }
    }

    /**
     * Inner class so it can reach the service's builder and detector; it handles both screen
     * changes and survey taps.
     */
    class ScreenStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.d(TAG, "onReceive action: " + action);
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                stopShakeDetector(); // для надежности, т.к. возможно что не будет вызван stop
                // Builds a fresh listener with the current sensitivity preference.
                startShakeDetector();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                // Detection is off while the screen is off.
                stopShakeDetector();
            } else if (ACTION_YES.equals(action) || ACTION_FALSE.equals(action)) {
                // The broadcast action string itself is sent as the analytics action.
                logAnalyticsUserSurvey(action);
                final NotificationManager mNotificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // Removes the survey buttons after one answer while keeping the current text.
                mNotificationBuilder.mActions.clear();
                mNotificationManager.notify(NOTIFICATION_ID, mNotificationBuilder.build());
            }
        }
    }
}
