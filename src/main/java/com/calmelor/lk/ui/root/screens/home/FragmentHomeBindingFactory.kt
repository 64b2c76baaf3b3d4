/*
 * Binds FragmentHomeBinding to the fragment's already inflated view, for use as a view binding
 * factory.
 */
package com.calmelor.lk.ui.root.screens.home

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.calmelor.lk.databinding.FragmentHomeBinding

private class FragmentHomeBindingFactory : (Fragment) -> ViewBinding {
    /**
     * requireView throws if called before the view is created or after it is destroyed.
     */
    override fun invoke(fragment: Fragment): ViewBinding = FragmentHomeBinding.bind(fragment.requireView())
}
