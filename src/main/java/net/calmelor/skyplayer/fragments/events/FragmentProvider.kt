/*
 * Hands back the fragment given at construction as a no-argument supplier.
 */
package net.calmelor.skyplayer.fragments.events

import androidx.fragment.app.Fragment

class FragmentProvider(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
