/*
 * Binds one PlanningInfo into a planning_info_layout row through the common.presentation outline
 * contract. That contract exposes the layout and the diff callback as properties and binds with
 * the item's position. Rows are matched by their dataType and compared by equality, so new values
 * for the same kind of data update its row in place.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.info.adapter.outlines

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.android.feature.promotions_impl.databinding.PlanningInfoLayoutBinding
import net.calmelor.common.presentation.recyclerview.Item
import net.calmelor.common.presentation.recyclerview.ItemOutline
import net.calmelor.common.presentation.recyclerview.OutlineViewHolder
import net.calmelor.feature.promotions_impl.presenter.processing.pages.info.adapter.items.PlanningInfo

/**
 * Outline of one row of the planned connection: the icon of its kind (address, date, tariff...),
 * its title and, when there is one, its subtitle.
 */
class PlanningInfoOutline : ItemOutline<PlanningInfoLayoutBinding, PlanningInfo> {

    override val layoutId: Int = R.layout.planning_info_layout

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): OutlineViewHolder<PlanningInfoLayoutBinding, PlanningInfo> =
        Holder(PlanningInfoLayoutBinding.inflate(layoutInflater, parent, false))

    override val diffUtil: DiffUtil.ItemCallback<PlanningInfo> = object : DiffUtil.ItemCallback<PlanningInfo>() {
        override fun areItemsTheSame(oldItem: PlanningInfo, newItem: PlanningInfo) = oldItem.dataType == newItem.dataType

        override fun areContentsTheSame(oldItem: PlanningInfo, newItem: PlanningInfo) = oldItem == newItem
    }

    override fun isRelativeItem(item: Item): Boolean = item is PlanningInfo

    private class Holder(binding: PlanningInfoLayoutBinding) :
        OutlineViewHolder<PlanningInfoLayoutBinding, PlanningInfo>(binding) {

        /**
         * position is not used, so the row depends only on the item.
         */
        override fun onBindView(item: PlanningInfo, position: Int) = with(binding) {
            // The icon comes from the row's dataType, not from the item's own fields.
            itemIcon.setImageResource(item.dataType.iconId)
            title.text = item.title
            subtitle.text = item.subtitle
            // The text is set even when empty. The view is hidden for a null or empty subtitle, so
            // it takes no space and the row shows only its title.
            subtitle.isVisible = !item.subtitle.isNullOrEmpty()
        }
    }
}
