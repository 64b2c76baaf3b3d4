/*
 * A no-argument callback that delegates to the fragment's toEventTypeSelectFragment method.
 */
package net.calmelor.skyplayer.fragments.events

internal class ToEventTypeSelectAction(
    private val fragment: EventsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.toEventTypeSelectFragment()
    }
}
