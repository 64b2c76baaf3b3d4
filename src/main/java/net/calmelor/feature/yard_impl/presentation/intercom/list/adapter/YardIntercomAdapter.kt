/*
 * Binds the short intercom list, capping the number of rows shown and filling each with a
 * snapshot, address parts, an alias and an open button. Each bind clears or loads the snapshot,
 * sets the text colours and writes the text. It then builds a fresh OpenButtonManager from the
 * base adapter's callbacks and the injected handler. The isAvailable flag and the callbacks are
 * read only when a row binds, so set them before submitting the list.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.list.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calmelor.extensions.empty

import javax.inject.Inject

import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.YardIntercomListItemBinding
import net.calmelor.feature.yard_data_api.api.data.loader.YardSnapshotLoader
import net.calmelor.feature.yard_data_api.api.data.loader.YardSnapshotLoaderInfo
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_data_api.api.utils.MAX_YARD_LIST_SIZE
import net.calmelor.feature.yard_data_api.api.utils.trimIntercomAddress
import net.calmelor.feature.yard_impl.domain.openbutton.OpenButtonManager
import net.calmelor.feature.yard_impl.domain.openbutton.handler.OpenButtonHandler
import net.calmelor.feature.yard_impl.presentation.views.BaseIntercomItemView
import net.calmelor.feature.yard_impl.presentation.yardViews.IntercomItemView
import net.calmelor.feature.yard_impl.utils.interfaces.IntercomShortListClickListener
import net.calmelor.library.core_common.listeners.setSafeOnClickListener

class YardIntercomAdapter @Inject constructor(
    private val openButtonHandler: OpenButtonHandler,
    private val snapshotLoader: YardSnapshotLoader
) : BaseIntercomAdapter<YardIntercomAdapter.ViewHolder>() {

    var clickListener: IntercomShortListClickListener? = null
    var onReviewLaunchRequested: (() -> Unit)? = null
    var isMainList = true
    var isAvailable = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = YardIntercomListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    // The short list shows at most five intercoms
    override fun getItemCount(): Int {
        // Rows past the cap stay in currentList but are never bound. With eight items and a cap of
        // five, positions 5 to 7 are skipped.
        return if (currentList.size > MAX_YARD_LIST_SIZE) MAX_YARD_LIST_SIZE else currentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(private val binding: YardIntercomListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val contentView: IntercomItemView = binding.yardContentItem

        internal fun bind(listItem: DomofonRelays) {
            val url = listItem.imageUrl
            val isImageAvailable = !url.isNullOrEmpty()

            // A recycled holder still shows the previous row's image, so an empty or null url
            // clears it instead of leaving it in place.
            if (url.isNullOrEmpty()) {
                removeSnapshot()
            } else {
                loadSnapshot(url)
            }

            contentView.apply {
                // The colours depend on both whether this row has a snapshot and the adapter-wide
                // availability flag.
                setTextColors(isImageAvailable, this@YardIntercomAdapter.isAvailable)
            }

            bindSharedIntercom(listItem)
            getOpenButtonManager(listItem)
            setOnClickListener(listItem)
        }

        private fun setOnClickListener(listItem: DomofonRelays) {
            binding.root.setSafeOnClickListener {
                clickListener?.onItemClick(listItem)
            }
        }

        private fun getOpenButtonManager(listItem: DomofonRelays): OpenButtonManager {
            // One handler serves every row, so init runs again with the same callback on each bind
            // whenever the callback is set.
            onReviewLaunchRequested?.let { openButtonHandler.init(it) }
            val manager = OpenButtonManager(
                handler = openButtonHandler,
                view = contentView as BaseIntercomItemView,
                data = listItem,
                navigateToManual,
                navigateToOpenServiceSettings,
                openFailedAction
            )
            // The interceptor is copied at bind time, which is why the base class rebinds
            // everything when it changes.
            manager.setBlockingInterceptor(btnInterceptor)
            return manager
        }

        private fun bindSharedIntercom(listItem: DomofonRelays) {
            // Missing address parts fall back to empty strings, so an address that yields only one
            // part shows no house.
            val addressParts = trimIntercomAddress(listItem.address)
            val address = addressParts.getOrNull(0) ?: String.empty()
            val house = addressParts.getOrNull(1) ?: String.empty()
            // An entrance number wins over relayType. For entranceNum 3 the entrance label is
            // formatted with 3 even if relayType is set, and when neither is present the details
            // line is empty.
            val alias = listItem.entranceNum?.let(::getEntranceString)
                ?: listItem.relayType
                ?: String.empty()

            setData(
                details = alias,
                primary = address,
                house = house,
                ellipsize = TextUtils.TruncateAt.START
            )
        }

        private fun setData(
            details: String,
            primary: String,
            house: String = String.empty(),
            ellipsize: TextUtils.TruncateAt = TextUtils.TruncateAt.END
        ) {
            contentView.apply {
                setDetailsText(details)
                setPrimaryText(primary, ellipsize)
                setHouse(house)
            }
        }

        private fun getEntranceString(num: Int) =
            itemView.context.getString(R.string.yard_entrance_label, num)

        private fun loadSnapshot(imageUrl: String) {
            snapshotLoader.loadInto(
                YardSnapshotLoaderInfo(
                    link = imageUrl,
                    view = contentView.snapshotView,
                    withBlur = !isAvailable
                )
            )
        }

        private fun removeSnapshot() {
            contentView.snapshotView.setImageDrawable(null)
        }

    }

}
