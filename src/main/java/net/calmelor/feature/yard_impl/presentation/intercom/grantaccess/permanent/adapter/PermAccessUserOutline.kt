/*
 * Renders invited users as read-only rows that show their invite status. The outline handles items
 * of type EditableListType.User and inflates the plain row layout. Its ViewHolder shows the user's
 * name and getFirstChars of that name, and it picks a status icon from the user's result. A tap on
 * the whole row sends that user to the info callback given to the constructor. The DiffUtil
 * callback matches rows by userId and checks for changed content by comparing the whole user
 * value.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.permanent.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.YardIntercomAccessUserItemBinding
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomInvitedUser
import net.calmelor.library.core_common.extensions.getFirstChars
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline
import net.calmelor.library.core_common_ui.outlines.data.InviteState

/**
 * User for intercom access.
 * User displayed with access status.
 */
internal class PermAccessUserOutline(
    private val infoAction: (IntercomInvitedUser) -> Unit,
) : ItemOutline<YardIntercomAccessUserItemBinding, EditableListType.User> {

    inner class ViewHolder(
        binding: YardIntercomAccessUserItemBinding,
        private val infoAction: (IntercomInvitedUser) -> Unit,
    ) : BaseViewHolder<YardIntercomAccessUserItemBinding, EditableListType.User>(binding) {

        override fun onBind(item: EditableListType.User) {
            with(binding) {
                val user = item.user
                intercomAccessUserName.text = user.name
                // A null name makes the safe call yield null, so the short label is left without
                // text.
                intercomAccessUserShort.text = user.name?.getFirstChars()

                // The icon is chosen from the raw result value compared with each InviteState
                // value. For example, a result equal to STATE_ACTIVE's value shows the green icon.
                // A value that matches neither STATE_AWAIT nor STATE_ACTIVE falls into the else
                // branch and shows red.
                intercomAccessUserStatus.setImageResource(
                    when (user.result) {
                        InviteState.STATE_AWAIT.value -> R.drawable.ic_intercom_access_gray
                        InviteState.STATE_ACTIVE.value -> R.drawable.ic_intercom_access_green
                        else -> R.drawable.ic_intercom_access_red
                    }
                )
                // Here the listener is set on the root, so the whole row is clickable. The editing
                // outline sets its listener only on the status view.
                root.setOnClickListener { infoAction(user) }
            }
        }
    }

    override fun isRelativeItem(item: Item): Boolean = item is EditableListType.User

    override fun getLayoutId(): Int = R.layout.yard_intercom_access_user_item

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): BaseViewHolder<YardIntercomAccessUserItemBinding, EditableListType.User> {
        // Passing false leaves the row unattached, because the RecyclerView attaches item views
        // itself.
        val binding =
            YardIntercomAccessUserItemBinding.inflate(
                layoutInflater, parent,
                false
            )

        return ViewHolder(binding, infoAction)
    }

    override fun getDiffUtil(): DiffUtil.ItemCallback<EditableListType.User> =
        object : DiffUtil.ItemCallback<EditableListType.User>() {
            override fun areItemsTheSame(
                oldItem:
                EditableListType.User, newItem: EditableListType.User,
            ): Boolean {
                // Because identity is userId, a change in status keeps the same row and only
                // rebinds it, so the icon is updated in place.
                return oldItem.user.userId == newItem.user.userId
            }

            override fun areContentsTheSame(
                oldItem:
                EditableListType.User, newItem: EditableListType.User,
            ): Boolean {
                // Any difference in the user value, for example a new result, marks the contents
                // as changed and triggers onBind again.
                return oldItem.user == newItem.user
            }
        }
}
