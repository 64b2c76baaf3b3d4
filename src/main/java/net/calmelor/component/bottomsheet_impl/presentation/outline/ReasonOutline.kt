/*
 * Binds ReasonUi items to item_reason rows, matches rows by text and loads remote images with
 * Coil's singleton image loader. Each holder keeps the Disposable of its pending image request.
 * Rebinding a recycled row therefore cancels the earlier load before a new one starts.
 */
package net.calmelor.component.bottomsheet_impl.presentation.outline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import coil3.SingletonImageLoader
import coil3.request.Disposable
import coil3.request.ImageRequest
import coil3.request.target
import net.calmelor.android.component.bottomsheet_impl.R
import net.calmelor.android.component.bottomsheet_impl.databinding.ItemReasonBinding
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

/**
 * One reason of the extended bottom sheet: its text and an image, from a drawable id or, when
 * that is missing, from a URL. Without either the image is hidden.
 */
internal class ReasonOutline : ItemOutline<ItemReasonBinding, ReasonUi> {

    override fun isRelativeItem(item: Item): Boolean = item is ReasonUi

    override fun getLayoutId(): Int = R.layout.item_reason

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemReasonBinding, ReasonUi> =
        ViewHolder(ItemReasonBinding.inflate(layoutInflater, parent, false))

    override fun getDiffUtil(): DiffUtil.ItemCallback<ReasonUi> =
        object : DiffUtil.ItemCallback<ReasonUi>() {
            override fun areItemsTheSame(oldItem: ReasonUi, newItem: ReasonUi) = oldItem.text == newItem.text

            override fun areContentsTheSame(oldItem: ReasonUi, newItem: ReasonUi) = oldItem == newItem
        }

    private class ViewHolder(
        binding: ItemReasonBinding
    ) : BaseViewHolder<ItemReasonBinding, ReasonUi>(binding) {
        /**
         * Handle of the current Coil load, or null when the row shows a drawable or no image; only
         * onBind reads or writes it.
         */
        private var imageRequest: Disposable? = null

        override fun onBind(item: ReasonUi) = with(binding) {
            text.text = item.text
            // Disposing first stops a slow load started for the row's previous item from landing
            // in the image after the row was reused for another item.
            imageRequest?.dispose()
            imageRequest = null
            when {
                // imageId wins when both are set, and the URL is then ignored; no request is
                // enqueued, so imageRequest stays null.
                item.imageId != null -> image.setImageResource(item.imageId)
                item.imageUrl != null -> imageRequest = SingletonImageLoader.get(image.context).enqueue(
                    ImageRequest.Builder(image.context).data(item.imageUrl).target(image).build()
                )
            }
            // Visibility is computed from the item rather than from the when, because with neither
            // source set the when leaves the image view untouched.
            image.visibility = if (item.imageId == null && item.imageUrl == null) View.GONE else View.VISIBLE
        }
    }
}
