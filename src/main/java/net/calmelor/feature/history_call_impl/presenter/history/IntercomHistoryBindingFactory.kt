/*
 * Builds the history screen's view binding from the fragment's existing root view. requireView
 * throws if this runs before the view is created or after it is destroyed.
 */
package net.calmelor.feature.history_call_impl.presenter.history

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import net.calmelor.android.feature.history_call_impl.databinding.FragmentIntercomHistoryBinding

internal class IntercomHistoryBindingFactory : Function1<Fragment, ViewBinding> {
    override fun invoke(fragment: Fragment): ViewBinding {
        return FragmentIntercomHistoryBinding.bind(fragment.requireView())
    }
}
