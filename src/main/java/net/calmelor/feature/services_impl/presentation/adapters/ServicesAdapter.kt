/*
 * Binds MenuService items into the favourites cell layout: getViewHolder creates a
 * ServiceViewHolder that carries the listener, and onBind fills the label, icon and badge, then
 * installs the click handler. Rows are matched by service name through getDiffUtil.
 */
package net.calmelor.feature.services_impl.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.calmelor.extensions.setGone
import net.calmelor.android.feature.favorites_impl.databinding.ItemFavoriteBinding
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline
import net.calmelor.library.core_common_ui.badge.BadgeConstants
import net.calmelor.library.core_common_ui.utils.setBadgeText
import net.calmelor.library.core_remote_settings.data.MenuService
import net.calmelor.library.services_api.ui.setupServiceIcon

/**
 * Outline of one service cell of the services grid (icon, label and badge), the same cell as a
 * favourite service; a tap hides the badge and reports the service to the listener.
 */
class ServicesAdapter(
    private val listener: ServicesClickItemListener
) : ItemOutline<ItemFavoriteBinding, MenuService> {

    interface ServicesClickItemListener {
        fun onClick(service: MenuService)
    }

    override fun isRelativeItem(item: Item): Boolean = item is MenuService

    override fun getLayoutId(): Int = net.calmelor.android.feature.favorites_impl.R.layout.item_favorite

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemFavoriteBinding, MenuService> =
        ServiceViewHolder(ItemFavoriteBinding.inflate(layoutInflater, parent, false), listener)

    override fun getDiffUtil(): DiffUtil.ItemCallback<MenuService> = object : DiffUtil.ItemCallback<MenuService>() {
        // Identity is the service name, so two services with the same name count as one row, and a
        // renamed service is removed and reinserted rather than updated.
        override fun areItemsTheSame(oldItem: MenuService, newItem: MenuService): Boolean =
            oldItem.name == newItem.name

        // Uses equals of MenuService to decide whether the cell is rebound.
        override fun areContentsTheSame(oldItem: MenuService, newItem: MenuService): Boolean =
            oldItem == newItem
    }

    class ServiceViewHolder(
        binding: ItemFavoriteBinding,
        private val listener: ServicesClickItemListener
    ) : BaseViewHolder<ItemFavoriteBinding, MenuService>(binding) {

        override fun onBind(item: MenuService) = with(binding) {
            label.text = item.label
            icon.setupServiceIcon(item, R.dimen.favorite_icon_size)
            // Badge text comes from badgeCount; setBadgeText decides which of the small and big
            // badge resources to use.
            setBadgeText(
                badge, item.badgeCount,
                badgeResourceSmall = BadgeConstants.BADGE_RESOURCE_SMALL,
                badgeResourseBig = BadgeConstants.BADGE_RESOURCE_BIG
            )
            // The listener is set on every bind so it captures the current item; a recycled cell
            // never reports the previous service.
            root.setOnClickListener {
                // Hiding only touches the view, not item.badgeCount.
                badge.setGone()
                listener.onClick(item)
            }
        }
    }
}
