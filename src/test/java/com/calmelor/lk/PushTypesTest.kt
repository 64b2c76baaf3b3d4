/*
 * Feeds data messages straight into MyFirebaseMessagingService and checks three message types: a
 * SIP call, update_config and action_logout. push builds a new service through Robolectric, wraps
 * the key-value pairs in a RemoteMessage and calls onMessageReceived on the test thread; the
 * effects are then awaited by pumping step. The SIP test reads WorkManager's unique work named
 * after VoipWorker, the config test reads one remote config object before and after the push, and
 * the logout test reads the session's authorization state. Teardown signs out, resumes frames and
 * stops Koin.
 */
package com.calmelor.lk

import androidx.core.os.bundleOf
import androidx.work.WorkManager
import com.calmelor.lk.AppStartHost.app
import com.calmelor.lk.AppStartHost.dialogTexts
import com.calmelor.lk.AppStartHost.remoteSetting
import com.calmelor.lk.AppStartHost.signedInStart
import com.calmelor.lk.AppStartHost.step
import com.calmelor.lk.services.messaging.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import net.calmelor.library.core_remote_settings.di.RemoteSettingsComponent
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.ProfileRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.services
import net.calmelor.stubs.backend.signOut
import net.calmelor.stubs.backend.syncSession
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.voiplib.VoipLib
import net.calmelor.voiplib.VoipWorker
import net.calmelor.voiplib.models.SipAccount
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowChoreographer

/** Data pushes of the types MessagingHandler routes besides a notification and a ping (AppStartTest has those). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(
    shadows = [AppStartTest.DeviceMmkv::class, AppStartTest.DeviceFirebase::class, AppStartTest.DeviceCrashlytics::class,
        AppStartTest.DevicePush::class, AppStartTest.DeviceDynamicLinks::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.calmelor.lk.services.messaging"]
)
class PushTypesTest {

    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun stop() {
        SharedBackend.signOut(AppStartHost.app) // AppStartTest's guest start wants no session left signed in
        ShadowChoreographer.setPaused(false)
        stopKoin()
    }

    /**
     * A fresh service instance is created for each push, and the pairs become the message's data
     * bundle.
     */
    private fun push(vararg data: Pair<String, String>) =
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(bundleOf(*data)))

    /**
     * The call time lies `ago` seconds in the past, formatted with milliseconds and a numeric zone
     * offset; e.g. 300 gives a time five minutes back and 0 gives the present.
     */
    private fun callDate(ago: Long) = ZonedDateTime.now().minusSeconds(ago).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS Z"))

    /**
     * Blocks on the future of work infos for the unique work name; an empty list means nothing was
     * enqueued under it.
     */
    private fun voipWork() = WorkManager.getInstance(app).getWorkInfosForUniqueWork(VoipWorker.name).get()

    @Test
    fun `a SIP push of a fresh call wakes the SIP registration, a stale one does not`() {
        AppStartHost.device()
        // Both pushes below are handled with this SIP account already set.
        VoipLib.setSipAccount(SipAccount("101", "secret", "sip.calmelor.example", "5060"))
        // A call dated 300 seconds back must count as stale: after five steps no VoIP work may
        // exist.
        push("callType" to "SIP", "UUID" to "call-1", "callDate" to callDate(300))
        repeat(5) { step() }
        assertTrue(voipWork().isEmpty())
        // The same push dated now must lead to work carrying the VoipWorker.name tag.
        push("callType" to "SIP", "UUID" to "call-2", "callDate" to callDate(0))
        waitUntil { step(); voipWork().any { it.tags.contains(VoipWorker.name) } }
    }

    @Test
    fun `an update_config push fetches the remote settings again`() {
        AppStartHost.device()
        // The config object is taken once, before the push; the wait passes only if this same
        // object later reports the fetched value.
        val config = RemoteSettingsComponent.get(app).remoteConfigApi.getRC(false)
        // The local value is pinned to false while SharedBackend's remote config holds true, so
        // only a fresh fetch can make the getter return true.
        remoteSetting("status_appeal_card_enabled", "false")
        try {
            SharedBackend.state.services.remoteConfig["status_appeal_card_enabled"] = "true"
            push("type" to "update_config")
            waitUntil { step(); config.getStatusAppealCardEnabled() }
        } finally {
            // The setting goes back to false even when the wait fails, so no other test sees it
            // true.
            remoteSetting("status_appeal_card_enabled", "false")
        }
    }

    @Test
    fun `an action_logout push signs its own user out, not another`() {
        val user = SharedBackend.newUser().apply { profile = ProfileRecord("Пётр", null, "Петров", "Пётр") }
        val root = signedInStart(user)
        // An earlier test's sync still running may have left its user in the session: the push names this one.
        SharedBackend.syncSession(app, user)
        val session = UserSessionFeatureProxyInjector.getFeature(app)
        // A userId one above this user's id names someone else: after five steps the session must
        // still be authorized.
        push("type" to "action_logout", "userId" to "${user.id + 1}")
        repeat(5) { step() }
        assertTrue(session.authorizationUserInfo().isAuthed)
        push("type" to "action_logout", "userId" to "${user.id}")
        // Only the push naming this user's id may end the session.
        waitUntil { step(); !session.authorizationUserInfo().isAuthed }
        // The sign-out is expected to show the token-revocation dialog, whose title comes from the
        // logout library's resources.
        waitUntil { step(); root.getString(net.calmelor.android.library.logout_impl.R.string.auth_token_revocation_title) in dialogTexts(root.supportFragmentManager) }
    }
}
