/*
 * Supplies a fixed fragment through a no-argument function, always returning the constructor's
 * instance.
 */
package net.calmelor.skyplayer.fragments

import androidx.fragment.app.Fragment

internal class FragmentSourceAlt(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
