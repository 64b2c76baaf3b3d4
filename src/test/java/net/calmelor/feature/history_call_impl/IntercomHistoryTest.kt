package net.calmelor.feature.history_call_impl

import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import net.calmelor.android.feature.history_call_impl.R
import net.calmelor.component.onboarding_proxy_injector.OnBoardingFeatureProxyInjector
import net.calmelor.feature.history_call_proxy_injector.HistoryCallFeatureProxyInjector
import net.calmelor.feature.keys_selling_proxy_injector.KeysSellingFeatureProxyInjector
import net.calmelor.feature.neural_call_impl.CallTestHost
import net.calmelor.stubs.backend.IntercomEventRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.intercomEvents
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The intercom call history screen, opened by class as other features do, against the stand-in
 * server: the week's events of the user under one day header, a visitor's call with its photo.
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
    fun `the history lists the week's events under their day`() {
        CallTestHost.initVoip(app)
        SharedBackend.use()
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val now = System.currentTimeMillis()
        fun at(minutesAgo: Int) = utc.format(Date(now - minutesAgo * 60_000L))
        val events = SharedBackend.state.intercomEvents
        events += IntercomEventRecord(user.id, at(30), "SIP_CALL", "ул. Ленина, 5", "AA:BB", "${SharedBackend.use().baseUrl}photo/1.jpg")
        events += IntercomEventRecord(user.id, at(20), "OPEN_CODE", "ул. Ленина, 5")
        events += IntercomEventRecord(user.id, at(60 * 24 * 30), "OPEN_CODE", "ул. Ленина, 5")

        val screen = HistoryCallFeatureProxyInjector.getFeature(app).screenInfo().get()
        val activity = Robolectric.buildActivity(screen).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.intercomHistoryList)
        // A day's header over its events: the two events fall on two (UTC) days just after midnight.
        val days = listOf(30, 20).map { at(it).take(10) }.toSet().size
        waitUntil { (list.adapter?.itemCount ?: 0) >= 2 + days }

        assertEquals(2 + days, list.adapter!!.itemCount)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(
            listOf("ул. Ленина, 5", "ул. Ленина, 5"),
            rows.mapNotNull { it.findViewById<TextView>(R.id.historyAddress)?.text?.toString() },
        )

        // A pull down refreshes the history: its rows show again, with the event that came since.
        events += IntercomEventRecord(user.id, at(10), "OPEN_CODE", "ул. Ленина, 5")
        val pull = activity.findViewById<SwipeRefreshLayout>(R.id.intercomHistoryRefresh)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        val daysNow = listOf(30, 20, 10).map { at(it).take(10) }.toSet().size
        waitUntil("the refreshed rows") { list.isVisible && list.adapter!!.itemCount == 3 + daysNow }
    }
}
