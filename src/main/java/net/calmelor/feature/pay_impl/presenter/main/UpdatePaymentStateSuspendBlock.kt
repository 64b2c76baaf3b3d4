/*
 * Delegates the autopay details refresh to refreshAutoPayDataUseCase from a suspending context.
 */
package net.calmelor.feature.pay_impl.presenter.main

internal suspend fun SharedPayViewModel.refreshAutoPayDetails() {
    refreshAutoPayDataUseCase()
}
