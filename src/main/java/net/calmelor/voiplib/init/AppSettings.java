package net.calmelor.voiplib.init;

import android.app.Activity;
import android.content.Context;

/**
 * What the host app tells the VoIP library: its name and user agent, the screens the call
 * notifications open, the notification icon, whether to log, and the incoming-call ringtone.
 * Handed to VoipLib.init.
 */
public abstract class AppSettings {

    /** Shown where the library names the app (the auto-start settings screens). */
    public abstract String getAppName();

    /** The call screen that incoming-call notifications and an answer open. */
    public abstract Class<? extends Activity> getCallActivity();

    /** The screen with the visitor's photo that a missed-call notification opens. */
    public abstract Class<? extends Activity> getPhotoActivity();

    public abstract Class<? extends Activity> getLauncherActivity();

    /** Small icon of every call notification. */
    public abstract int getNotificationIconId();

    /** SIP User-Agent, e.g. "package/version". */
    public abstract String getUserAgent();

    /** Plants a debug log tree and turns on the SIP core's logcat output. */
    public abstract boolean getUseDebugLogs();

    /** The ringtone file chosen for incoming SIP calls, or null for the bundled one. */
    public abstract String incomingSipRingtoneAbsolutePath(Context context);

    /**
     * Whether the SIP account is unregistered once a call ends. The registration is made for the
     * call a push announced, so by default it ends with that call.
     */
    public boolean getHasUnregisterAfterCall() {
        return true;
    }
}
