/*
 * Supplies the VoIP library's AppSettings hooks with app values: the activities opened for calls,
 * photos and launch, the notification icon, the app name, and a user agent and debug flag read
 * from AppConfig. Nothing is cached, so each getter computes its value on every call, and the
 * incoming SIP ringtone path is only handed over while the yard has a subscription.
 */
package net.calmelor.feature.call_impl.voiplib

import android.app.Activity
import android.app.LauncherActivity
import android.content.Context
import javax.inject.Inject
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.call_impl.presenter.CallActivity
import net.calmelor.feature.history_call_api.HistoryCallFeatureApi
import net.calmelor.library.core_common.preferences.AppPreferences
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi
import net.calmelor.voiplib.init.AppSettings

class VoipLibSettings @Inject constructor(
    private val context: Context,
    private val remoteSettings: RemoteConfigApi,
    private val historyCallFeatureApi: HistoryCallFeatureApi,
    private val appPreferences: AppPreferences
) : AppSettings() {

    /**
     * Field-injected after construction, so getUserAgent and getUseDebugLogs throw
     * UninitializedPropertyAccessException if they are called before injection.
     */
    @Inject
    lateinit var appConfig: AppConfig

    override fun getAppName(): String {
        return ResourceProvider.Extension(context).string(R.string.app_name_calmelor)
    }

    override fun getCallActivity(): Class<out Activity> {
        return CallActivity::class.java
    }

    override fun getPhotoActivity(): Class<out Activity> {
        return historyCallFeatureApi.screenInfo().get()
    }

    override fun getLauncherActivity(): Class<out Activity> {
        // Falls back to the platform LauncherActivity when the package has no launch intent or
        // that intent has no component.
        val launchComponent = context.packageManager
            .getLaunchIntentForPackage(context.packageName)?.component
            ?: return LauncherActivity::class.java
        // The launch component may be an activity-alias (the app icons); its target is the class.
        val launchInfo = context.packageManager.getActivityInfo(launchComponent, 0)
        // getActivityInfo throws NameNotFoundException for an unknown component, and asSubclass
        // throws ClassCastException if the resolved class is not an Activity.
        return Class.forName(launchInfo.targetActivity ?: launchInfo.name).asSubclass(Activity::class.java)
    }

    override fun getNotificationIconId(): Int {
        return R.drawable.app_logo
    }

    override fun getUserAgent(): String {
        // Joins package and version with a slash, e.g. package a.b and version 2.0 give "a.b/2.0".
        return "${appConfig.packageName}/${appConfig.versionName}"
    }

    override fun getUseDebugLogs(): Boolean {
        return appConfig.useDebugLogs
    }

    override fun incomingSipRingtoneAbsolutePath(context: Context): String? {
        // Without a subscription null is returned, so no custom ringtone path reaches the library;
        // otherwise the stored preference value is passed on.
        return if (!appPreferences.yardHasSubscription) {
            null
        } else appPreferences.incomingSipRingtoneAbsolutePath
    }
}
