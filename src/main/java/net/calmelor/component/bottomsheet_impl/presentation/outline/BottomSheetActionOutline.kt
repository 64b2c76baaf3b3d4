/*
 * Binds BottomSheetAction items into list rows through the ItemOutline contract. isRelativeItem
 * accepts only BottomSheetAction items, and getViewHolder inflates BottomSheetActionBinding and
 * hands each holder the outline's single dismiss callback. getDiffUtil tells the list how old and
 * new rows compare.
 */
package net.calmelor.component.bottomsheet_impl.presentation.outline

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.android.library.core_common_ui.databinding.BottomSheetActionBinding
import net.calmelor.component.bottomsheet_impl.presentation.data.BottomSheetActionType.BottomSheetAction
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

/**
 * Text row of the bottom sheet. A click runs the action, then closes the sheet when the action
 * asks for it.
 */
internal class BottomSheetActionOutline(
    private val dismiss: () -> Unit
) : ItemOutline<BottomSheetActionBinding, BottomSheetAction> {

    override fun isRelativeItem(item: Item): Boolean = item is BottomSheetAction

    override fun getLayoutId(): Int = R.layout.bottom_sheet_action

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<BottomSheetActionBinding, BottomSheetAction> =
        ViewHolder(BottomSheetActionBinding.inflate(layoutInflater, parent, false), dismiss)

    override fun getDiffUtil(): DiffUtil.ItemCallback<BottomSheetAction> =
        object : DiffUtil.ItemCallback<BottomSheetAction>() {
            // Rows are matched by text alone, so two actions with equal text count as the same
            // row; areContentsTheSame then decides through equals whether that row is rebound.
            override fun areItemsTheSame(oldItem: BottomSheetAction, newItem: BottomSheetAction) =
                oldItem.text == newItem.text

            override fun areContentsTheSame(oldItem: BottomSheetAction, newItem: BottomSheetAction) =
                oldItem == newItem
        }

    /**
     * Each holder keeps the dismiss lambda it was created with; the lambda does not come from the
     * item.
     */
    private class ViewHolder(
        binding: BottomSheetActionBinding,
        private val dismiss: () -> Unit
    ) : BaseViewHolder<BottomSheetActionBinding, BottomSheetAction>(binding) {
        override fun onBind(item: BottomSheetAction) {
            binding.action.text = item.text
            // The listener is replaced on every bind, so a recycled holder runs the item it last
            // showed and not an earlier one.
            binding.root.setOnClickListener {
                item.onClick()
                // onClick always runs first; dismiss follows only when requiredDismiss is true, so
                // an action with false leaves the sheet open.
                if (item.requiredDismiss) dismiss()
            }
        }
    }
}
