/*
 * Binds SharingProfileUi.Unconfirmed rows to item_unconfirmed_account_details. Rows match by
 * userId and profileId and compare by equals. The holder shows name, phone and the role asked for.
 * The actions button reports the row's ids and address to the listener, without the role.
 */
package net.calmelor.feature.profile_impl.presenter.sharing.outlines

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import net.calmelor.android.feature.profile_impl.R
import net.calmelor.android.feature.profile_impl.databinding.ItemUnconfirmedAccountDetailsBinding
import net.calmelor.feature.profile_impl.presenter.sharing.models.SharingProfileUi
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

/**
 * Row of a user who asked for access and waits for confirmation: name, phone and the role asked for, with the actions button.
 */
class SharingUnconfirmedAccountOutline(
    private val listener: SharingUnconfirmedActionListener
) : ItemOutline<ItemUnconfirmedAccountDetailsBinding, SharingProfileUi.Unconfirmed> {

    /**
     * A fun interface, so callers can pass a lambda. Unlike the confirmed listener it carries no
     * role, so the handler decides what to do from the ids and address alone.
     */
    fun interface SharingUnconfirmedActionListener {
        fun onAction(userId: Int, profileId: Int?, address: String?)
    }

    /**
     * False for Confirmed rows, which go to SharingConfirmedAccountOutline.
     */
    override fun isRelativeItem(item: Item): Boolean = item is SharingProfileUi.Unconfirmed

    override fun getLayoutId(): Int = R.layout.item_unconfirmed_account_details

    override fun getViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<ItemUnconfirmedAccountDetailsBinding, SharingProfileUi.Unconfirmed> =
        ViewHolder(ItemUnconfirmedAccountDetailsBinding.inflate(layoutInflater, parent, false))

    override fun getDiffUtil(): DiffUtil.ItemCallback<SharingProfileUi.Unconfirmed> =
        object : DiffUtil.ItemCallback<SharingProfileUi.Unconfirmed>() {
            // Identity is the pair of userId and profileId. Two rows with the same userId but
            // different profileIds stay distinct.
            override fun areItemsTheSame(oldItem: SharingProfileUi.Unconfirmed, newItem: SharingProfileUi.Unconfirmed): Boolean =
                oldItem.userId == newItem.userId && oldItem.profileId == newItem.profileId

            override fun areContentsTheSame(oldItem: SharingProfileUi.Unconfirmed, newItem: SharingProfileUi.Unconfirmed): Boolean =
                oldItem == newItem
        }

    private inner class ViewHolder(binding: ItemUnconfirmedAccountDetailsBinding) : BaseViewHolder<ItemUnconfirmedAccountDetailsBinding, SharingProfileUi.Unconfirmed>(binding) {

        override fun onBind(item: SharingProfileUi.Unconfirmed) {
            binding.personalizationInfo.text = item.name
            binding.phone.text = item.phone
            // roleDesc is the text of the role requested, already resolved in the item.
            binding.sharingInfo.text = item.roleDesc
            // The item's role is not passed, even though the row shows its text.
            binding.actionsButton.setOnClickListener { listener.onAction(item.userId, item.profileId, item.address) }
        }
    }
}
