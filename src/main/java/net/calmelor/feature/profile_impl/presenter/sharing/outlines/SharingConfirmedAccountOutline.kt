/*
 * Binds SharingProfileUi.Confirmed rows to item_confirmed_account_details. Rows match by the pair
 * of userId and profileId and compare by equals. The holder shows name, phone and role text. The
 * actions button sends the row's ids, role and address to the listener given to the constructor.
 */
package net.calmelor.feature.profile_impl.presenter.sharing.outlines

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import net.calmelor.android.feature.profile_impl.R
import net.calmelor.android.feature.profile_impl.databinding.ItemConfirmedAccountDetailsBinding
import net.calmelor.feature.profile_impl.presenter.sharing.models.Role
import net.calmelor.feature.profile_impl.presenter.sharing.models.SharingProfileUi
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

/**
 * Row of a trustee whose access is confirmed: name, phone and role, with the actions button.
 */
class SharingConfirmedAccountOutline(
    private val listener: SharingConfirmedActionListener
) : ItemOutline<ItemConfirmedAccountDetailsBinding, SharingProfileUi.Confirmed> {

    /**
     * A fun interface, so callers can pass a lambda. The role is included so the handler knows the
     * current access level.
     */
    fun interface SharingConfirmedActionListener {
        fun onAction(userId: Int, profileId: Int?, role: Role, address: String?)
    }

    /**
     * False for SharingProfileUi.Unconfirmed and the other SharingProfileUi types.
     */
    override fun isRelativeItem(item: Item): Boolean = item is SharingProfileUi.Confirmed

    override fun getLayoutId(): Int = R.layout.item_confirmed_account_details

    override fun getViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<ItemConfirmedAccountDetailsBinding, SharingProfileUi.Confirmed> =
        ViewHolder(ItemConfirmedAccountDetailsBinding.inflate(layoutInflater, parent, false))

    override fun getDiffUtil(): DiffUtil.ItemCallback<SharingProfileUi.Confirmed> =
        object : DiffUtil.ItemCallback<SharingProfileUi.Confirmed>() {
            // The same userId under two profileIds gives two distinct rows. profileId may be null,
            // and two nulls with the same userId count as the same row.
            override fun areItemsTheSame(oldItem: SharingProfileUi.Confirmed, newItem: SharingProfileUi.Confirmed): Boolean =
                oldItem.userId == newItem.userId && oldItem.profileId == newItem.profileId

            override fun areContentsTheSame(oldItem: SharingProfileUi.Confirmed, newItem: SharingProfileUi.Confirmed): Boolean =
                oldItem == newItem
        }

    private inner class ViewHolder(binding: ItemConfirmedAccountDetailsBinding) : BaseViewHolder<ItemConfirmedAccountDetailsBinding, SharingProfileUi.Confirmed>(binding) {

        override fun onBind(item: SharingProfileUi.Confirmed) {
            // name may be null; the view then shows no text.
            binding.personalizationInfo.text = item.name
            binding.phone.text = item.phone
            binding.sharingInfo.text = item.roleDesc
            // The values are read from the bound item when the tap happens, so the listener gets
            // the data of the item bound last.
            binding.actionsButton.setOnClickListener { listener.onAction(item.userId, item.profileId, item.role, item.address) }
        }
    }
}
