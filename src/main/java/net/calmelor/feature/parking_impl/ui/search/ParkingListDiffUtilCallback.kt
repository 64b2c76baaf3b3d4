package net.calmelor.feature.parking_impl.ui.search

import androidx.recyclerview.widget.DiffUtil
import net.calmelor.feature.parking_impl.core.db.parking.Parking

/**
 * Diff of the search result pages: the same parking is the same parkingId, and it is redrawn when
 * its name or address changed.
 */
class ParkingListDiffUtilCallback : DiffUtil.ItemCallback<Parking>() {

    override fun areItemsTheSame(oldItem: Parking, newItem: Parking): Boolean =
        oldItem.parkingId == newItem.parkingId

    override fun areContentsTheSame(oldItem: Parking, newItem: Parking): Boolean =
        oldItem.name == newItem.name && oldItem.address == newItem.address
}
