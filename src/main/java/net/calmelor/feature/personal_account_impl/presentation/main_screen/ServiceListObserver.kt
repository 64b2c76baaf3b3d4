/*
 * Passes each list delivered to this observer, in full, to the OutlinesAdapter through submitList.
 */
package net.calmelor.feature.personal_account_impl.presentation.main_screen

import androidx.lifecycle.Observer
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.OutlinesAdapter

private class ServiceListObserver(
    private val adapter: OutlinesAdapter
) : Observer<List<Item>> {
    override fun onChanged(value: List<Item>) {
        adapter.submitList(value)
    }
}
