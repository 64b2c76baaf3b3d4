/*
 * Binds the fragment's current root view to the yard main layout binding; requireView throws if no
 * view exists yet.
 */
package net.calmelor.feature.yard_impl.presentation.main

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import net.calmelor.android.feature.yard_impl.databinding.FragmentYardMainBinding

internal fun bindYardMainFragment(fragment: Fragment): ViewBinding =
  FragmentYardMainBinding.bind(
      fragment.requireView()
  )
