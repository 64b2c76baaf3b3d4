/*
 * Function object that always returns the fragment it was constructed with.
 */
package net.calmelor.feature.chat_impl.presentation

import androidx.fragment.app.Fragment

class OwnerFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
