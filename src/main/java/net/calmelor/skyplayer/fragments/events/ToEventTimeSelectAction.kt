/*
 * A no-argument callback that delegates to the fragment's toEventTimeSelectFragment method.
 */
package net.calmelor.skyplayer.fragments.events

internal class ToEventTimeSelectAction(
    private val fragment: EventsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.toEventTimeSelectFragment()
    }
}
