/*
 * Tells the paging adapter when two list entries are the same row and when the row must be
 * rebound. Entries of different SectionDataItem subclasses never match; identity compares dates
 * formatted with the adapter's patterns, while contents compare the whole content or header by
 * equals.
 */
package net.calmelor.feature.history_call_impl.presenter.history.list.adapters

import androidx.recyclerview.widget.DiffUtil

import net.calmelor.feature.history_call_impl.presenter.history.list.SectionDataItem
import net.calmelor.feature.history_call_impl.presenter.history.list.utils.getDate

// region Diff Util

internal class HistoryDiffUtilCallback : DiffUtil.ItemCallback<SectionDataItem>() {

    /**
     * Identity is only the formatted date, so two content items both at 14:07 count as the same
     * row even on different days; headers match by day and month via "d MMMM".
     */
    override fun areItemsTheSame(oldItem: SectionDataItem, newItem: SectionDataItem): Boolean {
        // This check guarantees newItem has oldItem's subclass before the casts below.
        if (oldItem::class != newItem::class) return false
        return when (oldItem) {
            is SectionDataItem.ContentDataItem -> {
                oldItem.content.createDate.getDate(format = IntercomHistoryAdapter.DATE_FORMAT_CONTENT) ==
                    (newItem as SectionDataItem.ContentDataItem).content.createDate.getDate(
                        format = IntercomHistoryAdapter.DATE_FORMAT_CONTENT
                    )
            }
            is SectionDataItem.HeaderDataItem -> {
                oldItem.header.getDate(format = IntercomHistoryAdapter.DATE_FORMAT_HEADER) ==
                    (newItem as SectionDataItem.HeaderDataItem).header.getDate(
                        format = IntercomHistoryAdapter.DATE_FORMAT_HEADER
                    )
            }
        }
    }

    /**
     * Any difference that equals reports on content or header makes the row rebind.
     */
    override fun areContentsTheSame(oldItem: SectionDataItem, newItem: SectionDataItem): Boolean {
        if (oldItem::class != newItem::class) return false
        return when (oldItem) {
            is SectionDataItem.ContentDataItem ->
                (oldItem.content == (newItem as SectionDataItem.ContentDataItem).content)
            is SectionDataItem.HeaderDataItem ->
                (oldItem.header == (newItem as SectionDataItem.HeaderDataItem).header)
        }
    }
}

// endregion
