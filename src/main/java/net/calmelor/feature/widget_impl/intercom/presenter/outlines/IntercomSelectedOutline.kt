/*
 * Shows a WidgetSettingType.IntercomSelected item with the selected-row layout and
 * DomofonListItemSelectedBinding. It follows the same path as the plain intercom row.
 * isRelativeItem accepts the item, and getViewHolder inflates the binding. onBind fills in the
 * door address and widget alias and connects the row click to action. getDiffUtil matches rows by
 * relayId and compares the door to detect content changes.
 */
package net.calmelor.feature.widget_impl.intercom.presenter.outlines

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import net.calmelor.android.feature.widget_impl.R
import net.calmelor.android.feature.widget_impl.databinding.DomofonListItemSelectedBinding
import net.calmelor.feature.widget_impl.getIntercomWidgetAlias
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

internal class IntercomSelectedOutline(
    val action: (DomofonRelays) -> Unit,
) : ItemOutline<DomofonListItemSelectedBinding, WidgetSettingType.IntercomSelected> {

    /**
     * Only IntercomSelected passes this check. A plain Intercom item for the same door is not
     * accepted here.
     */
    override fun isRelativeItem(item: Item): Boolean {
        return item is WidgetSettingType.IntercomSelected
    }

    override fun getLayoutId() = R.layout.domofon_list_item_selected

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): BaseViewHolder<DomofonListItemSelectedBinding, WidgetSettingType.IntercomSelected> {
        return ViewHolder(DomofonListItemSelectedBinding.inflate(layoutInflater, parent, false))
    }

    /**
     * The callback is typed to IntercomSelected, so it only compares selected rows with each other
     * and never with plain Intercom rows.
     */
    override fun getDiffUtil() = object : DiffUtil.ItemCallback<WidgetSettingType.IntercomSelected>() {
        override fun areItemsTheSame(
            oldItem: WidgetSettingType.IntercomSelected,
            newItem: WidgetSettingType.IntercomSelected,
        ): Boolean {
            // Two items with the same relayId are treated as one row even if other door fields
            // differ. Those differences are then checked by areContentsTheSame.
            return oldItem.door.relayId == newItem.door.relayId
        }

        override fun areContentsTheSame(
            oldItem: WidgetSettingType.IntercomSelected,
            newItem: WidgetSettingType.IntercomSelected,
        ): Boolean {
            return oldItem.door == newItem.door
        }
    }

    inner class ViewHolder(binding: DomofonListItemSelectedBinding) :
        BaseViewHolder<DomofonListItemSelectedBinding, WidgetSettingType.IntercomSelected>(binding) {

        override fun onBind(item: WidgetSettingType.IntercomSelected) = with(item.door) {
            val widgetAlias = item.door.getIntercomWidgetAlias(itemView.context)
            binding.textListItem.text = item.door.address
            binding.textListTitleItem.text = widgetAlias
            // setOnClickListener replaces any earlier listener, so after the holder is recycled a
            // tap passes on the door that is bound now.
            binding.listWidgetItem.setOnClickListener {
                action(item.door)
            }
        }
    }
}
