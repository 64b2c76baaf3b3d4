/*
 * Returns the same captured fragment instance on every call, as a zero-argument function.
 */
package net.calmelor.feature.history_call_impl.presenter.history

import androidx.fragment.app.Fragment

internal class ThisFragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
