/*
 * Fetches the order state, forwarding the refresh flag, and emits the result into
 * _orderStatusModel.
 */
package com.calmelor.lk.ui.root.screens.home

private suspend fun HomeViewModel.runGetOrderStatus(withRefreshScreen: Boolean) {
    orderStatusRepository
        .getOrderState(withRefreshScreen)
        .also { _orderStatusModel.emit(it) }
}
