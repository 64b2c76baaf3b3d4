/*
 * Asks the yard elevator repository to refresh the elevator and returns whatever that call
 * returns.
 */
package net.calmelor.feature.yard_impl.presentation.main

@JvmName("RefreshElevatorStep")
internal suspend fun YardMainViewModel.runRefreshElevator() = yardDataFeatureApi.yardElevatorRepository().refreshElevator()
