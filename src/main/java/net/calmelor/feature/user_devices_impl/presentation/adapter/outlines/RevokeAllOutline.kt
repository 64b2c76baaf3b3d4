/*
 * Draws the revoke-all row of the devices list. It claims only RevokeAllItem, inflates its layout
 * into a view holder, and on bind turns a click anywhere on the row into a call of the action
 * given at construction. Its diff callback treats any two revoke-all items as the same unchanged
 * row, so list updates never redraw it.
 */
package net.calmelor.feature.user_devices_impl.presentation.adapter.outlines

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import kotlin.Unit

import net.calmelor.android.feature.user_devices_impl.R
import net.calmelor.android.feature.user_devices_impl.databinding.RevokeAllItemBinding
import net.calmelor.feature.user_devices_impl.presentation.adapter.UserDeviceItem
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

class RevokeAllOutline(
    private val action: () -> Unit
) : ItemOutline<RevokeAllItemBinding, UserDeviceItem.RevokeAllItem> {
    /**
     * Selection is by type alone, so any RevokeAllItem in the list is drawn by this outline.
     */
    override fun isRelativeItem(item: Item): Boolean = item is UserDeviceItem.RevokeAllItem

    override fun getLayoutId(): Int = R.layout.revoke_all_item
    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<RevokeAllItemBinding, UserDeviceItem.RevokeAllItem> =
        ViewHolder(RevokeAllItemBinding.inflate(layoutInflater, parent, false))

    override fun getDiffUtil(): DiffUtil.ItemCallback<UserDeviceItem.RevokeAllItem> =
        object : DiffUtil.ItemCallback<UserDeviceItem.RevokeAllItem>() {
            // RevokeAllItem is a data object with a single instance, so this equality holds for
            // any two such items.
            override fun areItemsTheSame(
                oldItem: UserDeviceItem.RevokeAllItem,
                newItem: UserDeviceItem.RevokeAllItem
            ): Boolean = oldItem == newItem

            // The row shows no item data, so its content cannot differ between lists.
            override fun areContentsTheSame(
                oldItem: UserDeviceItem.RevokeAllItem,
                newItem: UserDeviceItem.RevokeAllItem
            ): Boolean = true
        }

    inner class ViewHolder(
        binding: RevokeAllItemBinding
    ) : BaseViewHolder<RevokeAllItemBinding, UserDeviceItem.RevokeAllItem>(binding) {
        /**
         * The listener is set again on each bind, but it always calls the same action, so
         * rebinding a recycled holder keeps the behaviour unchanged.
         */
        override fun onBind(item: UserDeviceItem.RevokeAllItem) {
            binding.root.setOnClickListener {
                action.invoke()
            }
        }
    }
}
