/*
 * Splash variant whose screen is an AbonentVariantFragment.
 */
package net.calmelor.feature.synchronization_impl.domain.variants

import androidx.fragment.app.Fragment

import net.calmelor.feature.synchronization_impl.presentation.variants.AbonentVariantFragment

internal class AbonentVariant : SynchronizationVariant {
    /**
     * This is a getter, not stored state, so every read constructs a new fragment.
     */
    override val screen: Fragment
        get() = AbonentVariantFragment()
}
