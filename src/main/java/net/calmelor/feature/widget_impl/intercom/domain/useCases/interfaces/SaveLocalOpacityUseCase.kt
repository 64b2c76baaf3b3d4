/*
 * Declares storing an integer opacity value under a string key.
 */
package net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces

interface SaveLocalOpacityUseCase {
    operator fun invoke(key: String, opacity: Int)
}
