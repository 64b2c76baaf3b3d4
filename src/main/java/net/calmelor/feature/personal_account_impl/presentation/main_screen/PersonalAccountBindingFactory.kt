/*
 * Binds PersonalAccountLayoutBinding to the fragment's existing view; because requireView is used,
 * call it only once that view has been created.
 */
package net.calmelor.feature.personal_account_impl.presentation.main_screen

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import net.calmelor.android.feature.personal_account_impl.databinding.PersonalAccountLayoutBinding

private class PersonalAccountBindingFactory : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding = PersonalAccountLayoutBinding.bind(fragment.requireView())
}
