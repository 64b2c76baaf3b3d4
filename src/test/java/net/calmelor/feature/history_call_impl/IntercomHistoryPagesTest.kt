/*
 * Checks that the intercom history list loads page by page, using SharedBackend's intercomEvents,
 * which each test fills before the history activity starts. The first test seeds 70 events and
 * waits for 60 rows. It then lays out the RecyclerView at a fixed size and scrolls to the last
 * item so the adapter loads the rest. The second test opens the history filtered by a key's
 * decimal uid and expects the single matching event, which lies past a full page of other keys'
 * events. Rows are counted from IntercomHistoryAdapter.snapshot(), keeping only ContentDataItem
 * entries so day headers are left out.
 */
package net.calmelor.feature.history_call_impl

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import net.calmelor.android.feature.history_call_impl.R
import net.calmelor.component.onboarding_proxy_injector.OnBoardingFeatureProxyInjector
import net.calmelor.feature.history_call_impl.presenter.history.list.SectionDataItem
import net.calmelor.feature.history_call_impl.presenter.history.list.adapters.IntercomHistoryAdapter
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
 * The intercom call history loads page by page: the server gives 60 events a page;
 * scrolling to the end of the first page loads the rest.
 */
@RunWith(RobolectricTestRunner::class)
class IntercomHistoryPagesTest {

    /**
     * This is a getter, so each use reads the Application that Robolectric set up for the running
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before and after each test, so no feature keeps objects built for another test's
     * session.
     */
    @Before
    @After
    fun reset() {
        HistoryCallFeatureProxyInjector.resetFeature()
        KeysSellingFeatureProxyInjector.resetFeature()
        OnBoardingFeatureProxyInjector.resetFeature()
    }

    @Test
    fun `scrolling to the end of the history loads its next page`() {
        CallTestHost.initVoip(app)
        SharedBackend.use()
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        // Formats instants as UTC with a literal Z, which is the timestamp text each
        // IntercomEventRecord receives.
        val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        // 70 door openings a minute apart, more than the server's page of 60.
        val now = System.currentTimeMillis()
        repeat(70) {
            // it = 0 is now and it = 69 is 69 minutes ago, so events are added newest first; the
            // numbered address makes every row distinct.
            SharedBackend.state.intercomEvents += IntercomEventRecord(user.id, utc.format(Date(now - it * 60_000L)), "OPEN_CODE", "ул. Ленина, $it")
        }

        val activity = Robolectric.buildActivity(HistoryCallFeatureProxyInjector.getFeature(app).screenInfo().get()).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.intercomHistoryList)
        val adapter = list.adapter as IntercomHistoryAdapter
        // snapshot() holds only the items loaded so far; filtering to ContentDataItem drops the
        // headers, so the count covers events only.
        fun events() = adapter.snapshot().filterIsInstance<SectionDataItem.ContentDataItem>().size
        waitUntil { events() >= 60 }
        // Robolectric does not lay out views on its own; measuring and laying out at 1080x2000
        // gives the list real children before the scroll.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        // Scrolling to the last loaded item reaches the end of the first page, which is what asks
        // for the next one.
        list.scrollToPosition(adapter.itemCount - 1)
        waitUntil {
            // The list is laid out again in every poll, so items that arrive with the second page
            // get placed.
            list.layout(0, 0, 1080, 2000)
            events() > 60
        }

        // 70 is the 60 events of the first page plus the 10 left for the second.
        assertEquals(70, events())
    }

    @Test
    fun `one key's history pages past a first page holding only other keys' events`() {
        CallTestHost.initVoip(app)
        SharedBackend.use()
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        // A full server page of openings by key 1A, then one older opening by key 2B (decimal 43).
        val now = System.currentTimeMillis()
        repeat(60) {
            // Key 1A's events, 0 to 59 minutes old, fill exactly one page of 60 on their own.
            SharedBackend.state.intercomEvents += IntercomEventRecord(user.id, utc.format(Date(now - it * 60_000L)), "OPEN_INTERNAL", "ул. Ленина, $it", rfid = "1A")
        }
        // At 61 minutes old this event is older than all 60 above, so it sorts after them and lies
        // beyond the first page.
        SharedBackend.state.intercomEvents += IntercomEventRecord(user.id, utc.format(Date(now - 61 * 60_000L)), "OPEN_INTERNAL", "ул. Мира, 5", rfid = "2B")

        // The key's history opens with its decimal uid as the screen's keyUid extra.
        val screen = HistoryCallFeatureProxyInjector.getFeature(app).screenInfo().get()
        // The Intent names the screen's class, so Robolectric starts that activity with the keyUid
        // extra.
        val activity = Robolectric.buildActivity(screen, Intent(app, screen).putExtra("keyUid", "43")).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.intercomHistoryList).adapter as IntercomHistoryAdapter
        fun events() = adapter.snapshot().filterIsInstance<SectionDataItem.ContentDataItem>()
        // This waits for any event at all, since the first page can come back with none for this
        // key.
        waitUntil("the key's one event", state = { "${events().size} events" }) { events().isNotEmpty() }

        // Only the 2B event's address is expected; all 60 events from key 1A must be filtered out.
        assertEquals(listOf("ул. Мира, 5"), events().map { it.content.params.address })
    }
}
