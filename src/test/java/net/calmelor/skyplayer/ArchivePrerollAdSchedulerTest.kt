/*
 * Tests ArchivePrerollAdScheduler with persistence on. A finished preroll cycle turns
 * usePrerollFlag off for periodMs, and a scheduler made afterwards for the same camera id reads it
 * off too. Once Robolectric's main looper has run for the period, both the old scheduler and a new
 * one read it on again.
 */
package net.calmelor.skyplayer

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ArchivePrerollAdSchedulerTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `a finished preroll turns it off for the period, also for a scheduler made later, then back on`() {
        val scheduler = ArchivePrerollAdScheduler(context, "cam-7", persistenceEnabled = true, periodMs = 60_000)
        assertTrue(scheduler.usePrerollFlag)

        scheduler.onPrerollCycleFinished()
        assertFalse(scheduler.usePrerollFlag)
        assertFalse(ArchivePrerollAdScheduler(context, "cam-7", persistenceEnabled = true, periodMs = 60_000).usePrerollFlag)

        // idleFor moves the paused main looper's clock on by 60 000 ms and runs the tasks due by
        // then, which is the whole period.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60_000))
        assertTrue(scheduler.usePrerollFlag)
        assertTrue(ArchivePrerollAdScheduler(context, "cam-7", persistenceEnabled = true, periodMs = 60_000).usePrerollFlag)
    }
}
