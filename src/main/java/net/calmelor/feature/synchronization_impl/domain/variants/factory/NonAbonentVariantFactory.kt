/*
 * Implements SynchronizationVariantFactory by returning a newly constructed NonAbonentVariant from
 * every init call, so no state is shared between calls.
 */
package net.calmelor.feature.synchronization_impl.domain.variants.factory

import net.calmelor.feature.synchronization_impl.domain.variants.NonAbonentVariant
import net.calmelor.feature.synchronization_impl.domain.variants.SynchronizationVariant

internal class NonAbonentVariantFactory : SynchronizationVariantFactory {
    override fun init(): SynchronizationVariant {
        return NonAbonentVariant()
    }
}
