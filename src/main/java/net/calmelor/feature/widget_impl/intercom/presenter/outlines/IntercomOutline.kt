/*
 * Shows a WidgetSettingType.Intercom item as a domofon list row. isRelativeItem accepts the item
 * and getViewHolder inflates DomofonListItemBinding. onBind writes the door address and its widget
 * alias, then connects the row click to action with the bound door. getDiffUtil matches rows by
 * relay id and compares the whole door to find content changes.
 */
package net.calmelor.feature.widget_impl.intercom.presenter.outlines

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import net.calmelor.android.feature.widget_impl.R
import net.calmelor.android.feature.widget_impl.databinding.DomofonListItemBinding
import net.calmelor.feature.widget_impl.getIntercomWidgetAlias
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

/**
 * action receives the DomofonRelays of the tapped row. The outline only passes it on.
 */
internal class IntercomOutline(
    val action: (DomofonRelays) -> Unit,
) : ItemOutline<DomofonListItemBinding, WidgetSettingType.Intercom> {

    /**
     * Returns true only for Intercom items, so IntercomSelected items are not accepted here.
     */
    override fun isRelativeItem(item: Item): Boolean {
        return item is WidgetSettingType.Intercom
    }

    override fun getLayoutId() = R.layout.domofon_list_item

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): BaseViewHolder<DomofonListItemBinding, WidgetSettingType.Intercom> {
        // attachToParent is false because RecyclerView attaches the row view itself after the
        // holder is created.
        return ViewHolder(DomofonListItemBinding.inflate(layoutInflater, parent, false))
    }

    override fun getDiffUtil() = object : DiffUtil.ItemCallback<WidgetSettingType.Intercom>() {
        override fun areItemsTheSame(
            oldItem: WidgetSettingType.Intercom,
            newItem: WidgetSettingType.Intercom,
        ): Boolean {
            // Row identity is the relay id alone. For example, a door whose address changed but
            // whose relayId stays the same counts as the same row, and it then goes on to
            // areContentsTheSame.
            return oldItem.door.relayId == newItem.door.relayId
        }

        override fun areContentsTheSame(
            oldItem: WidgetSettingType.Intercom,
            newItem: WidgetSettingType.Intercom,
        ): Boolean {
            return oldItem.door == newItem.door
        }
    }

    inner class ViewHolder(binding: DomofonListItemBinding) :
        BaseViewHolder<DomofonListItemBinding, WidgetSettingType.Intercom>(binding) {

        override fun onBind(item: WidgetSettingType.Intercom) = with(item.door) {
            val widgetAlias = item.door.getIntercomWidgetAlias(itemView.context)
            binding.textListItem.text = item.door.address
            binding.textListTitleItem.text = widgetAlias
            // Each bind replaces the previous listener, so a recycled holder reports the door it
            // shows now, not one it showed earlier.
            binding.listWidgetItem.setOnClickListener {
                action(item.door)
            }
        }
    }
}
