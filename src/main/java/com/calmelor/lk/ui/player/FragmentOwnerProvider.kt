/*
 * Wraps one fixed Fragment as a function that always returns that same instance.
 */
package com.calmelor.lk.ui.player

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
