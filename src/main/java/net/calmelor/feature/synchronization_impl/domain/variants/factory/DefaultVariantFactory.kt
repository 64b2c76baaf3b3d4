/*
 * Builds a new DefaultVariant on each init call; SynchronizationVariantFactory.create picks this
 * factory when the splash name equals DEFAULT_SCREEN.
 */
package net.calmelor.feature.synchronization_impl.domain.variants.factory

import net.calmelor.feature.synchronization_impl.domain.variants.DefaultVariant
import net.calmelor.feature.synchronization_impl.domain.variants.SynchronizationVariant

internal class DefaultVariantFactory : SynchronizationVariantFactory {
    override fun init(): SynchronizationVariant {
        return DefaultVariant()
    }
}
