/*
 * Sealed row model for the history list: a row is either header text or a content row that wraps
 * one history item. Each row gives a date through getContentDate.
 */
package net.calmelor.feature.history_call_impl.presenter.history.list

import com.calmelor.extensions.empty
import net.calmelor.feature.history_call_api.HistoryDataItem

sealed class SectionDataItem {
    abstract fun getContentDate(): String

    data class HeaderDataItem(val header: String) : SectionDataItem() {
        /**
         * Headers have no date, so they return String.empty().
         */
        override fun getContentDate(): String = String.empty()
    }

    data class ContentDataItem(val content: HistoryDataItem) : SectionDataItem() {
        override fun getContentDate(): String = content.createDate
    }
}
