/*
 * Suspending, parameterless command that returns nothing to the caller.
 */
package net.calmelor.feature.promotions_impl.domain.processing

interface InitConnectionAddressUseCase {
    suspend operator fun invoke()
}
