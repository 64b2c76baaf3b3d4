/*
 * Wraps the fragment's onResultClick as a no-argument function that can be passed as a click
 * callback. Each invoke calls it once.
 */
package net.calmelor.skyplayer.fragments.events.eventsTimeSelect

/**
 * Вызывает [EventTimeSelectFragment.onResultClick].
 */
internal class EventTimeSelectScreenResultClick : Function0<Unit> {
    private val fragment: EventTimeSelectFragment

    constructor(fragment: EventTimeSelectFragment) {
        this.fragment = fragment
    }

    override fun invoke() {
        fragment.onResultClick()
    }
}
