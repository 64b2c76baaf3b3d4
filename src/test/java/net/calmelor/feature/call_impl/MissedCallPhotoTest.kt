package net.calmelor.feature.call_impl

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import coil3.transition.CrossfadeDrawable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import net.calmelor.android.feature.history_call_impl.R as HistoryR
import net.calmelor.feature.history_call_impl.presenter.history.IntercomHistoryActivity
import net.calmelor.feature.history_call_impl.presenter.history.list.fullscreen.HistoryFullScreenDialog
import net.calmelor.stubs.backend.IntercomEventRecord
import net.calmelor.stubs.backend.intercomEvents
import net.calmelor.stubs.backend.sipLogin
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.voiplib.VoipLib
import net.calmelor.voiplib.utils.IntercomUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A missed intercom call: the push names the entrance camera's snapshot, which the
 * VoIP library fetches and keeps while the intercom rings; the visitor hangs up unanswered, and
 * the missed-call notification shows the visitor's picture and opens the app's photo screen (the
 * call history, as VoipLibSettings names it), which shows the missed call's photo full screen.
 */
@RunWith(RobolectricTestRunner::class)
class MissedCallPhotoTest : CallFeatureTestHost() {

    @Test
    fun `a call nobody answered leaves a notification with the visitor's photo`() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO)
        app.getDir("imageDir", 0).deleteRecursively()
        val backend = signInToCrm("device-1")

        val snapshot = "${backend.baseUrl}intercom/snapshot/ent-8"
        VoipLib.handleVoipPush(bundleOf("UUID" to "call-8", "address" to "ул. Ленина, 8", "snapshotUrl" to snapshot))
        waitUntil { network.isRegistered(sipLogin(user)) }
        val call = network.ring(sipLogin(user), "Подъезд 3", mapOf("UUID" to "call-8", "EntranceUID" to "ent-8"), true)!!
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitUntil { notifications.getNotification(20) != null && IntercomUtils.getBitmapFromInternal(app)?.width == 480 }
        network.hangUp(call)
        waitUntil { notifications.getNotification(15)?.category == Notification.CATEGORY_MISSED_CALL }

        val missed = notifications.getNotification(15)!!
        assertEquals("ул. Ленина, 8", missed.extras.getString(Notification.EXTRA_TEXT))
        val photo = (missed.getLargeIcon().loadDrawable(app) as BitmapDrawable).bitmap
        // The notification scales its large icon down: the snapshot keeps its shape.
        assertEquals(480 * photo.height, 300 * photo.width)
        // A tap opens the screen the app names for photos: the intercom call history.
        val screen = shadowOf(missed.contentIntent).savedIntent
        assertEquals(IntercomHistoryActivity::class.java.name, screen.component!!.className)
        // The worker's own missed-call notification (its id cancelled as the worker unregisters after
        // the call) took the same photo intent with the caller's name; the history only asks for one.
        assertEquals("Подъезд 3", screen.getStringExtra("data1"))

        // The intercom's server logs the unanswered call with its snapshot. The history opened from
        // the notification lists it with its photo and, as the notification named a caller, opens
        // that missed call's photo full screen once the list has loaded.
        backend.state.intercomEvents += IntercomEventRecord(user.id, utcNow(), "HANDSET_CALL", "Подъезд 3", "AA:08", snapshot)
        val activity = Robolectric.buildActivity(IntercomHistoryActivity::class.java, screen).setup().get()
        val host = activity.supportFragmentManager.fragments.single() as NavHostFragment
        fun fullScreen() = host.childFragmentManager.fragments.filterIsInstance<HistoryFullScreenDialog>().firstOrNull()
            ?.view?.findViewById<ImageView>(HistoryR.id.historyFullScreenImg)?.loadedBitmap()
        waitUntil { fullScreen() != null }
        // The full-screen photo is the camera's snapshot (640x480), in its shape.
        assertEquals(640 * fullScreen()!!.height, 480 * fullScreen()!!.width)

        val list = activity.findViewById<RecyclerView>(HistoryR.id.intercomHistoryList)
        fun missedRow() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(HistoryR.id.historyAddress)?.text?.toString() == "Подъезд 3" }
        waitUntil {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 4000)
            missedRow()?.findViewById<ImageView>(HistoryR.id.historyImage)?.loadedBitmap() != null
        }
    }

    @Test
    fun `a snapshot link with a query of its own is still fetched at the notification's size`() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO)
        app.getDir("imageDir", 0).deleteRecursively()
        val backend = signInToCrm("device-2")
        val snapshot = "${backend.baseUrl}intercom/snapshot/ent-9?key=k9"
        VoipLib.handleVoipPush(bundleOf("UUID" to "call-9", "address" to "ул. Ленина, 9", "snapshotUrl" to snapshot))
        waitUntil { network.isRegistered(sipLogin(user)) && IntercomUtils.getBitmapFromInternal(app) != null }
        assertEquals(480, IntercomUtils.getBitmapFromInternal(app)!!.width)
    }

    /** The picture the image loader put in the view, past its crossfade from the placeholder. */
    private fun ImageView.loadedBitmap(): Bitmap? = (((drawable as? CrossfadeDrawable)?.end ?: drawable) as? BitmapDrawable)?.bitmap

    private fun utcNow() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
}
