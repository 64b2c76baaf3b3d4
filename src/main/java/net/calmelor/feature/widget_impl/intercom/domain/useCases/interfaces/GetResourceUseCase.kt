/*
 * Declares a lookup that maps an integer id to a string.
 */
package net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces

interface GetResourceUseCase {
    operator fun invoke(id: Int): String
}
