/*
 * Renders invited users in the editing state as list rows that offer deletion. The outline handles
 * items of type EditableListType.UserEditing and inflates the editing row layout. Its ViewHolder
 * gets the delete callback given to the constructor. On bind, each row shows the user's name and
 * getFirstChars of that name, and a click on the status view sends the row's user to the delete
 * callback. The DiffUtil callback matches rows by userId and treats a row as unchanged only when
 * the whole user value is equal.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.permanent.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.YardIntercomAccessUserEditingItemBinding
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomInvitedUser
import net.calmelor.library.core_common.extensions.getFirstChars
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

/**
 * User for intercom access, editing state.
 * User displayed with delete option button.
 */
internal class PermAccessUserEditingOutline(
    private val deleteAction: (IntercomInvitedUser) -> Unit,
) : ItemOutline<YardIntercomAccessUserEditingItemBinding, EditableListType.UserEditing> {

    inner class ViewHolder(
        binding: YardIntercomAccessUserEditingItemBinding,
        private val deleteAction: (IntercomInvitedUser) -> Unit,
    ) : BaseViewHolder<YardIntercomAccessUserEditingItemBinding, EditableListType.UserEditing>(binding) {

        override fun onBind(item: EditableListType.UserEditing) {
            with(binding) {
                val user = item.user
                intercomAccessUserName.text = user.name
                // A null name gives null here through the safe call, so the short label is left
                // without text and no exception is thrown.
                intercomAccessUserShort.text = user.name?.getFirstChars()
                // The listener captures the user from this bind, so a recycled holder always
                // deletes the user it was last bound to.
                intercomAccessUserStatus.setOnClickListener { deleteAction(user) }
            }
        }
    }

    override fun isRelativeItem(item: Item): Boolean = item is EditableListType.UserEditing

    override fun getLayoutId(): Int = R.layout.yard_intercom_access_user_editing_item

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): BaseViewHolder<YardIntercomAccessUserEditingItemBinding,
            EditableListType.UserEditing> {
        // Passing false leaves the row unattached, because the RecyclerView attaches item views
        // itself.
        val binding =
            YardIntercomAccessUserEditingItemBinding.inflate(
                layoutInflater, parent,
                false
            )

        return ViewHolder(binding, deleteAction)
    }

    override fun getDiffUtil(): DiffUtil.ItemCallback<EditableListType.UserEditing> =
        object : DiffUtil.ItemCallback<EditableListType.UserEditing>() {
            override fun areItemsTheSame(
                oldItem: EditableListType.UserEditing,
                newItem: EditableListType.UserEditing,
            ): Boolean {
                // Identity rests on userId alone, so a user whose name changed is still the same
                // row and gets a change update rather than a remove and insert.
                return oldItem.user.userId == newItem.user.userId
            }

            override fun areContentsTheSame(
                oldItem: EditableListType.UserEditing,
                newItem: EditableListType.UserEditing,
            ): Boolean {
                // This uses the equals of IntercomInvitedUser, so any change to any of its
                // compared fields rebinds the row.
                return oldItem.user == newItem.user
            }
        }
}
