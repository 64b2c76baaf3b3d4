/*
 * Defines how a SharingProfileUi.RequestedAccessTitle item is recognised, inflated, diffed and
 * bound by an adapter built from outlines. Its view holder shows the item's count as text.
 */
package net.calmelor.feature.profile_impl.presenter.sharing.outlines

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import net.calmelor.android.feature.profile_impl.R
import net.calmelor.android.feature.profile_impl.databinding.ItemRequestAccessTitleBinding
import net.calmelor.feature.profile_impl.presenter.sharing.models.SharingProfileUi
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

class SharingRequestedAccessTitleOutline : ItemOutline<ItemRequestAccessTitleBinding, SharingProfileUi.RequestedAccessTitle> {
    /**
     * Matches only RequestedAccessTitle items; items of any other type are left to the other
     * outlines.
     */
    override fun isRelativeItem(item: Item): Boolean = item is SharingProfileUi.RequestedAccessTitle

    override fun getLayoutId(): Int = R.layout.item_request_access_title

    override fun getViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<ItemRequestAccessTitleBinding, SharingProfileUi.RequestedAccessTitle> =
        ViewHolder(ItemRequestAccessTitleBinding.inflate(layoutInflater, parent, false))

    override fun getDiffUtil(): DiffUtil.ItemCallback<SharingProfileUi.RequestedAccessTitle> =
        object : DiffUtil.ItemCallback<SharingProfileUi.RequestedAccessTitle>() {
            // Two titles count as the same entry only when their counts match, so a change of
            // count is treated as one row replaced by another rather than as the same row updated.
            override fun areItemsTheSame(
                oldItem: SharingProfileUi.RequestedAccessTitle,
                newItem: SharingProfileUi.RequestedAccessTitle
            ): Boolean = oldItem.count == newItem.count

            // Applies once the counts already match, and compares the whole item for any other
            // difference.
            override fun areContentsTheSame(
                oldItem: SharingProfileUi.RequestedAccessTitle,
                newItem: SharingProfileUi.RequestedAccessTitle
            ): Boolean = oldItem == newItem
        }

    private inner class ViewHolder(binding: ItemRequestAccessTitleBinding) : BaseViewHolder<ItemRequestAccessTitleBinding, SharingProfileUi.RequestedAccessTitle>(binding) {

        /**
         * Writes the count as decimal text, so a count of 2 shows as "2".
         */
        override fun onBind(item: SharingProfileUi.RequestedAccessTitle) {
            binding.countItem.text = item.count.toString()
        }
    }
}
