/*
 * Suspends to fetch access info from the view model, then opens the full history dialog for the
 * given call.
 */
package net.calmelor.feature.history_call_impl.presenter.history

import net.calmelor.feature.history_call_api.HistoryDataItem

internal suspend fun IntercomHistoryFragment.openHistoryFullFromPush(
    callInfo: HistoryDataItem
) {
    val accessInfo = viewModel.getAccessInfo()
    navigateToHistoryFullDialog(callInfo, accessInfo)
}
