/*
 * Declares a suspending action that refreshes service access and returns nothing.
 */
package net.calmelor.feature.yard_impl.domain.usecase.auth.loadservicesaccess

interface LoadServicesAccessUseCase {
    suspend operator fun invoke()
}
