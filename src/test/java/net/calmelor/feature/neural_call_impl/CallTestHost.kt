/*
 * Prepares the VoIP library for the call screen tests. initVoip fixes the device id, replaces
 * WorkManager with a test instance that runs work synchronously, and then initialises VoipLib with
 * fixed host settings and a logger that overrides nothing. NeuralCallTest calls it while signing
 * in, before it sets a SIP account.
 */
package net.calmelor.feature.neural_call_impl

import android.app.Application
import android.content.Context
import android.provider.Settings
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import net.calmelor.voiplib.R
import net.calmelor.voiplib.VoipLib
import net.calmelor.voiplib.init.AppSettings
import net.calmelor.voiplib.init.VoipLogger
import net.calmelor.voiplib.ui.VoipCallActivity

/** Sets up the VoIP library as the app does, for the call screens' tests. */
object CallTestHost {

    /**
     * Every activity the library asks for is VoipCallActivity, and no ringtone path is given.
     */
    private class HostSettings : AppSettings() {
        override fun getAppName() = "Личный кабинет"
        override fun getCallActivity() = VoipCallActivity::class.java
        override fun getPhotoActivity() = VoipCallActivity::class.java
        override fun getLauncherActivity() = VoipCallActivity::class.java
        override fun getNotificationIconId() = R.drawable.ic_call
        override fun getUserAgent() = "com.calmelor.lk/1.0"
        override fun getUseDebugLogs() = false
        override fun incomingSipRingtoneAbsolutePath(context: Context): String? = null
    }

    fun initVoip(app: Application) {
        // Written before VoipLib.init, so any read of the device id during init sees this value.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // The synchronous executor runs enqueued work on the calling thread straight away.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        VoipLib.init(app, HostSettings(), object : VoipLogger() {})
    }
}
