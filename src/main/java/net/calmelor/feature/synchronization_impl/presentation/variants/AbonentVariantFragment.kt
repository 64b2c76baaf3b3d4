/*
 * Splash variant that shows the default variant layout and registers motionListener on its root
 * for transition callbacks.
 */
package net.calmelor.feature.synchronization_impl.presentation.variants

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import net.calmelor.android.feature.synchronization_impl.R
import net.calmelor.android.feature.synchronization_impl.databinding.DefaultVariantScreenBinding

/**
 * Splash screen variant that uses the default variant layout.
 * **/
internal class AbonentVariantFragment : VariantFragment(R.layout.default_variant_screen) {

    private val binding: DefaultVariantScreenBinding by viewBinding(DefaultVariantScreenBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Done after super.onViewCreated, so the view that the binding reads from already exists
        // and any base-class setup has run.
        binding.root.setTransitionListener(motionListener)
    }
}
