/*
 * Supplies a fixed fragment as the ViewModel owner through a no-argument function. Every call
 * returns the instance given to the constructor.
 */
package net.calmelor.skyplayer.fragments.events.eventsTimeSelect

import androidx.fragment.app.Fragment

/**
 * Возвращает фрагмент как владельца ViewModel.
 */
internal class ViewModelFragmentProducer : Function0<Fragment> {
    private val fragment: Fragment

    constructor(fragment: Fragment) {
        this.fragment = fragment
    }

    override fun invoke(): Fragment {
        return fragment
    }
}
