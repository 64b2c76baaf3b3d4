/*
 * Delegates to the view model's refreshScenario and returns its result unchanged.
 */
package net.calmelor.feature.yard_impl.presentation.main

@JvmName("RefreshScenarioStep")
internal suspend fun YardMainViewModel.runRefreshScenario() = refreshScenario()
