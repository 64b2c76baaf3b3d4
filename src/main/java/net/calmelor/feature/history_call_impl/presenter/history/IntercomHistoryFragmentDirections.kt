/*
 * Builds the navigation action from the intercom history screen to the full history dialog. The
 * action carries one history item and two flags, packed into a Bundle under fixed keys. Callers
 * use the companion factory, which returns the private data class as NavDirections. The Bundle is
 * rebuilt each time arguments is read.
 */
package net.calmelor.feature.history_call_impl.presenter.history

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import net.calmelor.android.feature.history_call_impl.R
import net.calmelor.feature.history_call_api.HistoryDataItem

internal class IntercomHistoryFragmentDirections private constructor() {
    private data class ToHistoryFullDialog(
        val historyDataItem: HistoryDataItem,
        val hasUdr: Boolean = false,
        val hasSubs: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.toHistoryFullDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type of HistoryDataItem is checked at runtime. Parcelable is tried before
                // Serializable, and a type that is neither makes reading arguments throw.
                if (Parcelable::class.java.isAssignableFrom(HistoryDataItem::class.java)) {
                    result.putParcelable("historyDataItem", this.historyDataItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HistoryDataItem::class.java)) {
                    result.putSerializable("historyDataItem", this.historyDataItem as Serializable)
                } else {
                    throw UnsupportedOperationException(HistoryDataItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Both flags are always written, so the destination reads false when the caller
                // leaves them out.
                result.putBoolean("hasUdr", this.hasUdr)
                result.putBoolean("hasSubs", this.hasSubs)
                return result
            }
    }

    companion object {
        /**
         * Both flags default to false, which matches the defaults in the data class.
         */
        fun toHistoryFullDialog(
            historyDataItem: HistoryDataItem,
            hasUdr: Boolean = false,
            hasSubs: Boolean = false
        ): NavDirections = ToHistoryFullDialog(historyDataItem,
                hasUdr, hasSubs)
    }
}
