/*
 * Shared base for the update helpers: it reads the fragment's context and activity, keeps the last
 * in-app prompt time in private preferences, and derives once whether a new automatic prompt is
 * allowed. It exposes a LiveData that only ever receives true when the old-style alert is
 * requested. It maps update-flow result codes and alert choices to analytics events, and on
 * acceptance opens the market deep link, falling back to a plain URL.
 */
package com.calmelor.lk.core

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.calmelor.extensions.handleInvocationError
import com.calmelor.extensions.invokeSafe
import com.calmelor.lk.services.messaging.handling.MessagingHandler
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import timber.log.Timber
import java.util.concurrent.TimeUnit

abstract class BaseAppUpdater(
        internal val fragment: Fragment,
        internal val analytics: AnalyticsApi,
        remoteConfigManager: RemoteSettingsConfigManager,
        internal val anchor: BottomNavigationView?,
) {
    /**
     * requireContext and requireActivity throw if the fragment is not attached, so the updater
     * must be created while it is.
     */
    internal val context = fragment.requireContext()
    internal val activity = fragment.requireActivity()

    private val sharedPrefs = context.getSharedPreferences(SESSION_SHARED_NAME, Context.MODE_PRIVATE)
    private val sharedPrefEditor = sharedPrefs.edit()
    /**
     * Reads -1 when nothing was recorded, which makes showInAppUpdate true. A prompt two days ago
     * gives 172,800,000 ms, under the 259,200,000 ms limit, so it is false. The setter writes
     * asynchronously through the shared editor.
     */
    internal var inAppUpdateShowTime: Long
        get() = sharedPrefs.getLong(KEY_IN_APP_UPDATE_LAST_SHOW_TIME, -1)
        set(value) {
            sharedPrefEditor.putLong(KEY_IN_APP_UPDATE_LAST_SHOW_TIME, value).apply()
        }

    // Evaluated once, when the updater is created
    internal val showInAppUpdate: Boolean =
            System.currentTimeMillis() - inAppUpdateShowTime > IN_APP_UPDATE_SHOW_AGAIN_TIME

    private val _showOldUpdateAlert: MutableLiveData<Boolean> = MutableLiveData()
    val showOldUpdateAlert: LiveData<Boolean> = _showOldUpdateAlert
    fun showOldAlert() {
        // postValue can be called from any thread, and nothing here resets the value to false.
        _showOldUpdateAlert.postValue(true)
    }

    private val marketUrls = MessagingHandler.getMarketDeepLink(remoteConfigManager)

    internal fun trackRequestUpdateResult(resultCode: Int) {
        // Result codes other than the three listed map to null and are not tracked.
        when (resultCode) {
            Activity.RESULT_OK -> AnalyticsEvent.UPDATE_CONFIRM_GOOGLE
            Activity.RESULT_CANCELED -> AnalyticsEvent.UPDATE_DENY_GOOGLE
            RESULT_IN_APP_UPDATE_FAILED -> AnalyticsEvent.UPDATE_FAIL_GOOGLE
            else -> null
        }?.also { analytics.trackApi().trackEvent(it) }
    }

    abstract fun loadInAppUpdateInfo(forceShow: Boolean = false, showOldAlertOnFail: Boolean = false)
    abstract fun handleUpdateMenuItem()

    internal fun handleUpdateAlert(isObsolete: Boolean, acceptUpdate: Boolean) {
        when {
            // Both branches track the choice, but only acceptance opens the market.
            !acceptUpdate -> {
                analytics.trackApi().trackEvent(
                        if (isObsolete) AnalyticsEvent.UPDATE_DENY_AS_OBSOLETE
                        else AnalyticsEvent.UPDATE_DENY
                )
            }
            else -> {
                analytics.trackApi().trackEvent(
                        if (isObsolete) AnalyticsEvent.UPDATE_CONFIRM_AS_OBSOLETE
                        else AnalyticsEvent.UPDATE_CONFIRM
                )
                openMarketDeepLink()
            }
        }
    }

    /**
     * The market deep link is tried first, and both failure callbacks fall back to the web URL in
     * marketUrls.second.
     */
    private fun openMarketDeepLink() = Intent(Intent.ACTION_VIEW, Uri.parse(marketUrls.first)).invokeSafe(
            activity,
            { activity.startActivity(it) },
            { openMarketUrl() },
            {
                openMarketUrl()
            },
    )

    /**
     * This is the last resort with no further fallback: errors are handed to handleInvocationError
     * and logged.
     */
    private fun openMarketUrl() = Intent(Intent.ACTION_VIEW, Uri.parse(marketUrls.second)).invokeSafe(
            activity,
            { activity.startActivity(it) },
            errorAction = {
                it.handleInvocationError(activity)
                Timber.tag(TAG).w("Couldn't open url for update")
            }
    )

    companion object {
        // Request code for the update-flow result started from the fragment.
        const val IN_APP_UPDATE_REQUEST_CODE = 12221
        private const val KEY_IN_APP_UPDATE_LAST_SHOW_TIME = "IN_APP_UPDATE_LAST_SHOW_TIME"
        private val IN_APP_UPDATE_SHOW_AGAIN_TIME = TimeUnit.DAYS.toMillis(3)
        private const val SESSION_SHARED_NAME = "APP_UPDATE"

        internal const val TAG = "BaseAppUpdater"
        const val RESULT_IN_APP_UPDATE_FAILED = 1
    }
}
