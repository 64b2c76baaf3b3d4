/*
 * Checks that PlayerFragment, given a fixed source and a default config with RTSP off, inflates
 * its layout and finds the views it drives. The fragment's timeBar, eventTypeFiler and btnEvents
 * must be the very views inflated, and at a 1080 by 2200 size the control panel must stay inside
 * the screen. The source's links are all on the loopback address, so the test reaches no outside
 * server.
 */
package net.calmelor.skyplayer.fragments

import android.view.View
import android.view.View.MeasureSpec
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.PlayerView
import com.google.android.material.textview.MaterialTextView
import net.calmelor.skyplayer.PlayerConfig
import net.calmelor.skyplayer.PlayerInitialConfiguration
import net.calmelor.skyplayer.R
import net.calmelor.skyplayer.VideoSource
import net.calmelor.skyplayer.playerConfig
import net.calmelor.skyplayer.views.TimeBarPicker
import net.calmelor.skyplayer.views.event_filter.EventTypeFilterView
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** PlayerFragment inflates player_fragment and its parts, and finds the controls it drives. */
@RunWith(RobolectricTestRunner::class)
class PlayerFragmentLayoutTest {

    private val source = object : VideoSource {
        override val liveUrl = "http://127.0.0.1:9/live.m3u8"
        override val alternativeLiveUrl = liveUrl
        override val archiveUrl = ""
        override val rtspUrl = ""
        override val headers = emptyMap<String, String>()
        override val snapshotUrl: String? = null
        override val webRtcSocketUrl: String? = null
        override val cameraId = "cam-1"
        override fun getArchivePositionOffset(unixTime: Long) = 0L
        override fun getArchiveUrl(startTime: Long, stopTime: Long) = "http://127.0.0.1:9/archive.m3u8"
    }

    @Test
    fun `the player screen inflates with its playback controls and time bar found`() {
        // The activity gets a Material theme before setup, so Material views in the layout can
        // inflate.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }
            .setup().get()
        val fragment = PlayerFragment().apply {
            setPlayerInitialConfiguration(object : PlayerInitialConfiguration {
                override val config: PlayerConfig = playerConfig { useRtspUrl { false } }
                override val videoSource: VideoSource = source
            })
        }
        // commitNow runs the transaction at once, so fragment.view is set on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = checkNotNull(fragment.view)

        // The mainLayout id belongs to the root view itself, not to a child of it.
        assertTrue(view.findViewById<ConstraintLayout>(R.id.mainLayout) === view)
        listOf(R.id.btn_play_pause, R.id.btn_prev_event, R.id.btn_next_event, R.id.btn_full_screen)
            .forEach { assertNotNull(view.findViewById<ImageButton>(it)) }
        // These controls are looked up as Buttons, unlike the ImageButtons above.
        listOf(R.id.btn_live, R.id.date_picker, R.id.btn_events).forEach { assertNotNull(view.findViewById<Button>(it)) }
        assertNotNull(view.findViewById<FrameLayout>(R.id.video_frame_layout))
        assertNotNull(view.findViewById<PlayerView>(R.id.player_view))
        // The player's own controller is the player_controls layout
        val controls = view.findViewById<ConstraintLayout>(R.id.player_controls)
        // The duration text is searched only within player_controls, not across the whole screen.
        assertNotNull(controls.findViewById<MaterialTextView>(R.id.exo_duration))
        // assertSame requires the fragment's fields to hold the inflated views themselves.
        assertSame(view.findViewById<TimeBarPicker>(R.id.time_bar_picker), fragment.timeBar)
        assertSame(view.findViewById<EventTypeFilterView>(R.id.event_type_filter), fragment.eventTypeFiler)
        assertSame(view.findViewById<Button>(R.id.btn_events), fragment.btnEvents)
        // At a phone's size the time bar takes its own height, and the playback controls under it stay on the screen
        view.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2200, MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 2200)
        // The control panel's bottom edge must not pass the 2200 px screen height.
        assertTrue(view.findViewById<View>(R.id.control_panel_layout).bottom <= 2200)
    }
}
