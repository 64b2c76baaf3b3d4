/*
 * Builds a new LocalAnimationVariant on each init call; SynchronizationVariantFactory.create picks
 * this factory only when the splash name is the local screen name.
 */
package net.calmelor.feature.synchronization_impl.domain.variants.factory

import net.calmelor.feature.synchronization_impl.domain.variants.LocalAnimationVariant
import net.calmelor.feature.synchronization_impl.domain.variants.SynchronizationVariant

internal class LocalAnimationVariantFactory : SynchronizationVariantFactory {
    override fun init(): SynchronizationVariant {
        return LocalAnimationVariant()
    }
}
