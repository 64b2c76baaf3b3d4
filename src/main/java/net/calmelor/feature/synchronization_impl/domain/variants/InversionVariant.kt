/*
 * Splash variant whose screen is an InversionVariantFragment.
 */
package net.calmelor.feature.synchronization_impl.domain.variants

import androidx.fragment.app.Fragment

import net.calmelor.feature.synchronization_impl.presentation.variants.InversionVariantFragment

internal class InversionVariant : SynchronizationVariant {
    /**
     * This getter constructs a new fragment each time screen is read.
     */
    override val screen: Fragment
        get() = InversionVariantFragment()
}
