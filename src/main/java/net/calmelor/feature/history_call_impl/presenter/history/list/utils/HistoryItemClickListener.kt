/*
 * Callbacks for taps in the history list: on a key, by its id string, or on a whole history entry.
 */
package net.calmelor.feature.history_call_impl.presenter.history.list.utils

import net.calmelor.feature.history_call_api.HistoryDataItem

interface HistoryItemClickListener {
    fun onKeyClick(keyId: String)

    fun onItemClick(content: HistoryDataItem)
}
