/*
 * Inflates the shared default variant layout and hooks its root MotionLayout to the base class
 * listener, so finishing a transition notifies the parent SynchronizationFragment.
 */
package net.calmelor.feature.synchronization_impl.presentation.variants

import android.os.Bundle
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import net.calmelor.android.feature.synchronization_impl.R
import net.calmelor.android.feature.synchronization_impl.databinding.DefaultVariantScreenBinding

internal class InversionVariantFragment : VariantFragment(R.layout.default_variant_screen) {

    private val binding by viewBinding(DefaultVariantScreenBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated, when the binding can reach the inflated view, whose
        // root must be a MotionLayout.
        binding.root.setTransitionListener(motionListener)
    }
}
