/*
 * Implements SynchronizationVariantFactory by returning a newly constructed InversionVariant from
 * every init call, so no state is shared between calls.
 */
package net.calmelor.feature.synchronization_impl.domain.variants.factory

import net.calmelor.feature.synchronization_impl.domain.variants.InversionVariant
import net.calmelor.feature.synchronization_impl.domain.variants.SynchronizationVariant

internal class InversionVariantFactory : SynchronizationVariantFactory {
    override fun init(): SynchronizationVariant {
        return InversionVariant()
    }
}
