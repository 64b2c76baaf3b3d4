/*
 * Contract for a suspending call with no arguments and no result, invoked like a function.
 */
package net.calmelor.feature.yard_impl.domain.scenario.common.refresh

interface YardRefreshScenario {

    suspend operator fun invoke()
}
