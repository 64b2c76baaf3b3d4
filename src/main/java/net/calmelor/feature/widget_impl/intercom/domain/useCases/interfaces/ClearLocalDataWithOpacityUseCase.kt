/*
 * Declares clearing local data together with its opacity for a string id.
 */
package net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces

interface ClearLocalDataWithOpacityUseCase {
    operator fun invoke(id: String)
}
