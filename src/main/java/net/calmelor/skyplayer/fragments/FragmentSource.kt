/*
 * Wraps one fragment as a function returning that same instance on every call.
 */
package net.calmelor.skyplayer.fragments

import androidx.fragment.app.Fragment

internal class FragmentSource(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
