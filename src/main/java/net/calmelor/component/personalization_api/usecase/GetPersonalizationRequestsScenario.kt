/*
 * Suspending call with no arguments and no result value.
 */
package net.calmelor.component.personalization_api.usecase

interface GetPersonalizationRequestsScenario {
    suspend operator fun invoke()
}
