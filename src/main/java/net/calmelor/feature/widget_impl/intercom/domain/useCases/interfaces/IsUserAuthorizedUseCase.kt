/*
 * Declares a synchronous check that returns whether the user is authorized.
 */
package net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces

interface IsUserAuthorizedUseCase {
    operator fun invoke(): Boolean
}
