/*
 * Splash variant whose screen is a NonAbonentVariantFragment.
 */
package net.calmelor.feature.synchronization_impl.domain.variants

import androidx.fragment.app.Fragment

import net.calmelor.feature.synchronization_impl.presentation.variants.NonAbonentVariantFragment

internal class NonAbonentVariant : SynchronizationVariant {
    /**
     * This getter creates a new NonAbonentVariantFragment on each access and keeps no reference to
     * it.
     */
    override val screen: Fragment
        get() = NonAbonentVariantFragment()
}
