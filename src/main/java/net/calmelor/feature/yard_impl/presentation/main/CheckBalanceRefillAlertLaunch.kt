/*
 * Shows the balance refill alert once if the use case's flow reports that the alert is required.
 */
package net.calmelor.feature.yard_impl.presentation.main

import kotlinx.coroutines.flow.first

@JvmName("CheckBalanceRefillAlertLaunch")
internal suspend fun YardMainViewModel.checkBalanceRefillAlertLaunch() {
    // first() suspends until one value arrives, then stops collecting, so later emissions are
    // ignored.
    if (balanceRefillAlertRequiredUseCase().first())
        showBalanceRefillAlert.call()
}
