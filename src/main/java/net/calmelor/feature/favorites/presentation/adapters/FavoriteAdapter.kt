/*
 * Shows menu services as favorite rows from an adapter-owned list that updateItems replaces
 * wholesale before a full refresh. Each bound row either gets a label, icon, badge and click
 * handler, or, when the item has no label, is reset so a recycled view keeps no earlier state. A
 * click hides the row's badge and forwards the item to the listener given at construction.
 */
package net.calmelor.feature.favorites.presentation.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calmelor.extensions.setGone
import net.calmelor.android.feature.favorites_impl.databinding.ItemFavoriteBinding
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.badge.BadgeConstants
import net.calmelor.library.core_common_ui.utils.setBadgeText
import net.calmelor.library.core_remote_settings.data.MenuService
import net.calmelor.library.services_api.ui.setupServiceIcon

internal class FavoriteAdapter(
    private val itemClickListener: MenuItemClickListener
) : RecyclerView.Adapter<FavoriteAdapter.FavoriteViewHolder>() {

    /**
     * This is the adapter's own list. The caller's items are copied in, so later changes to the
     * caller's list do not show until updateItems is called again.
     */
    private val menuItems: MutableList<MenuService> = mutableListOf()

    /**
     * Receives the tapped item; only rows whose item has a label ever call it.
     */
    interface MenuItemClickListener{
        fun onClick(menuItem: MenuService)
    }

    /**
     * Replaces all items and redraws every row. There is no diffing, so any change rebinds the
     * whole list.
     */
    @SuppressLint("NotifyDataSetChanged")
    internal fun updateItems(menuItems: List<MenuService>) {
        this.menuItems.clear()
        this.menuItems.addAll(menuItems)
        notifyDataSetChanged()
    }

    inner class FavoriteViewHolder(private val binding: ItemFavoriteBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        internal fun bind(item: MenuService) {
            with(binding) {
                // Only items with a label get a label, badge and click handler; other rows are cleared.
                if (item.hasLabel) {
                    // The badge is hidden on tap before the listener runs, and it stays hidden
                    // until the row is bound again.
                    root.setOnClickListener {
                        badge.setGone()
                        itemClickListener.onClick(item)
                    }
                    // Makes sure every labelled row's text holds a line break: "Taxi" becomes
                    // "Taxi\n", while "Home\nTV" is kept as is.
                    val labelText = if ("\n" in item.label) item.label else item.label + "\n"

                    // Margins are changed in place on the existing layout params
                    val baselineTopMargin = itemService.resources
                        .getDimension(R.dimen.badge_favorites_service_baseline_top_margin).toInt()
                    // The left, right and bottom margins are read back and written unchanged, so
                    // only the top margin takes the dimension value. The plain cast below throws
                    // unless baseline has MarginLayoutParams, so the 0 fallbacks here are never
                    // written.
                    val baselineLeftMargin = (baseline.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
                    val baselineRightMargin = (baseline.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
                    val baselineBottomMargin = (baseline.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                    (baseline.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        bottomMargin = baselineBottomMargin
                        topMargin = baselineTopMargin
                        leftMargin = baselineLeftMargin
                        rightMargin = baselineRightMargin
                    }

                    // The badge takes its top and right margins from dimensions; its left and
                    // bottom margins keep their current values.
                    val badgeTopMargin = itemService.resources
                        .getDimension(R.dimen.badge_favorites_service_badge_top_padding).toInt()
                    val badgeRightMargin = itemService.resources
                        .getDimension(R.dimen.badge_favorites_service_badge_right_padding).toInt()
                    val badgeLeftMargin = (badge.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
                    val badgeBottomMargin = (badge.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                    (badge.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        bottomMargin = badgeBottomMargin
                        topMargin = badgeTopMargin
                        leftMargin = badgeLeftMargin
                        rightMargin = badgeRightMargin
                    }

                    // Only the top padding changes, so padding set in the layout on the other
                    // sides is kept.
                    label.setPadding(
                        label.paddingLeft,
                        itemService.resources.getDimension(R.dimen.badge_favorites_service_label_top_padding)
                            .toInt(),
                        label.paddingRight,
                        label.paddingBottom
                    )
                    label.text = labelText
                    icon.setupServiceIcon(item, R.dimen.favorite_icon_size)
                    setBadgeText(
                        badge, item.badgeCount,
                        badgeResourceSmall = BadgeConstants.BADGE_RESOURCE_SMALL,
                        badgeResourseBig = BadgeConstants.BADGE_RESOURCE_BIG
                    )
                } else {
                    // Clears the click listener, label and badge, so a recycled row that once held
                    // a labelled item keeps none of them. The icon is still set from the item.
                    root.setOnClickListener(null)
                    label.text = ""
                    badge.setGone()
                    icon.setupServiceIcon(item, R.dimen.favorite_icon_size)
                }
            }
        }
    }

    /**
     * attachToParent is false because RecyclerView adds the inflated view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {
        return FavoriteViewHolder(
            ItemFavoriteBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = menuItems.size

    override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
        holder.bind(menuItems[position])
    }
}
