/*
 * Passes each filter tab to the tab layout's addTabIfNotExists, in the set's iteration order.
 */
package net.calmelor.feature.history_call_impl.presenter.history

internal inline fun IntercomHistoryFragment.addFilterTabs(
    tabs: Set<HistoryFilterTab>
) {
    tabs.forEach { tab ->
        binding.tabLayout.addTabIfNotExists(tab)
    }
}
