package net.calmelor.feature.call_impl

import android.Manifest
import android.app.KeyguardManager
import android.app.NotificationManager
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import net.calmelor.android.feature.call_impl.R
import net.calmelor.android.library.core_common_ui.R as CoreUiR
import net.calmelor.feature.call_impl.presenter.CallActivity
import net.calmelor.stubs.backend.Reply
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.intercomOpenings
import net.calmelor.stubs.backend.sipLogin
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.stubs.compose.frame
import net.calmelor.voiplib.VoipLib
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.Call
import org.linphone.core.Reason
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * An intercom call as the app takes it: the call feature starts the VoIP library with the app's
 * settings and signs in to the intercom's CRM, which gives the SIP account; a VoIP push registers it
 * and the intercom rings; the incoming-call notification opens CallActivity, where the call is
 * answered, the door opened and the call hung up, which closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class IntercomCallTest : CallFeatureTestHost() {

    @After
    fun unpause() = ShadowChoreographer.setPaused(false)

    @Test
    fun `a pushed intercom call is answered on the call screen, opens the door and is hung up`() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO)
        val backend = signInToCrm("device-1")

        VoipLib.handleVoipPush(bundleOf("UUID" to "call-7", "address" to "ул. Ленина, 5"))
        waitUntil { network.isRegistered(sipLogin(user)) }
        val headers = mapOf("UUID" to "call-7", "EntranceUID" to "ent-7", "openUrl" to "${backend.baseUrl}intercom/open/ent-7")
        val call = network.ring(sipLogin(user), "Подъезд 1", headers, false)!!
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitUntil { notifications.getNotification(20) != null }

        val screen = shadowOf(notifications.getNotification(20)!!.fullScreenIntent).savedIntent
        assertEquals(CallActivity::class.java.name, screen.component!!.className)
        // The screen asks to dismiss the keyguard without a callback; Robolectric's keyguard calls it
        // back at once unless locked.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        // While the advertising banner loads, its shimmer asks for frame after frame: frames come
        // only as the clock moves (onScreen), or idling the looper never ends.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(CallActivity::class.java, screen).setup().get()
        // The layout shows every button until the call's status, asked for as the screen starts,
        // comes back: wait for the incoming state (the finish button hidden), or a late status
        // would turn the answered screen back to incoming.
        onScreen { activity.findViewById<View>(R.id.callFinishBtnContainer).visibility == View.GONE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.callAcceptBtnContainer).visibility)

        activity.findViewById<View>(R.id.callBtnAccept).performClick()
        onScreen { activity.findViewById<View>(R.id.callFinishBtnContainer).visibility == View.VISIBLE }
        assertEquals(Call.State.StreamsRunning, call.state)
        activity.findViewById<View>(R.id.callBtnOpen).performClick()
        onScreen { "ent-7" in backend.state.intercomOpenings }
        activity.findViewById<View>(R.id.callBtnFinish).performClick()

        onScreen { activity.isFinishing }
        assertEquals(Call.State.Released, call.state)
        assertEquals(Reason.None, call.reason)
    }

    @Test
    fun `the door of an answered call with no open URL is opened by its entrance`() {
        assertEquals(app.getString(CoreUiR.string.call_opened), openDoorOfAnsweredCall("ent-8"))
        assertTrue("ent-8" in SharedBackend.state.intercomOpenings)
    }

    @Test
    fun `a door the CRM refuses to open is shown as an error, not as opened`() {
        assertEquals(app.getString(CoreUiR.string.call_open_error), openDoorOfAnsweredCall("ent-9"))
        assertFalse("ent-9" in SharedBackend.state.intercomOpenings)
    }

    /**
     * Answers a pushed call from [entrance] that names no open URL, taps open and hangs up; the open
     * button's text after the tap. The CRM's relay by entrance opens "ent-8" and refuses others.
     */
    private fun openDoorOfAnsweredCall(entrance: String): String {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO)
        val backend = signInToCrm("device-2")
        backend.route("POST", "/open/{entrance}") { request ->
            val uid = request.pathParams.getValue("entrance")
            if (uid != "ent-8") return@route Reply.error(403, "Нет доступа к подъезду")
            backend.state.intercomOpenings += uid
            Reply.empty(200)
        }
        VoipLib.handleVoipPush(bundleOf("UUID" to "call-$entrance", "address" to "ул. Ленина, 5"))
        waitUntil { network.isRegistered(sipLogin(user)) }
        network.ring(sipLogin(user), "Подъезд 2", mapOf("UUID" to "call-$entrance", "EntranceUID" to entrance), false)!!
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitUntil { notifications.getNotification(20) != null }
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(CallActivity::class.java, shadowOf(notifications.getNotification(20)!!.fullScreenIntent).savedIntent).setup().get()
        onScreen { activity.findViewById<View>(R.id.callFinishBtnContainer).visibility == View.GONE }
        activity.findViewById<View>(R.id.callBtnAccept).performClick()
        onScreen { activity.findViewById<View>(R.id.callFinishBtnContainer).visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.callBtnOpen).performClick()
        val text = { activity.findViewById<TextView>(R.id.callTextOpen).text.toString() }
        onScreen { text() in listOf(CoreUiR.string.call_opened, CoreUiR.string.call_open_error).map(app::getString) }
        val shown = text()
        activity.findViewById<View>(R.id.callBtnFinish).performClick()
        onScreen { activity.isFinishing }
        return shown
    }

    /** Waits with the clock moving a frame at a time, so the screen lays out and its messages run. */
    private fun onScreen(condition: () -> Boolean) = waitUntil { frame(); condition() }
}
