/*
 * Splash variant whose screen is a LocalAnimationVariantFragment.
 */
package net.calmelor.feature.synchronization_impl.domain.variants

import androidx.fragment.app.Fragment

import net.calmelor.feature.synchronization_impl.presentation.variants.LocalAnimationVariantFragment

internal class LocalAnimationVariant : SynchronizationVariant {
    /**
     * Every read of screen returns a newly constructed LocalAnimationVariantFragment.
     */
    override val screen: Fragment
        get() = LocalAnimationVariantFragment()
}
