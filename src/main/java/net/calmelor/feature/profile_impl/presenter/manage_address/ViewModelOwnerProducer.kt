/*
 * Returns on every call the same fragment it was built with.
 */
package net.calmelor.feature.profile_impl.presenter.manage_address

import androidx.fragment.app.Fragment

private class ViewModelOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
