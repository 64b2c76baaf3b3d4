/*
 * Feeds PlayerViewModel hand-made CameraEvents and checks three things under the event type
 * filter: which events eventsInfo holds, which of them it marks for drawing, and whether a new
 * view model restores a saved selection. The view model filters in the background, so each read
 * goes through awaitValue. awaitValue idles the main looper and polls until the expected value
 * shows, or it gives up and returns whatever is there, so the assert shows the actual value.
 */
package net.calmelor.skyplayer.fragments

import android.os.Looper
import java.text.SimpleDateFormat
import java.util.Locale
import net.calmelor.skyplayer.models.CameraEvent
import net.calmelor.skyplayer.models.EventType
import net.calmelor.skyplayer.models.EventTypeSet
import net.calmelor.skyplayer.models.FilterSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The event type filter of the player screen: which events reach the time bar, and which of them
 * are drawn.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerViewModelEventFilterTest {

    /**
     * Event times are handed to CameraEvent as text in this pattern, using the default locale.
     */
    private val format = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault())
    /**
     * A fixed base time, so event times do not depend on the clock.
     */
    private val base = 1_700_000_000_000L

    /**
     * Each event starts the given number of minutes after base and lasts 5 s. For example, minutes
     * = 60 gives a start of base + 3_600_000 ms and an end 5_000 ms later.
     */
    private fun event(id: String, type: Int, minutes: Long) =
        CameraEvent(id, format.format(base + minutes * 60_000), format.format(base + minutes * 60_000 + 5_000), type, "", "")

    private fun newViewModel() = PlayerViewModel(RuntimeEnvironment.getApplication())

    /** Runs the main looper until the view model's background filtering has delivered. */
    private fun <T> awaitValue(read: () -> T, expected: T): T {
        // Waits for up to 200 rounds with a 10 ms sleep each, so at least two seconds of sleeping
        // before giving up.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (read() == expected) return expected
            Thread.sleep(10)
        }
        return read()
    }

    /**
     * Sorted so that the order the filtering produces does not matter to the asserts.
     */
    private fun PlayerViewModel.shownIds() = eventsInfo.value.map { it.id }.sorted()

    @Test
    fun `a chosen type keeps only its events, an unknown type counts as movement, reset shows all`() {
        val viewModel = newViewModel()
        viewModel.setAvailableFilterTypes(
            EventTypeSet.LK_PRO_IS,
            listOf(event("human", 2, 0), event("car", 4, 60), event("odd", 42, 120))
        )
        assertEquals(listOf("car", "human", "odd"), awaitValue({ viewModel.shownIds() }, listOf("car", "human", "odd")))
        // Type code 42 is not among the set's types; the test expects it to count as movement,
        // which makes three types in range.
        assertEquals(
            setOf(EventType.IS_PRO_HUMAN, EventType.IS_PRO_CAR, EventType.IS_PRO_MOVEMENT),
            viewModel.eventFilterState.value.eventTypesInRange
        )

        viewModel.toggleEventTypeSelection(EventType.IS_PRO_HUMAN, FilterSource.FILTER)
        assertEquals(listOf("human"), awaitValue({ viewModel.shownIds() }, listOf("human")))
        // A second toggle adds movement to the selection, so the odd event shows alongside the
        // human one.
        viewModel.toggleEventTypeSelection(EventType.IS_PRO_MOVEMENT, FilterSource.FILTER)
        assertEquals(listOf("human", "odd"), awaitValue({ viewModel.shownIds() }, listOf("human", "odd")))

        viewModel.resetEventTypeSelection(FilterSource.FILTER)
        assertEquals(listOf("car", "human", "odd"), awaitValue({ viewModel.shownIds() }, listOf("car", "human", "odd")))
    }

    @Test
    fun `events of one type closer than the draw window stay listed but only the first is drawn`() {
        val viewModel = newViewModel()
        viewModel.setAvailableFilterTypes(
            EventTypeSet.LK_PRO_IS,
            listOf(event("first", 2, 0), event("near", 2, 10), event("far", 2, 60), event("other", 4, 10))
        )
        // All four events must stay in eventsInfo, including the one that is not drawn.
        awaitValue({ viewModel.eventsInfo.value.size }, 4)

        val drawn = viewModel.eventsInfo.value.filter { it.drawEvent }.map { it.id }.sorted()
        // "near" starts 10 min after "first" with the same type and is not drawn. "far", at 60
        // min, is drawn, and so is "other", which starts at the same time as "near" but has a
        // different type.
        assertEquals(listOf("far", "first", "other"), drawn)
    }

    @Test
    fun `a saved selection comes back when the filter is set up again`() {
        val viewModel = newViewModel()
        viewModel.setAvailableFilterTypes(EventTypeSet.LK_PRO_IS, listOf(event("dog", 9, 0)))
        // Called without a FilterSource, so the parameter's default is used.
        viewModel.toggleEventTypeSelection(EventType.IS_PRO_DOG)
        awaitValue({ viewModel.eventFilterState.value.selectedEventTypes }, setOf(EventType.IS_PRO_DOG))
        viewModel.saveSelection()

        val next = newViewModel()
        // The fresh instance gets only initEventFilter, so the selection it restores must come
        // from the earlier saveSelection.
        next.initEventFilter(EventTypeSet.LK_PRO_IS)
        assertEquals(
            setOf(EventType.IS_PRO_DOG),
            awaitValue({ next.eventFilterState.value.selectedEventTypes }, setOf(EventType.IS_PRO_DOG))
        )
    }
}
