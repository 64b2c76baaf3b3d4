/*
 * Binds AddressAction items to address_action_item rows and forwards taps to two callbacks.
 * AddressActionListener receives the picked row, and AddressEditListener receives the row's userId
 * from the pencil. Rows are matched by userId, and the check mark comes from a CheckIcon on the
 * item, whose state also takes part in the content comparison.
 */
package net.calmelor.component.personalization_impl.presentation.changeaddress

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import net.calmelor.android.component.personalization_impl.R
import net.calmelor.android.component.personalization_impl.databinding.AddressActionItemBinding
import net.calmelor.component.bottomsheet_impl.presentation.data.BottomSheetIcon
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

/**
 * Row of an address in the address sheets: the alias (or the address) as title, the address under
 * an alias, the personal account, a check mark for the chosen row and, when editable, a pencil
 * that asks to edit the alias of the row's user.
 */
class AddressActionOutline(
    private val addressActionListener: AddressActionListener,
    private val addressEditListener: AddressEditListener,
    parentFragmentName: String?,
    private val isEditable: Boolean
) : ItemOutline<AddressActionItemBinding, AddressAction> {

    /**
     * A fun interface, so callers can pass a lambda or a function reference;
     * GrantAcceptBottomSheet wraps ::onAddressChosen this way.
     */
    fun interface AddressActionListener {
        fun onAddressAction(addressAction: AddressAction)
    }

    fun interface AddressEditListener {
        fun onEditAddress(userId: Int)
    }

    override fun isRelativeItem(item: Item): Boolean = item is AddressAction

    override fun getLayoutId(): Int = R.layout.address_action_item

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<AddressActionItemBinding, AddressAction> =
        AddressActionHolder(AddressActionItemBinding.inflate(layoutInflater, parent, false))

    override fun getDiffUtil(): DiffUtil.ItemCallback<AddressAction> =
        object : DiffUtil.ItemCallback<AddressAction>() {
            // userId is the row's identity, so an address whose alias or text changes is rebound
            // in place rather than removed and inserted.
            override fun areItemsTheSame(oldItem: AddressAction, newItem: AddressAction): Boolean =
                oldItem.userId == newItem.userId

            override fun areContentsTheSame(oldItem: AddressAction, newItem: AddressAction): Boolean =
                oldItem == newItem && isChecked(oldItem) == isChecked(newItem)
        }

    /**
     * Only a CheckIcon with isChecked true gives true; a DefaultIcon, an unchecked CheckIcon or
     * any other icon value gives false.
     */
    private fun isChecked(item: AddressAction): Boolean =
        (item.icon as? BottomSheetIcon.CheckIcon)?.isChecked == true

    /**
     * Inner, so the holder reads isEditable, both listeners and isChecked straight from its
     * outline.
     */
    private inner class AddressActionHolder(
        binding: AddressActionItemBinding
    ) : BaseViewHolder<AddressActionItemBinding, AddressAction>(binding) {

        override fun onBind(item: AddressAction) = with(binding) {
            // A blank alias such as "  " counts as none: the address becomes the title and the
            // subtitle is hidden, so the address is not shown twice.
            val alias = item.addressAlias?.takeIf { it.isNotBlank() }
            title.text = alias ?: item.address
            subtitle.text = item.address
            subtitle.isVisible = alias != null
            // The text is set even when the view will be hidden, so a recycled row never keeps
            // another account's number.
            personalAccount.text = item.personalAccount.orEmpty()
            personalAccount.isVisible = !item.personalAccount.isNullOrEmpty()
            checkedIcon.isVisible = isChecked(item)
            (item.icon as? BottomSheetIcon.DefaultIcon)?.let { icon.setImageResource(it.id) }
            iconEditName.isVisible = isEditable
            // The listener is set even while the pencil is hidden; GrantAcceptBottomSheet passes
            // an empty edit listener and isEditable false.
            iconEditName.setOnClickListener { addressEditListener.onEditAddress(item.userId) }
            // The inner layout and the root both forward the same item, so a tap anywhere in the
            // row picks it.
            actionLayout.setOnClickListener { addressActionListener.onAddressAction(item) }
            root.setOnClickListener { addressActionListener.onAddressAction(item) }
        }
    }
}
