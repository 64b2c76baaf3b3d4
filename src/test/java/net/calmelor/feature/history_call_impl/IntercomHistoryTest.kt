package net.calmelor.feature.history_call_impl

import android.os.Looper
import android.view.MotionEvent
import android.view.animation.Animation
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import net.calmelor.android.feature.history_call_impl.R
import net.calmelor.component.onboarding_proxy_injector.OnBoardingFeatureProxyInjector
import net.calmelor.feature.history_call_proxy_injector.HistoryCallFeatureProxyInjector
import net.calmelor.feature.keys_selling_proxy_injector.KeysSellingFeatureProxyInjector
import net.calmelor.feature.neural_call_impl.CallTestHost
import net.calmelor.feature.profile_impl.startAppKoin
import net.calmelor.feature.yard_impl.openSection
import net.calmelor.feature.yard_impl.screenRect
import net.calmelor.feature.yard_impl.touch
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.stubs.backend.IntercomEventRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.intercomEvents
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The intercom call history screen, opened in its section as the yard's services open it, against
 * the stand-in server: the week's events of the user under one day header, a visitor's call with
 * its photo, laid out at a phone's size under the filter tabs.
 */
@RunWith(RobolectricTestRunner::class)
class IntercomHistoryTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    @After
    fun reset() {
        // The features this one builds on keep the settings they were built with: start them afresh.
        HistoryCallFeatureProxyInjector.resetFeature()
        KeysSellingFeatureProxyInjector.resetFeature()
        OnBoardingFeatureProxyInjector.resetFeature()
    }

    @Test
    @Config(qualifiers = "w360dp-h733dp-xxhdpi")
    fun `the history lists the week's events under their day, apart from its tabs, and a pull on the list refreshes it`() {
        CallTestHost.initVoip(app)
        SharedBackend.use()
        startAppKoin()
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val now = System.currentTimeMillis()
        fun at(minutesAgo: Int) = utc.format(Date(now - minutesAgo * 60_000L))
        val events = SharedBackend.state.intercomEvents
        events += IntercomEventRecord(user.id, at(30), "SIP_CALL", "ул. Ленина, 5", "AA:BB", "${SharedBackend.use().baseUrl}photo/1.jpg")
        events += IntercomEventRecord(user.id, at(20), "OPEN_CODE", "ул. Ленина, 5")
        events += IntercomEventRecord(user.id, at(60 * 24 * 30), "OPEN_CODE", "ул. Ленина, 5")

        // As the yard's intercom services open it: the history section.
        val activity = openSection(AppSection.DOMOFON_HISTORY.graphResId)
        val list = { activity.findViewById<RecyclerView>(R.id.intercomHistoryList) }
        val tabs = { activity.findViewById<TabLayout>(R.id.tabLayout) }
        // A day's header over its events: the two events fall on two (UTC) days just after midnight.
        val days = listOf(30, 20).map { at(it).take(10) }.toSet().size
        waitUntil { list()?.isShown == true && list().childCount == 2 + days && tabs().tabCount == 3 && tabs().getTabAt(2)!!.view.width > 0 }
        val rows = (0 until list().childCount).map { list().getChildAt(it) }
        assertEquals(
            listOf("ул. Ленина, 5", "ул. Ленина, 5"),
            rows.mapNotNull { it.findViewById<TextView>(R.id.historyAddress)?.text?.toString() },
        )
        // The tabs lie above the list, and a finger on a tab picks it.
        assertTrue(screenRect(tabs()).bottom <= screenRect(list()).top)
        touch(tabs().getTabAt(1)!!.view)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, tabs().selectedTabPosition)
        touch(tabs().getTabAt(0)!!.view)
        waitUntil("all events again") { list().childCount == 2 + days }

        // A finger pulling the list down refreshes the history: its rows show again, with the event that came since.
        events += IntercomEventRecord(user.id, at(10), "OPEN_CODE", "ул. Ленина, 5")
        val (x, y) = screenRect(list()).run { exactCenterX() to top + 50f }
        val root = list().rootView
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        (1..20).forEach { root.dispatchTouchEvent(MotionEvent.obtain(0, it * 10L, MotionEvent.ACTION_MOVE, x, y + it * 50f, 0)) }
        root.dispatchTouchEvent(MotionEvent.obtain(0, 220, MotionEvent.ACTION_UP, x, y + 1000f, 0))
        val pull = activity.findViewById<SwipeRefreshLayout>(R.id.intercomHistoryRefresh)
        assertTrue("the spinner shows", pull.isRefreshing)
        // The spinner's settling, whose end starts the refresh, ends in a drawn frame, which Robolectric doesn't draw.
        (SwipeRefreshLayout::class.java.getDeclaredField("mRefreshListener").apply { isAccessible = true }.get(pull) as Animation.AnimationListener)
            .onAnimationEnd(null)
        val daysNow = listOf(30, 20, 10).map { at(it).take(10) }.toSet().size
        waitUntil("the refreshed rows") { list().isShown && list().adapter!!.itemCount == 3 + daysNow }
        stopKoin()
    }
}
