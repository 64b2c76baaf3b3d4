/*
 * Turns a fixed fragment into a producer function that returns that same instance on every call.
 */
package net.calmelor.feature.parental_control_impl.presenter

import androidx.fragment.app.Fragment

internal class FragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
