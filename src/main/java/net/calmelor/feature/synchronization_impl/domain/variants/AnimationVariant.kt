/*
 * Splash variant whose screen is an AnimationVariantFragment.
 */
package net.calmelor.feature.synchronization_impl.domain.variants

import androidx.fragment.app.Fragment

import net.calmelor.feature.synchronization_impl.presentation.variants.AnimationVariantFragment

internal class AnimationVariant : SynchronizationVariant {
    /**
     * Each read builds a new AnimationVariantFragment, and nothing is cached.
     */
    override val screen: Fragment
        get() = AnimationVariantFragment()
}
