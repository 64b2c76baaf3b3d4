/*
 * Builds a new AnimationVariant on each init call; SynchronizationVariantFactory.create falls back
 * to this factory for any splash name it does not recognise.
 */
package net.calmelor.feature.synchronization_impl.domain.variants.factory

import net.calmelor.feature.synchronization_impl.domain.variants.AnimationVariant
import net.calmelor.feature.synchronization_impl.domain.variants.SynchronizationVariant

internal class AnimationVariantFactory : SynchronizationVariantFactory {
    override fun init(): SynchronizationVariant {
        return AnimationVariant()
    }
}
