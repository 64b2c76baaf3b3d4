/*
 * Drives Google Play in-app updates for a fragment: on creation it registers an install-state
 * listener, removes that listener on the fragment's ON_DESTROY, and queries update info. A
 * successful query either offers to install an update that is already downloaded, or starts a
 * flexible (preferred) or immediate flow, falling back to the base class's old alert when neither
 * type is allowed. Automatic checks honour the base class's three-day throttle, while the menu
 * path bypasses it.
 */
package com.calmelor.lk.core

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.calmelor.lk.R
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import timber.log.Timber

class AppUpdater(
        fragment: Fragment,
        analytics: AnalyticsApi,
        remoteConfigManager: RemoteSettingsConfigManager,
        anchor: BottomNavigationView?,
) : BaseAppUpdater(fragment, analytics, remoteConfigManager, anchor) {
    private val appUpdateManager: AppUpdateManager =
            AppUpdateManagerFactory.create(context)

    /**
     * Only DOWNLOADED and INSTALLED are acted on; every other status is ignored.
     */
    private val installStateUpdatedListener = object : InstallStateUpdatedListener {
        override fun onStateUpdate(state: InstallState) {
            when (state.installStatus()) {
                InstallStatus.DOWNLOADED -> notifyUser()
                InstallStatus.INSTALLED -> unregisterListener()
            }
        }
    }

    /**
     * Must stay below the two properties above, because Kotlin runs initialisers in declaration
     * order and would otherwise use them before they are assigned.
     */
    init {
        appUpdateManager.registerListener(installStateUpdatedListener)
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) unregisterListener()
        })
        // Uses the inherited defaults, so the flow starts only if the throttle allows it, and
        // failures stay silent.
        loadInAppUpdateInfo()
    }

    private fun notifyUser() {
        val contentView = activity.window.decorView.rootView

        Snackbar.make(contentView, R.string.in_app_update_install_message, Snackbar.LENGTH_LONG)
            .setAction(R.string.in_app_update_install_button) {
                analytics.trackApi().trackEvent(AnalyticsEvent.UPDATE_INSTALL_GOOGLE)
                // Installs the downloaded update, and the listener is then removed because no
                // later state matters.
                appUpdateManager.completeUpdate()
                appUpdateManager.unregisterListener(installStateUpdatedListener)
            }.setAnchorView(anchor).show()
    }

    private fun unregisterListener(): Unit = appUpdateManager.unregisterListener(installStateUpdatedListener)

    private fun requestSpecifiedTypeUpdate(appUpdateInfo: AppUpdateInfo, appUpdateType: Int) {
        // The info task is asynchronous, so the fragment may have detached before the launch
        // below, which goes through the fragment.
        if (!fragment.isAdded) return

        analytics.trackApi().trackEvent(AnalyticsEvent.UPDATE_SUGGESTED_GOOGLE)
        // Stamps the prompt time for later updater instances; this instance's showInAppUpdate was
        // fixed at construction.
        inAppUpdateShowTime = System.currentTimeMillis()
        // Launching through the fragment delivers the result there with
        // IN_APP_UPDATE_REQUEST_CODE.
        appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                appUpdateType,
                { intentSender: IntentSender, requestCode: Int, fillInIntent: Intent?, flagsMask: Int, flagsValues: Int, extraFlags: Int, options: Bundle? ->
                    fragment.startIntentSenderForResult(
                            intentSender, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options
                    )
                },
                IN_APP_UPDATE_REQUEST_CODE
        )
    }

    private fun requestUpdate(appUpdateInfo: AppUpdateInfo) {
        when {
            // FLEXIBLE wins when Play allows both types.
            appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) ->
                requestSpecifiedTypeUpdate(appUpdateInfo, AppUpdateType.FLEXIBLE)
            appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) ->
                requestSpecifiedTypeUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
            else -> showOldAlert()
        }
    }

    private fun onSuccessInfo(
            appUpdateInfo: AppUpdateInfo,
            forceShow: Boolean,
            showOldAlertOnFail: Boolean,
    ) {
        // Example: an update is available, the last prompt was a day ago and forceShow is false,
        // so showInAppUpdate is false and nothing happens. A finished download always gets the
        // snackbar first.
        when {
            appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED -> notifyUser()
            appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE ->
                if (forceShow || showInAppUpdate) {
                    requestUpdate(appUpdateInfo)
                }
            appUpdateInfo.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE && showOldAlertOnFail ->
                showOldAlert()
        }
    }

    override fun loadInAppUpdateInfo(forceShow: Boolean, showOldAlertOnFail: Boolean) {
        appUpdateManager.appUpdateInfo
                .addOnSuccessListener { onSuccessInfo(it, forceShow, showOldAlertOnFail) }
                .addOnFailureListener {
                    Timber.tag(TAG).w(it, "Error with InAppUpdate")
                    // Only the menu path asks for the alert, so the init-time check fails
                    // silently.
                    if (showOldAlertOnFail) showOldAlert()
                }
    }

    override fun handleUpdateMenuItem() {
        // Any dead end here (no update, no allowed type, a failed query) ends in the old alert.
        loadInAppUpdateInfo(forceShow = true, showOldAlertOnFail = true)
    }
}
