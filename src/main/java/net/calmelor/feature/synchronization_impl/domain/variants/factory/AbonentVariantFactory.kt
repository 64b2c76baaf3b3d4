/*
 * Implements SynchronizationVariantFactory by building a new AbonentVariant on every init call, so
 * callers never share one variant instance.
 */
package net.calmelor.feature.synchronization_impl.domain.variants.factory

import net.calmelor.feature.synchronization_impl.domain.variants.AbonentVariant
import net.calmelor.feature.synchronization_impl.domain.variants.SynchronizationVariant

internal class AbonentVariantFactory : SynchronizationVariantFactory {
    override fun init(): SynchronizationVariant {
        return AbonentVariant()
    }
}
