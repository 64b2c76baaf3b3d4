/*
 * Runs PlayerController with a RecordingPlayer and a fixed VideoSource. Archive URLs spell out
 * their start and stop as "archive:<start>-<stop>", and the archive offset of a time is its
 * remainder within a minute. Each test reads back from the recorded URLs and seeks where the
 * controller loaded and seeked. All times are epoch milliseconds, now is cut to a whole second,
 * and the config's minTime lies 20 hours back. computeArchiveTimeInterval is checked against the
 * same source.
 */
package net.calmelor.skyplayer

import android.view.View
import java.text.SimpleDateFormat
import java.util.Locale
import net.calmelor.skyplayer.models.CameraEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Archive and live switching, rewinds and event jumps of PlayerController, with a player that
 * only records what it is told (no decoder here).
 */
@RunWith(RobolectricTestRunner::class)
class PlayerControllerTest {

    /**
     * Plays nothing. It records every URL set and every seek, and keeps a position that only tests
     * and rewind change.
     */
    private class RecordingPlayer : BasePlayer {
        val urls = mutableListOf<String>()
        val seeks = mutableListOf<Long>()
        override var currentPosition = 0L
        override var isPlaying = false
        override var speed = 1f
        override fun build(headers: Map<String, String>) = Unit
        override fun play() { isPlaying = true }
        override fun pause() { isPlaying = false }
        override fun stop() { isPlaying = false }
        override fun mute() = Unit
        override fun unMute() = Unit
        override fun destroy() = Unit
        override fun bindToView(view: View) = Unit
        /**
         * Moves only if the result stays at or above zero, and answers whether it moved. For
         * example, 20 000 with rewind(-15 000) gives 5 000 and true, while 5 000 with rewind(-60
         * 000) gives false.
         */
        override fun rewind(seek: Long) = (currentPosition + seek >= 0).also { if (it) currentPosition += seek }
        override fun setContentUrl(url: String) { urls += url }
        override fun seekTo(position: Long) { seeks += position }
    }

    private val source = object : VideoSource {
        override val liveUrl = "live"
        override val alternativeLiveUrl = "alt"
        override val archiveUrl = ""
        override val rtspUrl = ""
        override val headers = emptyMap<String, String>()
        override val snapshotUrl: String? = null
        override val webRtcSocketUrl: String? = null
        override val cameraId = "cam-1"
        // For example, time 125 000 gives offset 5 000, so an archive opened at 120 000 is seeked
        // 5 000 in.
        override fun getArchivePositionOffset(unixTime: Long) = unixTime % MINUTE
        override fun getArchiveUrl(startTime: Long, stopTime: Long) = "archive:$startTime-$stopTime"
    }

    private val player = RecordingPlayer()
    /**
     * The milliseconds are cut off, so event times formatted to the second in the event test stand
     * for exactly these instants.
     */
    private val now = System.currentTimeMillis() / 1000 * 1000
    private val twoHoursAgo = now - 2 * HOUR
    /**
     * The controller's player is swapped for the recorder right after construction, before any
     * test drives it.
     */
    private val controller = PlayerController(
        RuntimeEnvironment.getApplication(),
        source,
        playerConfig { minTime { now - 20 * HOUR } },
        archivePrerollPersistenceEnabled = false
    ).also { it.basePlayer = player }

    /**
     * Reads the start time out of an "archive:<start>-<stop>" URL.
     */
    private fun archiveStart(url: String) = url.removePrefix("archive:").substringBefore('-').toLong()

    @Test
    fun `archive opens at the minute the time falls in, seeks by the rest and reads the time back`() {
        // The archive is opened at the minute boundary below the asked time and seeked by the
        // remainder, as the asserts below check.
        controller.playTime(twoHoursAgo + 25_000)

        assertFalse(controller.playingLive)
        val url = player.urls.last()
        assertEquals(twoHoursAgo + 25_000 - (twoHoursAgo + 25_000) % MINUTE, archiveStart(url))
        // The loaded archive runs at least up to now.
        assertTrue(url.substringAfter('-').toLong() >= now)
        assertEquals((twoHoursAgo + 25_000) % MINUTE, player.seeks.last())

        player.currentPosition = player.seeks.last() + 5_000
        // Playing time is the archive start plus the player's position. That is (t - t % MINUTE) +
        // (t % MINUTE + 5 000) = t + 5 000, with t = twoHoursAgo + 25 000.
        assertEquals(twoHoursAgo + 30_000, controller.getPlayingTime())
        player.currentPosition = 3 * HOUR
        // A position three hours into an archive that began two hours ago would lie in the future.
        // The reported time is held at or below the current clock.
        assertTrue(controller.getPlayingTime() <= System.currentTimeMillis())
    }

    @Test
    fun `archive rewind seeks inside the loaded archive and reloads it when it would go below its start`() {
        controller.playTime(twoHoursAgo)
        player.currentPosition = 20_000
        val loads = player.urls.size

        // Fifteen seconds back still lies inside the loaded archive, so the player's own rewind
        // handles it and no URL is loaded.
        controller.rewind(-15_000)
        assertEquals(5_000, player.currentPosition)
        assertEquals(loads, player.urls.size)

        // Sixty seconds back from position 5 000 would pass the loaded archive's start. The
        // controller loads a new archive at a minute boundary instead.
        controller.rewind(-60_000)
        val target = twoHoursAgo - 15_000 - 60_000
        assertEquals(target - target % MINUTE, archiveStart(player.urls.last()))
    }

    @Test
    fun `a time under 14 s behind the clock plays live, and live only rewinds backward into the archive`() {
        // Ten seconds behind the clock is under the 14 s limit, so the live URL is played.
        controller.playTime(now - 10_000)
        assertTrue(controller.playingLive)
        assertEquals("live", player.urls.last())

        // A forward rewind on live loads nothing new.
        controller.rewind(15_000)
        assertEquals("live", player.urls.last())

        // A backward rewind leaves live and loads an archive URL.
        controller.rewind(-60_000)
        assertFalse(controller.playingLive)
        assertTrue(player.urls.last().startsWith("archive:"))
    }

    @Test
    fun `next and previous event jump to the neighbouring event starts and stop at the first one`() {
        val format = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault())
        // Events begin 30 and 10 minutes before twoHoursAgo and 10 minutes after it. Playing at
        // twoHoursAgo sits between the second and the third.
        val starts = listOf(-30L, -10L, 10L).map { twoHoursAgo + it * MINUTE }
        controller.updateEvents(starts.mapIndexed { i, start ->
            CameraEvent("$i", format.format(start), format.format(start + 5_000), 1, "", "")
        })
        controller.playTime(twoHoursAgo)

        // Next goes to the event 10 minutes ahead. Previous steps back one event each time, and at
        // the first event it stays there.
        controller.playNextEvent()
        assertEquals(starts[2], controller.startTime)
        controller.playPrevEvent()
        assertEquals(starts[1], controller.startTime)
        controller.playPrevEvent()
        controller.playPrevEvent()
        assertEquals(starts[0], controller.startTime)
    }

    @Test
    fun `the archive day ends 24 hours after its start or now, whichever is first`() {
        // Started 30 hours ago, the day's 24 hours end before now.
        val day = computeArchiveTimeInterval(source, now - 30 * HOUR, now)
        assertEquals(24 * HOUR, day.endTime - day.startTime)
        // Started 3 hours ago, start plus 24 hours would pass now, so the day ends at now.
        assertEquals(now, computeArchiveTimeInterval(source, now - 3 * HOUR, now).endTime)
    }

    private companion object {
        /**
         * Millisecond units, matching the epoch-millisecond times used throughout.
         */
        const val MINUTE = 60_000L
        const val HOUR = 60 * MINUTE
    }
}
