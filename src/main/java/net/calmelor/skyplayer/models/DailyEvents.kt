/*
 * Tracks the load state of one day's events, lets Success results be merged, and decides whether a
 * day counts as loaded.
 */
package net.calmelor.skyplayer.models

sealed class DailyEvents {
    fun tryMerge(events: DailyEvents?, sideLoaded: Boolean): DailyEvents {
        return if (events is Success && this is Success) {
            // Newest first. For a repeated id, only the first copy left after sorting survives.
            Success((this.result + events.result)
                .sortedByDescending { it.startTimeLong }
                .distinctBy { it.id }, sideLoaded)
        } else {
            // If either side is not Success, this is returned unchanged and sideLoaded is ignored.
            this
        }

    }

    /**
     * A side-loaded Success and NotLoaded count as not loaded, while Loading and Failed count as
     * loaded.
     */
    val isLoaded
        get() = if (this is Success) {
            this.sideLoaded.not()
        } else {
            this !is NotLoaded
        }

    data class Success(val result: List<CameraEvent>, val sideLoaded: Boolean) : DailyEvents()

    data class Failed(val reason: String?) : DailyEvents()

    object Loading : DailyEvents()

    object NotLoaded : DailyEvents()
}
