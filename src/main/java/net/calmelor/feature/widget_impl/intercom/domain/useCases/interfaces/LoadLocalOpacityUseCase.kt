/*
 * Declares reading an integer opacity value stored under a string key.
 */
package net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces

interface LoadLocalOpacityUseCase {
    operator fun invoke(key: String): Int
}
