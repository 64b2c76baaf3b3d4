/*
 * Defines a factory whose init produces a SynchronizationVariant, and a companion create that maps
 * a splash animation name to one of three concrete factories.
 */
package net.calmelor.feature.synchronization_impl.domain.variants.factory

import net.calmelor.feature.synchronization_impl.domain.variants.SynchronizationVariant

internal interface SynchronizationVariantFactory {
    fun init(): SynchronizationVariant

    companion object {

        const val DEFAULT_SCREEN = "default"
        private const val LOCAL_SCREEN = "local"

        /**
         * The match is exact and case-sensitive: "default" gives DefaultVariantFactory, "local"
         * gives LocalAnimationVariantFactory, and any other value, such as "Local", gives
         * AnimationVariantFactory.
         */
        fun create(splashAnimation: String): SynchronizationVariantFactory {
            return when (splashAnimation) {
                DEFAULT_SCREEN -> DefaultVariantFactory()
                LOCAL_SCREEN -> LocalAnimationVariantFactory()
                else -> AnimationVariantFactory()
            }
        }
    }

}
