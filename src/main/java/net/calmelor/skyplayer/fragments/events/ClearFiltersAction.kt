/*
 * Turns the view model's filter reset into a no-argument callback for UI handlers.
 */
package net.calmelor.skyplayer.fragments.events

internal class ClearFiltersAction(
    private val viewModel: EventsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.clearFilters()
    }
}
