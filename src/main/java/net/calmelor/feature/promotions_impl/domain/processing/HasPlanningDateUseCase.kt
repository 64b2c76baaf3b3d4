/*
 * Suspending, parameterless call returning a nullable String rather than a Boolean.
 */
package net.calmelor.feature.promotions_impl.domain.processing

interface HasPlanningDateUseCase {
    suspend operator fun invoke(): String?
}
