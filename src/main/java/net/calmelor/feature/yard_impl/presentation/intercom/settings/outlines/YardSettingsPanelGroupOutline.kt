/*
 * Draws the heading row for a group of panel settings in a RecyclerView list. isRelativeItem picks
 * the items this outline handles, getViewHolder inflates the row binding, getDiffUtil supplies the
 * comparison used on list updates, and ViewHolder.onBind writes one group into the row. The
 * outline keeps no state of its own between binds.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.settings.outlines

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil

import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.YardIntercomSettingsGroupItemBinding
import net.calmelor.feature.yard_impl.data.model.YardSettingsType
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

/**
 * Renders the group title above a run of panel rows, with the group's top padding in pixels.
 */
class YardSettingsPanelGroupOutline :
    ItemOutline<YardIntercomSettingsGroupItemBinding, YardSettingsType.SettingPanelGroup> {

    /**
     * Matches only SettingPanelGroup items; any other Item gives false.
     */
    override fun isRelativeItem(item: Item): Boolean = item is YardSettingsType.SettingPanelGroup

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.yard_intercom_settings_group_item

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<YardIntercomSettingsGroupItemBinding, YardSettingsType.SettingPanelGroup> {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the root's layout params are resolved against it.
        return ViewHolder(YardIntercomSettingsGroupItemBinding.inflate(layoutInflater, parent, false))
    }

    override fun getDiffUtil(): DiffUtil.ItemCallback<YardSettingsType.SettingPanelGroup> {
        return object : DiffUtil.ItemCallback<YardSettingsType.SettingPanelGroup>() {
            /**
             * A group is identified by its name alone, so renaming a group counts as removing one
             * row and inserting another.
             */
            override fun areItemsTheSame(
                oldItem: YardSettingsType.SettingPanelGroup,
                newItem: YardSettingsType.SettingPanelGroup
            ): Boolean = oldItem.name == newItem.name

            /**
             * Padding is compared as well, so a group whose top padding changes is rebound even
             * though its name is the same.
             */
            override fun areContentsTheSame(
                oldItem: YardSettingsType.SettingPanelGroup,
                newItem: YardSettingsType.SettingPanelGroup
            ): Boolean = oldItem.name == newItem.name && oldItem.padding == newItem.padding
        }
    }

    inner class ViewHolder(
        binding: YardIntercomSettingsGroupItemBinding
    ) : BaseViewHolder<YardIntercomSettingsGroupItemBinding, YardSettingsType.SettingPanelGroup>(binding) {
        override fun onBind(item: YardSettingsType.SettingPanelGroup) {
            with(binding.yardSettingsGroupName) {
                text = item.name
                // Only the top padding is replaced and the other three sides keep their current
                // values; a padding of 24 on a view with 16/0/16/8 (left/top/right/bottom) gives
                // 16/24/16/8.
                setPadding(paddingLeft, item.padding, paddingRight, paddingBottom)
            }
        }
    }
}
