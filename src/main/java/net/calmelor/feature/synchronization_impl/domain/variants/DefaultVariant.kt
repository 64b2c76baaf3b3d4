/*
 * Splash variant whose screen is a DefaultVariantFragment.
 */
package net.calmelor.feature.synchronization_impl.domain.variants

import androidx.fragment.app.Fragment

import net.calmelor.feature.synchronization_impl.presentation.variants.DefaultVariantFragment

internal class DefaultVariant : SynchronizationVariant {
    /**
     * Computed on each access, so repeated reads yield distinct fragment instances.
     */
    override val screen: Fragment
        get() = DefaultVariantFragment()
}
