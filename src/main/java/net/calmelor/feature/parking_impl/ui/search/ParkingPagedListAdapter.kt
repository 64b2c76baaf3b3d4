/*
 * Paged RecyclerView adapter that shows each Parking's name and address in one row type and
 * compares items with ParkingListDiffUtilCallback. Each holder gets the click listener and passes
 * the tapped Parking to it.
 */
package net.calmelor.feature.parking_impl.ui.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import net.calmelor.android.feature.parking_impl.R
import net.calmelor.android.feature.parking_impl.databinding.ItemParkingSearchBinding
import net.calmelor.feature.parking_impl.core.db.parking.Parking

class ParkingPagedListAdapter(
    private val parkingItemClickListener: ParkingItemClickListener) : PagedListAdapter<Parking,
        ParkingPagedListAdapter.ParkingViewHolder>(ParkingListDiffUtilCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParkingViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_parking_search, parent, false)
        return ParkingViewHolder(view, parkingItemClickListener)
    }

    override fun onBindViewHolder(holder: ParkingViewHolder, position: Int) {
        holder.bindTo(getItem(position))
    }

    /**
     * The row layout id serves as the only view type.
     */
    override fun getItemViewType(position: Int) = R.layout.item_parking_search

    inner class ParkingViewHolder(
        itemView: View, private val parkingItemClickListener: ParkingItemClickListener) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created from itemView on first access, not in the constructor.
         */
        private val binding: ItemParkingSearchBinding
            by LazyViewBindingProperty { viewHolder: RecyclerView.ViewHolder ->
                ItemParkingSearchBinding.bind(viewHolder.itemView)
            }

        /**
         * getItem returns null for a position whose data is not loaded yet; for a null item,
         * bindTo leaves the row as it is. The click listener is set again on each bind so that it
         * captures the current item.
         */
        fun bindTo(parking: Parking?) = parking?.let { item ->
            binding.parkingName.text = item.name
            binding.parkingAddress.text = item.address
            itemView.setOnClickListener { parkingItemClickListener.onClick(item) }
        }
    }

    interface ParkingItemClickListener {
        fun onClick(parking: Parking)
    }

}
