/*
 * Drives the VoIP library through pushed incoming calls against an in-memory SIP network. Each
 * test inits the library with host settings and a logger that records end reasons, sends a push,
 * then watches three things: the network's registrations, the notification with id 20, and the
 * logged reasons. initLibrary runs before each test and fixes the account 1057/secret, which the
 * network then knows, knows with another password, or is never asked about. Steps that wait on the
 * library's background work go through waitUntil. The notifications-off case is checked right
 * after the push returns.
 */
package net.calmelor.voiplib

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.core.os.bundleOf
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.voiplib.init.AppSettings
import net.calmelor.voiplib.init.VoipLogger
import net.calmelor.voiplib.linphone.LinphoneManagerHolder
import net.calmelor.voiplib.models.SipAccount
import net.calmelor.voiplib.models.UserAction
import net.calmelor.voiplib.models.VoipEndReason
import net.calmelor.voiplib.notifications.NotificationUtils
import net.calmelor.voiplib.preferences.VoipPreferences
import net.calmelor.voiplib.ui.VoipCallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.Reason
import org.linphone.core.StandInSipNetwork
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IncomingCallTest {

    /**
     * Host app settings with fixed values. Only unregisterAfterCall varies: it is true by default,
     * and the last test passes false so the account stays registered after a call.
     */
    private class HostSettings(private val unregisterAfterCall: Boolean = true) : AppSettings() {
        override fun getAppName() = "Личный кабинет"
        override fun getCallActivity() = VoipCallActivity::class.java
        override fun getPhotoActivity() = VoipCallActivity::class.java
        override fun getLauncherActivity() = VoipCallActivity::class.java
        override fun getNotificationIconId() = R.drawable.ic_call
        override fun getUserAgent() = "com.calmelor.lk/1.0"
        override fun getUseDebugLogs() = false
        override fun incomingSipRingtoneAbsolutePath(context: Context): String? = null
        override fun getHasUnregisterAfterCall() = unregisterAfterCall
    }

    /** The host app's log of how calls end. */
    private class EndReasons : VoipLogger() {
        /**
         * Keeps every reason in the order logged. The notifications-off test compares the whole
         * list, so any extra reason logged there would fail it.
         */
        val reasons = mutableListOf<VoipEndReason>()
        override fun logEndReason(logData: Map<String, String>, endReason: VoipEndReason, userAction: UserAction?) {
            reasons += endReason
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val notifications = app.getSystemService(NotificationManager::class.java)
    /**
     * Reset in initLibrary before each test, together with the library init, so each test adds its
     * own accounts.
     */
    private val network = StandInSipNetwork.get()
    private val logger = EndReasons()

    @Before
    fun initLibrary() {
        System.setProperty("endpoints.ntpHost", "127.0.0.1:9")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // SynchronousExecutor runs any work enqueued with WorkManager on the calling thread, so
        // that work is done before the enqueuing call returns.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        network.reset()
        VoipLib.init(app, HostSettings(), logger)
        // This 1057/secret account is what the tests match or mismatch with network.addAccount.
        VoipLib.setSipAccount(SipAccount("1057", "secret", "sip.intercom.example", "5060"))
    }

    @Test
    fun `a pushed call rings with a notification, and declining it from there ends it as busy`() {
        network.addAccount("1057", "secret")

        // The ring below carries the same UUID, call-1, as this push.
        VoipLib.handleVoipPush(bundleOf("UUID" to "call-1", "address" to "Ленина, 10"))
        waitUntil { network.isRegistered("1057") }
        // `!!` fails the test at once if ring gives null.
        val call = network.ring("1057", "Подъезд 2", mapOf("UUID" to "call-1"), true)!!
        waitUntil { incoming() != null }
        // "android.text" is Notification.EXTRA_TEXT, so the caller name sent with ring is the
        // notification's body text.
        assertEquals("Подъезд 2", incoming()!!.extras.getString("android.text"))

        // Sends the notification's decline intent as a tap would. Default settings unregister
        // after the call, so the wait below ends only once the call is over.
        NotificationUtils(app).getHangupPendingIntent().send()
        waitUntil { !network.isRegistered("1057") }

        assertEquals(Reason.Busy, call.reason)
        assertNull(incoming())
    }

    @Test
    fun `a push with notifications off counts as missed and registers nothing`() {
        shadowOf(notifications).setNotificationsEnabled(false)
        // Read first and compared relatively, because initLibrary does not reset this count.
        val missedBefore = VoipPreferences.getMissedCallCount()

        // No waitUntil follows, so the end reason and the missed count must already be recorded
        // when handleVoipPush returns.
        VoipLib.handleVoipPush(bundleOf("UUID" to "call-2"))

        assertEquals(listOf(VoipEndReason.NOTIFICATION_DISABLED), logger.reasons)
        assertEquals(missedBefore + 1, VoipPreferences.getMissedCallCount())
        assertFalse(network.isRegistered("1057"))
    }

    @Test
    fun `credentials the SIP server does not know end the wait with a registration error`() {
        // The network knows 1057 but with a different password from the one set in initLibrary.
        network.addAccount("1057", "other")

        VoipLib.handleVoipPush(bundleOf("UUID" to "call-3"))

        waitUntil { VoipEndReason.REGISTER_ERROR in logger.reasons }
        assertFalse(network.isRegistered("1057"))
    }

    @Test
    fun `a host that stays registered after a call is rung again once the intercom hung up`() {
        // Re-inits over the init from initLibrary, with a host that stays registered.
        VoipLib.init(app, HostSettings(unregisterAfterCall = false), logger)
        network.addAccount("1057", "secret")
        VoipLib.handleVoipPush(bundleOf("UUID" to "call-4", "address" to "Ленина, 10"))
        waitUntil { network.isRegistered("1057") }
        val first = network.ring("1057", "Подъезд 1", mapOf("UUID" to "call-4"), true)!!
        waitUntil { incoming() != null }
        network.hangUp(first)
        waitUntil { incoming() == null }

        // Rings without a new push; this reaches the phone only because the account stayed
        // registered after the first call.
        val second = network.ring("1057", "Подъезд 3", mapOf("UUID" to "call-5"), true)!!
        waitUntil { incoming() != null }
        assertEquals("Подъезд 3", incoming()!!.extras.getString("android.text"))

        network.hangUp(second)
        waitUntil { incoming() == null }
        // This host never unregisters by itself, so the test unregisters, destroys the core and
        // resets the holder by hand.
        LinphoneManagerHolder.getOrNull()?.run { accountUnregister(); destroyCore() }
        LinphoneManagerHolder.reset()
    }

    /**
     * The notification posted with id 20, which these tests treat as the incoming call's; null
     * when none is shown.
     */
    private fun incoming() = shadowOf(notifications).getNotification(20)
}
