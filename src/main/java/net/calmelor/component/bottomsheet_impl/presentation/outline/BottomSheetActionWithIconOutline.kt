/*
 * Maps BottomSheetActionWithIcon items to rows of the sheet's list through the ItemOutline
 * contract, and every holder shares the outline's dismiss callback. Rows are matched by text and
 * rebound when equals reports a change. On each bind, onBind sets the visibility of every view it
 * touches and resets the tint, so a recycled row does not keep what its previous item showed.
 */
package net.calmelor.component.bottomsheet_impl.presentation.outline

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.DiffUtil
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.android.library.core_common_ui.databinding.BottomSheetActionWithIconBinding
import net.calmelor.component.bottomsheet_impl.presentation.data.BottomSheetActionType.BottomSheetActionWithIcon
import net.calmelor.component.bottomsheet_impl.presentation.data.BottomSheetIcon
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

/**
 * Row with an icon, or with a check mark shown while the item is checked, and an optional
 * subtext. iconTint is a colour resource. A click runs the action, then closes the sheet when the
 * action asks for it.
 */
internal class BottomSheetActionWithIconOutline(
    private val dismiss: () -> Unit
) : ItemOutline<BottomSheetActionWithIconBinding, BottomSheetActionWithIcon> {

    override fun isRelativeItem(item: Item): Boolean = item is BottomSheetActionWithIcon

    override fun getLayoutId(): Int = R.layout.bottom_sheet_action_with_icon

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<BottomSheetActionWithIconBinding, BottomSheetActionWithIcon> =
        ViewHolder(BottomSheetActionWithIconBinding.inflate(layoutInflater, parent, false), dismiss)

    override fun getDiffUtil(): DiffUtil.ItemCallback<BottomSheetActionWithIcon> =
        object : DiffUtil.ItemCallback<BottomSheetActionWithIcon>() {
            // Identity is the text only: renaming an action turns it into a removal plus an
            // insertion instead of an in-place update.
            override fun areItemsTheSame(oldItem: BottomSheetActionWithIcon, newItem: BottomSheetActionWithIcon) =
                oldItem.text == newItem.text

            override fun areContentsTheSame(oldItem: BottomSheetActionWithIcon, newItem: BottomSheetActionWithIcon) =
                oldItem == newItem
        }

    private class ViewHolder(
        binding: BottomSheetActionWithIconBinding,
        private val dismiss: () -> Unit
    ) : BaseViewHolder<BottomSheetActionWithIconBinding, BottomSheetActionWithIcon>(binding) {
        override fun onBind(item: BottomSheetActionWithIcon) = with(binding) {
            action.text = item.text
            actionSubText.text = item.subtext
            // A null subtext and an empty one both hide the line. GONE, unlike INVISIBLE, removes
            // the view from layout, so the row shrinks to its title.
            actionSubText.visibility = if (item.subtext.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Each branch sets the visibility of both icon and checkedIcon, so a row reused from
            // the other kind of icon cannot keep the earlier state.
            when (val itemIcon = item.icon) {
                is BottomSheetIcon.DefaultIcon -> {
                    icon.setImageResource(itemIcon.id)
                    icon.visibility = View.VISIBLE
                    checkedIcon.visibility = View.GONE
                }
                is BottomSheetIcon.CheckIcon -> {
                    icon.visibility = View.GONE
                    // An unchecked CheckIcon uses INVISIBLE rather than GONE, so the mark keeps
                    // its space and checked and unchecked rows line up.
                    checkedIcon.visibility = if (itemIcon.isChecked) View.VISIBLE else View.INVISIBLE
                }
            }
            // This runs on every bind. With a null iconTint the let yields null and the tint list
            // is cleared, so a recycled icon loses an earlier row's colour. Otherwise the colour
            // resource is resolved against the row's context.
            ImageViewCompat.setImageTintList(
                icon, item.iconTint?.let { ColorStateList.valueOf(ContextCompat.getColor(root.context, it)) }
            )
            // The click target is actionLayout, not the root. As in the plain row, dismiss runs
            // only after onClick and only when requiredDismiss is true.
            actionLayout.setOnClickListener {
                item.onClick()
                if (item.requiredDismiss) dismiss()
            }
        }
    }
}
