/*
 * Forwards a back-button press to the fragment's own handler as a callback.
 */
package net.calmelor.skyplayer.fragments.events

internal class OnBackButtonClicked(
    private val fragment: EventsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.onBackButtonClicked()
    }
}
