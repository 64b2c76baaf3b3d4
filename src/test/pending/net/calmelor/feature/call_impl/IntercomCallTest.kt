package net.calmelor.feature.call_impl

import android.Manifest
import android.app.KeyguardManager
import android.app.NotificationManager
import android.provider.Settings
import androidx.core.os.bundleOf
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import net.calmelor.android.feature.call_impl.R
import net.calmelor.component.onboarding_proxy_injector.OnBoardingFeatureProxyInjector
import net.calmelor.feature.call_impl.presenter.CallActivity
import net.calmelor.feature.call_proxy_injector.CallFeatureProxyInjector
import net.calmelor.feature.history_call_proxy_injector.HistoryCallFeatureProxyInjector
import net.calmelor.feature.keys_selling_proxy_injector.KeysSellingFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.voiplib.VoipLib
import net.calmelor.voiplib.models.SipAccount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.Call
import org.linphone.core.Reason
import org.linphone.core.StandInSipNetwork
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Pending: under Robolectric this run does not end once CallActivity is up (the screen's snapshot
 * refresh keeps the main looper busy; answering through Dexter's permission screen never reached
 * StreamsRunning either). Push, registration, ring and the notification's full-screen intent to
 * CallActivity were seen working.
 *
 * An intercom call as the app takes it: the call feature starts the VoIP library with the app's
 * settings, a VoIP push registers the SIP account and the intercom rings; the incoming-call
 * notification opens CallActivity, which shows the incoming call; declining it there ends the call as
 * busy.
 */
@RunWith(RobolectricTestRunner::class)
class IntercomCallTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val network = StandInSipNetwork.get()

    @After
    fun reset() {
        // The features this one builds on keep the settings they were built with: start them afresh.
        CallFeatureProxyInjector.resetFeature()
        HistoryCallFeatureProxyInjector.resetFeature()
        KeysSellingFeatureProxyInjector.resetFeature()
        OnBoardingFeatureProxyInjector.resetFeature()
    }

    @Test
    fun `a pushed intercom call opens the call screen, where declining ends it as busy`() {
        SharedBackend.use()
        SharedBackend.signIn(app, SharedBackend.newUser())
        System.setProperty("endpoints.ntpHost", "127.0.0.1:9")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO)
        network.reset()
        network.addAccount("2041", "secret")

        CallFeatureProxyInjector.getFeature(app).initializer().init()
        VoipLib.setSipAccount(SipAccount("2041", "secret", "sip.intercom.example", "5060"))
        VoipLib.handleVoipPush(bundleOf("UUID" to "call-7", "address" to "ул. Ленина, 5"))
        waitUntil { network.isRegistered("2041") }
        val call = network.ring("2041", "Подъезд 1", mapOf("UUID" to "call-7"), false)!!
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitUntil { notifications.getNotification(20) != null }

        val screen = shadowOf(notifications.getNotification(20)!!.fullScreenIntent).savedIntent
        assertEquals(CallActivity::class.java.name, screen.component!!.className)
        // The screen asks to dismiss the keyguard without a callback; Robolectric's keyguard calls it
        // back at once unless locked.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val activity = Robolectric.buildActivity(CallActivity::class.java, screen).setup().get()

        waitUntil { activity.findViewById<android.view.View>(R.id.callAcceptBtnContainer).visibility == android.view.View.VISIBLE }

        activity.findViewById<android.view.View>(R.id.callBtnDeny).performClick()
        waitUntil { call.state == Call.State.Released || call.state == Call.State.End }
        assertEquals(Reason.Busy, call.reason)
    }
}
