/*
 * Builds the parental control view binding from a fragment's existing root view.
 */
package net.calmelor.feature.parental_control_impl.presenter

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import net.calmelor.android.feature.parental_control_impl.databinding.FragmentParentalControlBinding

private class ParentalControlBindingFactory : (Fragment) -> ViewBinding {

    override fun invoke(fragment: Fragment): ViewBinding {
        // requireView throws if the fragment's view has not been created yet or has been
        // destroyed.
        return FragmentParentalControlBinding.bind(fragment.requireView())
    }
}
