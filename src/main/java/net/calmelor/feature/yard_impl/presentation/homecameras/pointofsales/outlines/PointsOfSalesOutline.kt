/*
 * RecyclerView outline for points of sale. It claims only PointOfSale items, inflates
 * point_of_sales_item without attaching it to the parent, and binds each item through the inner
 * ViewHolder, which uses the action passed to the outline.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.pointofsales.outlines

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.PointOfSalesItemBinding
import net.calmelor.feature.yard_data_api.api.model.home_cameras.PointOfSale
import net.calmelor.library.core_common.listeners.setSafeOnClickListener
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

/**
 * A point of sale of home cameras: its name, description, price and discount (each hidden when
 * missing). A row with a link shows the chevron; a tap is reported with the row's item.
 */
class PointsOfSalesOutline(
    private val action: (PointOfSale) -> Unit
) : ItemOutline<PointOfSalesItemBinding, PointOfSale> {

    override fun isRelativeItem(item: Item): Boolean = item is PointOfSale

    override fun getLayoutId(): Int = R.layout.point_of_sales_item

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<PointOfSalesItemBinding, PointOfSale> {
        return ViewHolder(PointOfSalesItemBinding.inflate(layoutInflater, parent, false))
    }

    override fun getDiffUtil(): DiffUtil.ItemCallback<PointOfSale> {
        return object : DiffUtil.ItemCallback<PointOfSale>() {
            /**
             * Rows are matched by name alone. Two points of sale with the same name count as one
             * row for DiffUtil, and a renamed one is treated as removed and reinserted. The
             * equality check below then decides whether a matched row is rebound.
             */
            override fun areItemsTheSame(oldItem: PointOfSale, newItem: PointOfSale): Boolean =
                oldItem.name == newItem.name

            override fun areContentsTheSame(oldItem: PointOfSale, newItem: PointOfSale): Boolean =
                oldItem == newItem
        }
    }

    inner class ViewHolder(binding: PointOfSalesItemBinding) :
        BaseViewHolder<PointOfSalesItemBinding, PointOfSale>(binding) {
        override fun onBind(item: PointOfSale) {
            with(binding) {
                chargeTitle.text = item.name
                chargeDescr.text = item.description
                // Each text is set before its visibility. A null or empty description, price or
                // discount hides that view, while the title is always shown.
                chargeDescr.isVisible = !item.description.isNullOrEmpty()
                chargePrice.text = item.price
                chargePrice.isVisible = !item.price.isNullOrEmpty()
                chargeDiscount.text = item.discount
                chargeDiscount.isVisible = !item.discount.isNullOrEmpty()
                // The chevron depends only on link, but the click listener is set on every row, so
                // a row without a link still reports taps to the action.
                imgChevron.isVisible = !item.link.isNullOrEmpty()
                root.setSafeOnClickListener { action(item) }
            }
        }
    }
}
