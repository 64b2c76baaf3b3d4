/*
 * Drives a PlayerFragment in Robolectric against the shared backend's camera streams and events,
 * and checks the player through the stream requests that the backend records. Before each test,
 * signIn() signs a new user in, gives the test a camera id of its own and builds a player config
 * that spans the last day. open() then hosts the fragment in an activity and returns once the
 * first stream request under that camera arrives. click() and main-looper idles move the UI
 * forward, while streamRequest() and waitUntil wait for work that the player does off the main
 * thread. The time bar tests lay the view out at a fixed size first, so the bar has a width to
 * scroll along.
 */
package net.calmelor.skyplayer.fragments

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.calmelor.lk.ui.player.load_events.LoadEventUseCase
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import net.calmelor.feature.streets_proxy_injector.StreetsFeatureProxyInjector
import net.calmelor.skyplayer.PlayerConfig
import net.calmelor.skyplayer.PlayerInitialConfiguration
import net.calmelor.skyplayer.R
import net.calmelor.skyplayer.SkyPlayerDependencies
import net.calmelor.skyplayer.TimeInterval
import net.calmelor.skyplayer.VideoSource
import net.calmelor.skyplayer.exoplayer.CustomExoPlayer
import net.calmelor.skyplayer.fragments.events.EventsFragment
import net.calmelor.skyplayer.fragments.events.eventTypeSelect.EventTypeSelectFragment
import net.calmelor.skyplayer.fragments.events.eventsTimeSelect.EventTimeSelectFragment
import net.calmelor.skyplayer.models.DailyEvents
import net.calmelor.skyplayer.models.EventType
import net.calmelor.skyplayer.models.EventTypeSet
import net.calmelor.skyplayer.playerConfig
import net.calmelor.skyplayer.views.ObservableHorizontalScrollView
import net.calmelor.skyplayer.views.TimeBarPicker
import net.calmelor.stubs.backend.CameraEventRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.streams
import net.calmelor.stubs.backend.streets
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Watching a street camera in PlayerFragment against the stand-in's streams and events: live, a
 * rewind into the archive, pause, back to live, and the events list: the day's events, the time
 * and type filters, and an event picked to play.
 */
@RunWith(RobolectricTestRunner::class)
class CameraPlayerTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Obtained when the test class is constructed, so the endpoint property is already set when
     * signIn() resets the network component and builds clients against it.
     */
    private val backend = SharedBackend.use()
    /**
     * The clock is read once per test, and the config's current and maximum times and the event
     * times are all derived from this value, so they agree with each other.
     */
    private val now = System.currentTimeMillis()
    private lateinit var camera: String
    private lateinit var token: String

    /** The camera's links as the camera service gives them: live, and an archive per interval. */
    private fun source(token: String) = object : VideoSource {
        override val liveUrl = "${backend.baseUrl}streams/$camera/index.m3u8"
        override val alternativeLiveUrl = "${backend.baseUrl}streams/$camera/realtime.m3u8"
        override val archiveUrl = ""
        override val rtspUrl = ""
        // Every request for this source carries the session token; the first test checks that the
        // token arrived on the live playlist request.
        override val headers = mapOf("Authorization" to "Bearer $token")
        override val snapshotUrl: String? = null
        override val webRtcSocketUrl: String? = null
        override val cameraId = camera
        override fun getArchivePositionOffset(unixTime: Long) = 0L
        // The archive link carries its start and stop times in whole seconds, and the tests parse
        // them back out of the recorded path. For example, a start of 1_700_000_045_678 ms gives
        // archive-1700000045-….
        override fun getArchiveUrl(startTime: Long, stopTime: Long) =
            "${backend.baseUrl}streams/$camera/archive-${startTime / 1000}-${stopTime / 1000}.m3u8"
    }

    @Before
    fun signIn() {
        val user = SharedBackend.newUser()
        // The camera id is derived from the new user's id, so each test's streams and events sit
        // under a path of their own. For example, user id 5 gives camera 705.
        camera = "${700 + user.id}"
        // The network component and the streets feature are reset before the sign-in, so they are
        // built afresh against the shared backend rather than carried over from an earlier test.
        SharedBackend.resetNetwork()
        StreetsFeatureProxyInjector.resetFeature()
        token = SharedBackend.signIn(app, user)
        // Sets up a day-long window that ends at now, with playback starting at now and RTSP off,
        // so the player uses the m3u8 links of source().
        config = playerConfig {
            currentTime { now }
            minTime { now - DAY }
            maxTime { now }
            useRtspUrl { false }
            setEventTypeSet { EventTypeSet.LK_PRO_IS }
        }
        // Built after the sign-in because the source's headers need the fresh token.
        videoSource = source(token)
    }

    /**
     * Both of these fields are set by signIn() before each test and read by open().
     */
    private lateinit var config: PlayerConfig
    private lateinit var videoSource: VideoSource

    @Test
    fun `live plays, two taps of rewind go 45 s back into the archive, pause holds it and live comes back`() {
        val player = open()
        val controller = checkNotNull(player.playerController)
        assertTrue(controller.playingLive)
        // The live playlist is the first request, and it must carry the bearer header for this
        // test's token.
        assertEquals("Bearer $token", streamRequest("index.m3u8").authorization)

        click(player, R.id.btn_fast_rewind)
        click(player, R.id.btn_fast_rewind)
        // Half a second of main-looper time lets the player switch from live to the archive before
        // the checks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(controller.playingLive)
        // Reads the archive start from the request path, taking the seconds between "archive-" and
        // the next "-" and multiplying them by 1000 to get milliseconds.
        val start = streamRequest("archive-").path.substringAfter("archive-").substringBefore('-').toLong() * 1000
        // The two taps are expected to land 45 s back; the upper bound leaves room for the time
        // the test takes between the tap and this check.
        assertTrue(System.currentTimeMillis() - start in 45_000..60_000)

        click(player, R.id.btn_play_pause)
        // Pause is checked both on the controller and on the ExoPlayer underneath, whose
        // playWhenReady must drop to false.
        assertFalse(controller.isPlaying)
        assertFalse((controller.basePlayer as CustomExoPlayer).exo.playWhenReady)

        click(player, R.id.btn_live)
        assertTrue(controller.playingLive)
        // Going back to live must turn playWhenReady on again.
        assertTrue((controller.basePlayer as CustomExoPlayer).exo.playWhenReady)
    }

    @Test
    fun `the events list shows the day's events, filters them by time and type, and one picked plays from its start`() {
        // Five minutes back, cut to whole seconds so that it matches the seconds in the archive
        // link and the start time the controller reports. For example, a now of 1_700_000_123_456
        // gives a car time of 1_699_999_823_000.
        val car = (now - 5 * MINUTE) / 1000 * 1000
        // Two 20 s events are added one minute apart; their first fields become the ids "1" and
        // "2" that listed() compares.
        backend.state.streets.addEvent(camera, CameraEventRecord(1, car, car + 20_000, 4, "Автомобиль"))
        backend.state.streets.addEvent(camera, CameraEventRecord(2, car + MINUTE, car + MINUTE + 20_000, 2, "Человек"))
        // Gives the player its event loader, built over the streets feature that signIn() reset,
        // before the fragment opens and asks for events.
        SkyPlayerDependencies.init(LoadEventUseCase(StreetsFeatureProxyInjector.getFeature(app)))
        val player = open()
        waitUntil { player.mainViewModel.eventsInfo.value.size == 2 }

        click(player, R.id.btn_events)
        val list = player.parentFragmentManager.findFragmentByTag("events_fragment_tag") as EventsFragment
        // When the test runs just after midnight, five minutes ago falls on yesterday, so the day
        // index becomes 1 instead of 0.
        val today = Instant.ofEpochMilli(car).atZone(ZoneId.systemDefault()).toLocalDate() == LocalDate.now()
        list.viewModel.loadEventsOnDay(if (today) 0 else 1)
        // The later event, id 2, is expected first in the list.
        waitUntil { listed(list) == listOf("2", "1") }
        // This window starts 30 s after the first event's start. The first event ends at car + 20
        // s, before the window, while the second starts at car + 60 s, inside it.
        val picked = TimeInterval(car + 30_000, car + 5 * MINUTE).fromUtc()
        // Sends the result that the time select dialog would send, under its request key, so the
        // list filters without the dialog being shown.
        list.parentFragmentManager.setFragmentResult(
            "EventTimeSelectRequestKey",
            bundleOf("EventTimeSelectResultKey" to EventTimeSelectFragment.EventTimeSelectResult(picked.startTime, picked.endTime)),
        )
        waitUntil { listed(list) == listOf("2") }
        list.viewModel.clearFilters()
        waitUntil { listed(list) == listOf("2", "1") }
        list.parentFragmentManager.setFragmentResult(
            "EventTypeSelectRequestKey",
            bundleOf("EventTypeSelectResultKey" to EventTypeSelectFragment.EventTypeSelectResult(listOf(EventType.IS_PRO_CAR))),
        )
        // Picking IS_PRO_CAR alone must leave only event 1 listed.
        waitUntil { listed(list) == listOf("1") }

        list.onEventChosen(player.mainViewModel.eventsInfo.value.single { it.id == "1" })
        shadowOf(Looper.getMainLooper()).idle()
        // The controller must start exactly at the event's start, to the millisecond, because car
        // was cut to whole seconds.
        assertEquals(car, player.playerController!!.startTime)
        // streamRequest() waits for an archive request that starts at that second, so the request
        // arriving is itself the check.
        streamRequest("archive-${car / 1000}-")
    }

    @Test
    fun `one pixel along the time bar moves the picked time by one pixel's worth`() {
        val bar = checkNotNull(laidOut(open()).timeBar)
        // Milliseconds per pixel: the bar's time span divided by its indicator distance in pixels.
        val perPixel = bar.timeInterval.intervalMs / bar.getIndicatorIntervalDistance()
        scrollView(bar).scrollTo(1000, 0)
        val picked = bar.getSelectedTime()
        scrollView(bar).scrollTo(1001, 0)
        // A one-pixel scroll must move the picked time by one pixel's worth, within 1 ms.
        assertEquals(perPixel.toDouble(), (bar.getSelectedTime() - picked).toDouble(), 1.0)
    }

    @Test
    fun `after a tap on the time bar the player's own move of the bar keeps live playing`() {
        val player = laidOut(open())
        val bar = checkNotNull(player.timeBar)
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // A touch down and up at (100, 10) on the scroll view, the path that a user's tap
            // takes.
            scrollView(bar).dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 100f, 10f, 0))
        }
        // The player moves the bar itself, as its timeline update does on a device.
        scrollView(bar).scrollTo(1000, 0)
        // Two seconds of looper time let any work posted by the scroll run before live playback is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(checkNotNull(player.playerController).playingLive)
    }

    /** Laid out at a phone's size, so the time bar has its width to scroll along. */
    private fun laidOut(player: PlayerFragment) = player.apply {
        // Measured and laid out exactly at 1080 by 2200 px.
        requireView().measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2200, MeasureSpec.EXACTLY))
        requireView().layout(0, 0, 1080, 2200)
    }

    /**
     * Walks down through first children, starting with the bar itself, until it meets an
     * ObservableHorizontalScrollView; if none is found, first() throws.
     */
    private fun scrollView(bar: TimeBarPicker) = generateSequence(bar as View) { (it as? ViewGroup)?.getChildAt(0) }
        .filterIsInstance<ObservableHorizontalScrollView>().first()

    /**
     * Collects the event ids of every day that the list's state holds as loaded. Days that are not
     * DailyEvents.Success add nothing, and the order follows the state's map and each day's list.
     */
    private fun listed(list: EventsFragment) =
        list.viewModel.state.value.values.flatMap { (it.value as? DailyEvents.Success)?.result.orEmpty() }.map { it.id }

    private fun open(): PlayerFragment {
        // The Material theme is set on the activity before setup, so the fragment's Material views
        // can inflate.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }
            .setup().get()
        val fragment = PlayerFragment().apply {
            setPlayerInitialConfiguration(object : PlayerInitialConfiguration {
                override val config = this@CameraPlayerTest.config
                override val videoSource = this@CameraPlayerTest.videoSource
            })
        }
        // commitNow attaches the fragment at once, so its view exists when open() returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Returns only after the backend has recorded a request under this camera's path, so the
        // player has started loading.
        waitUntil { backend.state.streams.requests.any { it.path.startsWith("/streams/$camera/") } }
        return fragment
    }

    private fun click(player: PlayerFragment, id: Int) {
        player.requireView().findViewById<android.view.View>(id).performClick()
        // Idling the main looper runs the work that the click posted before the caller checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The last request of the stream file named, waited for: the player loads off the main thread. */
    private fun streamRequest(file: String): net.calmelor.stubs.backend.StreamRequest {
        // Takes the newest matching request, so a request made after a later seek replaces an
        // earlier one.
        val asked = { backend.state.streams.requests.lastOrNull { it.path.startsWith("/streams/$camera/$file") } }
        waitUntil { asked() != null }
        return asked()!!
    }

    private companion object {
        /**
         * DAY sets how far back the config's minimum time reaches.
         */
        const val MINUTE = 60_000L
        const val HOUR = 60 * MINUTE
        const val DAY = 24 * HOUR
    }
}
