/*
 * Renders a paged list of call-history entries mixed with date headers in a RecyclerView, and also
 * feeds the sticky-header mechanism. Each paging item is mapped to a view type by its
 * SectionDataItem subclass; that type picks a ContentViewHolder or HeaderViewHolder, and binding
 * casts the item back to fill the holder. Content rows get a title with an optional clickable key
 * name, a masked key id, address, time and, when an image link exists, an image loaded through the
 * injected loader. Key-name and image taps go to the listener given to setItemClickListener and
 * are dropped while none is set.
 */
package net.calmelor.feature.history_call_impl.presenter.history.list.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import com.commit451.coiltransformations.CropTransformation
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible

import net.calmelor.android.feature.history_call_impl.R
import net.calmelor.android.library.core_common_ui.R as CoreCommonUiR
import net.calmelor.feature.history_call_api.HistoryDataItem
import net.calmelor.feature.history_call_api.HistoryParams
import net.calmelor.feature.history_call_impl.presenter.history.list.SectionDataItem
import net.calmelor.feature.history_call_impl.presenter.history.list.holders.ContentViewHolder
import net.calmelor.feature.history_call_impl.presenter.history.list.holders.HeaderViewHolder
import net.calmelor.feature.history_call_impl.presenter.history.list.stickHeaders.StickHeaderInterface
import net.calmelor.feature.history_call_impl.presenter.history.list.utils.HistoryItemClickListener
import net.calmelor.feature.history_call_impl.presenter.history.list.utils.HistoryItemType
import net.calmelor.feature.history_call_impl.presenter.history.list.utils.HistoryType
import net.calmelor.feature.history_call_impl.presenter.history.list.utils.getDate
import net.calmelor.feature.history_call_impl.presenter.history.list.utils.getHistoryType
import net.calmelor.feature.history_call_impl.presenter.history.list.utils.getTypeImgSource
import net.calmelor.feature.yard_data_api.api.data.loader.YardSnapshotLoader
import net.calmelor.feature.yard_data_api.api.data.loader.YardSnapshotLoaderInfo
import net.calmelor.library.core_common.nfc.convertHexUidToDecimal
import net.calmelor.library.core_common_ui.spannedtext.SpannedText
import net.calmelor.library.core_common_ui.spannedtext.setSpannedText

import timber.log.Timber

class IntercomHistoryAdapter(private val loader: YardSnapshotLoader) :
    PagingDataAdapter<SectionDataItem, RecyclerView.ViewHolder>(HistoryDiffUtilCallback()),
    StickHeaderInterface {

    /**
     * Stays null until setItemClickListener runs, so taps before that are silently ignored by the
     * safe calls below.
     */
    private var clickListener: HistoryItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any other viewType, including ITEM_UNKNOWN from getItemViewType, makes holder creation
        // throw.
        return when (viewType) {
            HistoryItemType.ITEM_CONTENT.value -> ContentViewHolder.from(parent = parent)
            HistoryItemType.ITEM_HEADER.value -> HeaderViewHolder.from(parent = parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null placeholder item, or any exception while reading the item, yields ITEM_UNKNOWN
        // instead of propagating.
        return runCatching {
            when (getItem(position)) {
                is SectionDataItem.ContentDataItem -> HistoryItemType.ITEM_CONTENT.value
                is SectionDataItem.HeaderDataItem -> HistoryItemType.ITEM_HEADER.value
                else -> HistoryItemType.ITEM_UNKNOWN.value
            }
        }.getOrElse { HistoryItemType.ITEM_UNKNOWN.value }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        when (holder) {
            is ContentViewHolder -> setContent(holder = holder, position)
            is HeaderViewHolder -> setHeader(holder = holder, position = position)
        }
    }

    /**
     * Only the first content item of the loaded snapshot is checked, with headers skipped; it is
     * returned only when its type is exactly "HANDSET_CALL", otherwise null even if a later item
     * would match.
     */
    fun getContentMissedCall(): SectionDataItem.ContentDataItem? {
        return try {
            val value =
                snapshot().firstOrNull { dataItem -> dataItem is SectionDataItem.ContentDataItem }
            if (value != null && (value as SectionDataItem.ContentDataItem).content.type == "HANDSET_CALL") {
                value
            } else {
                null
            }
        } catch (e: ClassCastException) {
            Timber.tag(IntercomHistoryAdapter::class.simpleName ?: "").e(e)
            null
        }
    }

    private fun setHeader(holder: HeaderViewHolder, position: Int) {
        // The cast holds because only header items get the header view type, and only that type
        // creates HeaderViewHolder.
        with(getItem(position = position) as SectionDataItem.HeaderDataItem) {
            val date: String = header.getDate(DATE_FORMAT_HEADER)
            holder.historyHeaderText = date
        }
    }

    private fun setContent(holder: ContentViewHolder, position: Int) {
        with(getItem(position = position) as SectionDataItem.ContentDataItem) {
            with(content) {
                setContentType(holder = holder, type = type, params = params)
                setContentBody(holder = holder, historyDataItem = this)
                // A null or empty link must clear the image, click handler and card, since a
                // recycled holder still shows the previous row's picture.
                when {
                    imageLink.isNullOrEmpty() -> {
                        removeContentImage(holder = holder)
                    }
                    else -> loadImage(holder = holder, historyDataItem = this)
                }
            }
        }
    }

    private fun setContentType(
        holder: ContentViewHolder,
        type: String?,
        params: HistoryParams
    ) {
        // The raw type string becomes a HistoryType, which selects both the icon and the title
        // text.
        val historyType = type.getHistoryType()
        val typeImageDrawable = historyType.getTypeImgSource()
        holder.typeEvent.setSpannedText(list = getText(type = historyType, params = params))
        holder.typeImage.setImageResource(typeImageDrawable)
        // Without an rfid the key id view is hidden, so a recycled row cannot show a stale id.
        params.rfid?.let { rfid ->
            holder.keyId.text = holder.itemView.context.getHiddenKeyId(rfid)
            holder.keyId.setVisible()
        } ?: holder.keyId.setGone()
    }

    /**
     * The title is always the first span; only OPEN_EXTERNAL and OPEN_INTERNAL append a second
     * one, either the key name in brand blue that reports the rfid on tap, or a default-name
     * string with no tap action when name is null.
     */
    private fun getText(type: HistoryType, params: HistoryParams) = buildList<SpannedText> {
        add(element = SpannedText(type.titleRes))
        when (type) {
            HistoryType.OPEN_EXTERNAL,
            HistoryType.OPEN_INTERNAL ->
                add(
                    element = params.name?.let { keyName ->
                        SpannedText(textString = keyName, color = CoreCommonUiR.color.colorBrandBlue) {
                            // With no rfid the tap does nothing.
                            params.rfid?.let { rfid -> clickListener?.onKeyClick(keyId = rfid) }
                        }
                    } ?: SpannedText(R.string.yard_intercom_history_key_default_name)
                )
            else -> Unit
        }
    }

    private fun setContentBody(holder: ContentViewHolder, historyDataItem: HistoryDataItem) {
        // A missing address shows as empty text; the time is formatted with "HH:mm", giving for
        // example 14:07.
        holder.address = historyDataItem.params.address.orEmpty()
        holder.date = historyDataItem.createDate.getDate(DATE_FORMAT_CONTENT)
    }

    /**
     * Besides clearing the image, the card is hidden and the row made non-clickable.
     */
    private fun removeContentImage(holder: ContentViewHolder) {
        with(holder) {
            image.setImageDrawable(null)
            image.setOnClickListener(null)
            holder.imageCardVisibility = View.GONE
            itemView.isClickable = false
        }
    }

    private fun loadImage(
        holder: ContentViewHolder,
        historyDataItem: HistoryDataItem
    ) {
        // The loader gets the link, the target view and a center crop.
        loader.loadInto(
            info = YardSnapshotLoaderInfo(
                link = historyDataItem.imageLink,
                view = holder.image,
                transformations = listOf(CropTransformation(CropTransformation.CropType.CENTER)),
            )
        )
        // The card is shown right away, before the image finishes loading; the tap passes the
        // whole HistoryDataItem.
        holder.imageCardVisibility = View.VISIBLE
        holder.image.setOnClickListener {
            clickListener?.onItemClick(content = historyDataItem)
        }
    }

    /**
     * Walks backward to the nearest header. With headers at 0 and 5, itemPosition 7 checks 7, 6,
     * then returns 5; if none is found it returns 0 even when position 0 is not a header.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var headerItemPosition = itemPosition
        while (0 <= headerItemPosition) {
            if (isHeader(position = headerItemPosition)) return headerItemPosition
            headerItemPosition--
        }
        return 0
    }

    override fun getHeaderLayout(headerPosition: Int): Int {
        return R.layout.intercom_history_header
    }

    /**
     * A temporary HeaderViewHolder wraps the sticky view to reuse its text setter; the cast
     * requires headerPosition to hold a header item.
     */
    override fun bindStickData(headerView: View, headerPosition: Int) {
        with(getItem(position = headerPosition) as SectionDataItem.HeaderDataItem) {
            val holder = HeaderViewHolder(view = headerView)
            holder.historyHeaderText = header.getDate(DATE_FORMAT_HEADER)
        }
    }

    /**
     * Because it goes through getItemViewType, null or unreadable positions count as non-headers.
     */
    override fun isHeader(position: Int): Boolean = getItemViewType(position = position) ==
        HistoryItemType.ITEM_HEADER.value

    internal fun setItemClickListener(clickListener: HistoryItemClickListener) {
        this.clickListener = clickListener
    }

    internal fun isEmpty(): Boolean = itemCount == 0

    /**
     * The hex UID is converted to decimal and only its last four characters are kept, or the whole
     * string if it is shorter, then inserted into the masked-id text.
     */
    private fun Context.getHiddenKeyId(keyId: String): String {
        val lastDigits = convertHexUidToDecimal(keyId).takeLast(VISIBLE_DIGITS_COUNT)
        return getString(R.string.intercom_history_hidden_key_id, lastDigits)
    }

    companion object {
        /**
         * Also used by HistoryDiffUtilCallback, so changing a pattern changes item identity there
         * too.
         */
        const val DATE_FORMAT_CONTENT = "HH:mm"

        const val DATE_FORMAT_HEADER = "d MMMM"

        private const val VISIBLE_DIGITS_COUNT = 4
    }
}
