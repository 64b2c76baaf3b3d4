/*
 * Forwards combined paging load states unchanged to the fragment's onLoadStateChanged handler.
 */
package net.calmelor.feature.history_call_impl.presenter.history

import androidx.paging.CombinedLoadStates

internal fun IntercomHistoryFragment.handleLoadStates(states: CombinedLoadStates) {
    onLoadStateChanged(states)
}
