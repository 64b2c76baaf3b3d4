/*
 * Hands a page stream to the history adapter and ignores null. submitData suspends, so this must
 * run inside a coroutine.
 */
package net.calmelor.feature.history_call_impl.presenter.history

import androidx.paging.PagingData
import net.calmelor.feature.history_call_impl.presenter.history.list.SectionDataItem

internal suspend fun IntercomHistoryFragment.submitPagingData(data: PagingData<SectionDataItem>?) {
    if (data == null) return
    historyAdapter.submitData(data)
}
