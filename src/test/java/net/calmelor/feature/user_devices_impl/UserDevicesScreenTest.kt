/*
 * Drives the devices screen in a Robolectric activity, with its navigation graph hosted in a
 * NavHostFragment, against backend state seeded with three sessions of one user. Helpers find list
 * rows and showing dialog buttons by their text, and swipeLeft feeds a touch gesture straight into
 * the RecyclerView. After each action the test waits for rows to appear or vanish, then checks the
 * backend: a revoked token no longer resolves to a user, and only the device record of the app's
 * own session survives.
 */
package net.calmelor.feature.user_devices_impl

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import net.calmelor.android.feature.user_devices_impl.R
import net.calmelor.feature.notifications_proxy_injector.NotificationsFeatureProxyInjector
import net.calmelor.feature.profile_impl.clickUp
import net.calmelor.feature.profile_impl.findText
import net.calmelor.feature.user_devices_proxy_injector.UserDevicesFeatureProxyInjector
import net.calmelor.stubs.backend.DeviceRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.devices
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.signOut
import net.calmelor.stubs.backend.syncSession
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * "My devices" as its section opens it (its graph in a nav host): the signed-in devices listed,
 * one signed out by swiping its row and confirming, then all the others by the row at the end.
 */
@RunWith(RobolectricTestRunner::class)
class UserDevicesScreenTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs both before and after each test, so features built elsewhere are not reused here and
     * the ones built here are not left behind.
     */
    @Before
    @After
    fun reset() {
        UserDevicesFeatureProxyInjector.resetFeature()
        NotificationsFeatureProxyInjector.resetFeature()
    }

    @After
    fun signOut() = SharedBackend.signOut(app)

    private lateinit var activity: AppCompatActivity

    /**
     * Searches only inside the devices list; null means no laid-out row has that text, which the
     * waits use for both presence and absence.
     */
    private fun row(name: String) = activity.findViewById<View>(R.id.user_devices_list).findText(name)

    private fun dialogButton(text: String): TextView? {
        // Walks the fragment tree depth-first, since a dialog may belong to a fragment nested
        // under the nav host rather than to the activity.
        fun dialogs(fm: androidx.fragment.app.FragmentManager): List<DialogFragment> =
            fm.fragments.flatMap { listOfNotNull(it as? DialogFragment) + dialogs(it.childFragmentManager) }
        // Only dialogs still showing count, so a dismissed confirmation from an earlier step is
        // not matched again.
        return dialogs(activity.supportFragmentManager).filter { it.dialog?.isShowing == true }
            .firstNotNullOfOrNull { it.view?.findText(text, shown = false) }
    }

    /** A finger drags the row from its right edge most of the way to the left and lets go. */
    private fun swipeLeft(row: View) {
        val list = activity.findViewById<RecyclerView>(R.id.user_devices_list)
        // The gesture is sized from the whole item view that contains the text, not from the label
        // itself.
        val item = list.findContainingItemView(row)!!
        val y = item.top + item.height / 2f
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, at: Long) =
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + at, action, x, y, 0).also { it.source = android.view.InputDevice.SOURCE_TOUCHSCREEN })
        val right = item.width - 10f
        send(MotionEvent.ACTION_DOWN, right, 0)
        (1..10).forEach { send(MotionEvent.ACTION_MOVE, right - it * item.width * 0.08f, it * 16L) }
        // The lift comes 16 ms after the last move, at the same x, 80% of the width left of the
        // start.
        send(MotionEvent.ACTION_UP, right - item.width * 0.8f, 176)
    }

    @Test
    fun `the devices are listed, one is signed out by a swipe, then all the others`() {
        SharedBackend.use()
        val state = SharedBackend.state
        val user = SharedBackend.newUser()
        // Only this session is signed in through the app, so it is the device the screen runs as;
        // the other two exist only on the backend.
        val own = SharedBackend.signIn(app, user)
        val tablet = state.signIn(user)
        val laptop = state.signIn(user)
        state.devices += listOf(
            DeviceRecord(user.id, own, "Pixel 8", "Android 14", "sms", "2026-12-14 10:00:00", "d-own"),
            DeviceRecord(user.id, tablet, "Galaxy Tab", "Android 13", "sms", "2026-12-10 08:00:00", "d-tab"),
            DeviceRecord(user.id, laptop, "iPad", "iPadOS 17", "login", "2026-12-01 08:00:00", "d-ipad"),
        )
        // The app syncs the session at start: only the contract's owner sees the list.
        SharedBackend.syncSession(app, user)
        UserDevicesFeatureProxyInjector.getFeature(app)
        activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.calmelor.lk.R.style.RootTheme_ActionBar) } // as SectionActivity
            .setup().get()
        val host = NavHostFragment.create(R.navigation.user_devices_graph)
        // commitNow adds the host at once, and making it the primary navigation fragment lets it
        // take back presses for its graph.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()

        // Rows are labelled as name and OS; all three must be present before going on.
        waitUntil("three devices") { listOf("Pixel 8, Android 14", "Galaxy Tab, Android 13", "iPad, iPadOS 17").all { row(it) != null } }
        // The others show their last visits as dates
        assertTrue(row("01.12.2026") != null)
        swipeLeft(row("Galaxy Tab, Android 13")!!)
        val delete = app.getString(R.string.user_devices_delete)
        waitUntil("the confirmation") { dialogButton(delete) != null }
        dialogButton(delete)!!.clickUp()
        // The iPad row must still be there, so removing more than the swiped row would not satisfy
        // the wait.
        waitUntil("the tablet gone") { row("Galaxy Tab, Android 13") == null && row("iPad, iPadOS 17") != null }
        // The tablet's token no longer resolves, so the session was revoked on the backend, not
        // just hidden from the list.
        assertNull(state.userByToken(tablet))

        // Revoke-all is itself a row of the list, found by its string, and asks for the same
        // delete confirmation.
        row(app.getString(R.string.user_devices_revoke_all))!!.clickUp()
        waitUntil("the confirmation") { dialogButton(delete) != null }
        dialogButton(delete)!!.clickUp()
        waitUntil("only this device") { row("iPad, iPadOS 17") == null }
        // Only the record of the session signed in through the app remains for this user.
        assertEquals(listOf("d-own"), state.devices.filter { it.userId == user.id }.map { it.deviceId })
        assertNull(state.userByToken(laptop))
    }
}
