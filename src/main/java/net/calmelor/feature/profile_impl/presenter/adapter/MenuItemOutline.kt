/*
 * Binds MenuItem to the shared menu_item layout of core_common_ui. isRelativeItem picks the type
 * and getViewHolder inflates the binding. getDiffUtil treats name as identity and uses equals for
 * contents. The inner ViewHolder reads onClick straight from the outline, so every row of one
 * outline reports to the same callback.
 */
package net.calmelor.feature.profile_impl.presenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.calmelor.extensions.setVisibility

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.android.library.core_common_ui.databinding.MenuItemBinding
import net.calmelor.feature.profile_impl.data.menu.MenuItem
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

/**
 * A profile menu row: icon, title, description, badge, and a chevron on rows that open a screen
 * (action rows have none). A click hands the item to onClick.
 */
class MenuItemOutline(
    private val onClick: (MenuItem) -> Unit
) : ItemOutline<MenuItemBinding, MenuItem> {

    override fun isRelativeItem(item: Item): Boolean = item is MenuItem

    override fun getLayoutId(): Int = R.layout.menu_item

    override fun getViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<MenuItemBinding, MenuItem> =
        ViewHolder(MenuItemBinding.inflate(layoutInflater, parent, false))

    override fun getDiffUtil(): DiffUtil.ItemCallback<MenuItem> =
        object : DiffUtil.ItemCallback<MenuItem>() {
            // Two entries with the same name are one row to DiffUtil, so names must differ within
            // a list for moves and changes to animate properly.
            override fun areItemsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean = oldItem.name == newItem.name

            // Contents use MenuItem's own equals; any field that equals covers causes a rebind
            // when it changes.
            override fun areContentsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean = oldItem == newItem
        }

    /**
     * Declared inner so the holder can call the outline's onClick without taking it as a
     * parameter.
     */
    private inner class ViewHolder(binding: MenuItemBinding) : BaseViewHolder<MenuItemBinding, MenuItem>(binding) {

        override fun onBind(item: MenuItem) {
            binding.title.text = item.title
            binding.description.text = item.subtitle
            // A null or empty subtitle hides the description.
            binding.description.setVisibility(!item.subtitle.isNullOrEmpty())
            // The image is set only when icon is non-null. Otherwise the view keeps its earlier
            // image and is hidden on the next line.
            item.icon?.let { binding.icon.setImageResource(it) }
            binding.icon.setVisibility(item.icon != null)
            binding.badge.text = item.badgeText
            // A null badgeBackground leaves whatever background the badge view already has.
            item.badgeBackground?.let { binding.badge.background = it }
            binding.badge.setVisibility(!item.badgeText.isNullOrEmpty())
            // isAction is nullable: null and false both show the chevron, and only true hides it.
            binding.chevron.setVisibility(item.isAction != true)
            // The divider follows showDivider, so the item, not its position, decides whether a
            // line is drawn under it.
            binding.divider.setVisibility(item.showDivider)
            binding.root.setOnClickListener { onClick(item) }
        }
    }
}
