/*
 * One Robolectric test of the full-screen viewer. FullScreenViewFragment gets three files and
 * start position 1 through its navigation args and is added to a Material3-themed activity; the
 * looper is advanced before the action bar title is read. A FileFragment for the video file is
 * then added on its own, with the file under FILE_EXTRAS. Its binding shows which of the video and
 * image views is visible, and the player's repeat mode.
 */
package net.calmelor.component.fullscreen_file_impl

import android.os.Looper
import android.view.View
import java.time.Duration
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.media3.common.Player
import net.calmelor.android.component.fullscreen_file_impl.databinding.FileViewForViewpagerBinding
import net.calmelor.component.fullscreen_file_api.FILE_EXTRAS
import net.calmelor.component.fullscreen_file_api.FullScreenConfig
import net.calmelor.component.fullscreen_file_api.FullScreenFile
import net.calmelor.component.fullscreen_file_impl.presentation.FileFragment
import net.calmelor.component.fullscreen_file_impl.presentation.FullScreenViewFragment
import net.calmelor.component.fullscreen_file_impl.presentation.FullScreenViewFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The full-screen viewer of several files: it opens at the given one, a video plays in a loop. */
@RunWith(RobolectricTestRunner::class)
class FullScreenViewTest {

    @Test
    fun `the viewer opens at the start file, titles it by position, and a video page loops the video in place of the picture`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight) }.setup().get()
        val files = listOf(FullScreenFile("/data/photo.jpg"), FullScreenFile("/data/clip.mp4"), FullScreenFile("/data/scan.png"))
        val viewer = FullScreenViewFragment().apply {
            // startPositionForShow is zero-based here: position 1 of three files gives the title 2
            // из 3.
            arguments = FullScreenViewFragmentArgs(config = FullScreenConfig(files, startPositionForShow = 1)).toBundle()
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, viewer).commitNow()
        // Ten steps of 50 ms advance the main looper clock by 500 ms, running tasks posted with a
        // delay along the way.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

        assertEquals("2 из 3", activity.supportActionBar?.title)
        // A page of the viewer, as createPages makes it
        val page = FileFragment().apply { arguments = bundleOf(FILE_EXTRAS to files[1]) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val screen = FileViewForViewpagerBinding.bind(page.requireView())
        assertEquals(View.VISIBLE, screen.fullScreenVideo.visibility)
        // The picture is hidden as INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, screen.fullScreenImage.visibility)
        // REPEAT_MODE_ALL loops the clip; a null player would fail this comparison.
        assertEquals(Player.REPEAT_MODE_ALL, screen.fullScreenVideo.player?.repeatMode)
    }
}
