/*
 * Binds ProfileUI.Unconfirmed cards to item_card_manage_address_unconfirmed. Items match by userId
 * and compare by equals. The holder fills address, owner, account number, role text and services
 * on each bind. The card click carries no data, while the more button passes the whole item.
 */
package net.calmelor.feature.profile_impl.presenter.manage_address.outline

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import net.calmelor.android.feature.profile_impl.R
import net.calmelor.android.feature.profile_impl.databinding.ItemCardManageAddressUnconfirmedBinding
import net.calmelor.feature.profile_impl.data.model.manage_address.ProfileUI
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

/**
 * A contract card whose access request is not confirmed yet: address, owner, account number, the
 * role asked for and services. A card click and the more button reach the screen.
 */
class UnconfirmedProfileCardOutline(
    private val onCardClicked: () -> Unit,
    private val onMoreClicked: (ProfileUI.Unconfirmed) -> Unit,
) : ItemOutline<ItemCardManageAddressUnconfirmedBinding, ProfileUI.Unconfirmed> {

    /**
     * False for ProfileUI.Confirmed, so confirmed and unconfirmed cards use separate layouts.
     */
    override fun isRelativeItem(item: Item): Boolean = item is ProfileUI.Unconfirmed

    override fun getLayoutId(): Int = R.layout.item_card_manage_address_unconfirmed

    override fun getViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<ItemCardManageAddressUnconfirmedBinding, ProfileUI.Unconfirmed> =
        ViewHolder(ItemCardManageAddressUnconfirmedBinding.inflate(layoutInflater, parent, false))

    override fun getDiffUtil(): DiffUtil.ItemCallback<ProfileUI.Unconfirmed> =
        object : DiffUtil.ItemCallback<ProfileUI.Unconfirmed>() {
            // Same identity rule as the confirmed card: userId alone.
            override fun areItemsTheSame(oldItem: ProfileUI.Unconfirmed, newItem: ProfileUI.Unconfirmed): Boolean =
                oldItem.userId == newItem.userId

            override fun areContentsTheSame(oldItem: ProfileUI.Unconfirmed, newItem: ProfileUI.Unconfirmed): Boolean =
                oldItem == newItem
        }

    private inner class ViewHolder(binding: ItemCardManageAddressUnconfirmedBinding) :
        BaseViewHolder<ItemCardManageAddressUnconfirmedBinding, ProfileUI.Unconfirmed>(binding) {

        override fun onBind(item: ProfileUI.Unconfirmed) {
            // Unlike the confirmed card, there is no alias here: the raw address is always the
            // text.
            binding.address.text = item.address
            binding.userName.text = item.userName
            binding.accountNumber.text = item.personalNumber
            // Shows roleDescr, the text already prepared in the item, not a role id.
            binding.role.text = item.roleDescr
            binding.serviceList.text = item.serviceList
            // The callback has no parameter, so its handler cannot tell which unconfirmed card was
            // tapped.
            binding.root.setOnClickListener { onCardClicked() }
            // The whole item goes to the more handler.
            binding.moreAction.setOnClickListener { onMoreClicked(item) }
        }
    }
}
