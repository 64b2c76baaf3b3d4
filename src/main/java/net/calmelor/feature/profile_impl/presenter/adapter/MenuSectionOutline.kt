/*
 * Binds MenuSection headers to the shared menu_section layout, in the same scheme as
 * MenuItemOutline: isRelativeItem accepts only MenuSection, and getViewHolder inflates the
 * binding. getDiffUtil uses name as identity and equals for contents. The holder takes no
 * callback, so headers do not react to taps.
 */
package net.calmelor.feature.profile_impl.presenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.android.library.core_common_ui.databinding.MenuSectionBinding
import net.calmelor.feature.profile_impl.data.menu.MenuSection
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

/**
 * A profile menu section header: its title only.
 */
class MenuSectionOutline : ItemOutline<MenuSectionBinding, MenuSection> {

    /**
     * False for MenuItem and every other Item type.
     */
    override fun isRelativeItem(item: Item): Boolean = item is MenuSection

    override fun getLayoutId(): Int = R.layout.menu_section

    override fun getViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<MenuSectionBinding, MenuSection> =
        ViewHolder(MenuSectionBinding.inflate(layoutInflater, parent, false))

    override fun getDiffUtil(): DiffUtil.ItemCallback<MenuSection> =
        object : DiffUtil.ItemCallback<MenuSection>() {
            // Sections with equal names are one row to DiffUtil.
            override fun areItemsTheSame(oldItem: MenuSection, newItem: MenuSection): Boolean = oldItem.name == newItem.name

            override fun areContentsTheSame(oldItem: MenuSection, newItem: MenuSection): Boolean = oldItem == newItem
        }

    private inner class ViewHolder(binding: MenuSectionBinding) : BaseViewHolder<MenuSectionBinding, MenuSection>(binding) {

        /**
         * Only the title is bound, so any other MenuSection field changes nothing on screen even
         * when equals reports a difference.
         */
        override fun onBind(item: MenuSection) {
            binding.title.text = item.title
        }
    }
}
