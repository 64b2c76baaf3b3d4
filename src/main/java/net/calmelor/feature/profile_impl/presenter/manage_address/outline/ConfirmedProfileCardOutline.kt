/*
 * Binds ProfileUI.Confirmed cards to item_card_manage_address_confirmed. Items match by userId and
 * compare by equals. Each bind fills the texts from the item and re-attaches two listeners. The
 * card body reports only the userId, while the more button passes the whole item so its handler
 * has every field.
 */
package net.calmelor.feature.profile_impl.presenter.manage_address.outline

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import net.calmelor.android.feature.profile_impl.R
import net.calmelor.android.feature.profile_impl.databinding.ItemCardManageAddressConfirmedBinding
import net.calmelor.feature.profile_impl.data.model.manage_address.ProfileUI
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

/**
 * A confirmed contract card on the contracts screen: address (or its alias), owner, account number,
 * role and services, the radio mark of the current one. A card click picks the contract by its
 * user id; the more button opens its actions.
 */
class ConfirmedProfileCardOutline(
    private val onConfirmedCardClicked: (Int) -> Unit,
    private val onMoreClicked: (ProfileUI.Confirmed) -> Unit,
) : ItemOutline<ItemCardManageAddressConfirmedBinding, ProfileUI.Confirmed> {

    override fun isRelativeItem(item: Item): Boolean = item is ProfileUI.Confirmed

    override fun getLayoutId(): Int = R.layout.item_card_manage_address_confirmed

    override fun getViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<ItemCardManageAddressConfirmedBinding, ProfileUI.Confirmed> =
        ViewHolder(ItemCardManageAddressConfirmedBinding.inflate(layoutInflater, parent, false))

    override fun getDiffUtil(): DiffUtil.ItemCallback<ProfileUI.Confirmed> =
        object : DiffUtil.ItemCallback<ProfileUI.Confirmed>() {
            // userId alone is the identity; two cards with the same userId are one row.
            override fun areItemsTheSame(oldItem: ProfileUI.Confirmed, newItem: ProfileUI.Confirmed): Boolean =
                oldItem.userId == newItem.userId

            override fun areContentsTheSame(oldItem: ProfileUI.Confirmed, newItem: ProfileUI.Confirmed): Boolean =
                oldItem == newItem
        }

    private inner class ViewHolder(binding: ItemCardManageAddressConfirmedBinding) :
        BaseViewHolder<ItemCardManageAddressConfirmedBinding, ProfileUI.Confirmed>(binding) {

        override fun onBind(item: ProfileUI.Confirmed) {
            // With alias "Home" and address "Main St 1", the title reads "Home" and the subtitle
            // "Main St 1". With a null alias, the title reads "Main St 1" and the subtitle is
            // cleared. An empty alias is not null, so it still takes the title.
            binding.title.text = item.addressAlias ?: item.address
            binding.subtitle.text = if (item.addressAlias != null) item.address else null
            binding.userName.text = item.userName
            binding.accountNumber.text = item.personalNumber
            binding.role.text = item.roleName
            binding.serviceList.text = item.serviceList
            // The radio mark is a drawable prepared in the item, so the outline itself does not
            // know which card is current.
            binding.checkedIcon.setImageDrawable(item.checkedIcon)
            // Only userId travels with the click.
            binding.root.setOnClickListener { onConfirmedCardClicked(item.userId) }
            // The more button gets the whole item, unlike the card click.
            binding.moreAction.setOnClickListener { onMoreClicked(item) }
        }
    }
}
