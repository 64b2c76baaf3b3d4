/*
 * Wraps a fixed Fragment as a function that returns that same fragment on every call.
 */
package net.calmelor.feature.personal_account_impl.presentation.main_screen

import androidx.fragment.app.Fragment

private class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
