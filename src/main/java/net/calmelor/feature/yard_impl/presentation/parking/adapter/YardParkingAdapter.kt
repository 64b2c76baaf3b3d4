/*
 * Renders parking entries in a RecyclerView, where each row shows free places, name, address, a
 * tinted badge and the distance from currentPosition. Lists are submitted through ListAdapter,
 * which diffs them in the background by id and then by full equality. Distance is not part of the
 * item data, so changing currentPosition forces a rebind of all rows. Tapping a row passes its
 * bound ParkingInfo to the listener.
 */
package net.calmelor.feature.yard_impl.presentation.parking.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.calmelor.android.feature.yard_impl.databinding.ItemYardParkingBinding
import net.calmelor.feature.yard_data_api.api.model.parking.ParkingInfo
import net.calmelor.maps.utils.GeoPositionUtils
import net.calmelor.maps.utils.Position
import net.calmelor.maps.utils.getDistanceBetween
import net.calmelor.maps.utils.getFormattedDistance

class YardParkingAdapter(
    private val clickListener: ParkingItemClickListener
) : ListAdapter<ParkingInfo, YardParkingAdapter.ViewHolder>(DiffUtilCallback()) {

    interface ParkingItemClickListener {
        fun onClick(info: ParkingInfo)
    }

    /**
     * Starts at the default position until a real location is assigned. The setter calls
     * notifyDataSetChanged because DiffUtil sees the items as unchanged and would not refresh any
     * distances.
     */
    var currentPosition: Position = GeoPositionUtils.DEFAULT_POSITION
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemYardParkingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        val binding: ItemYardParkingBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        internal fun bind(parking: ParkingInfo) {
            binding.freePlaces.setText(parking.freeSpaces)
            binding.parkingName.setText(parking.parkingName)
            binding.parkingAddress.setText(parking.address)
            binding.parkingDistance.setText(calculateDistance(itemView.context, parking.position()))
            binding.layoutFreePlaces.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(itemView.context, parking.iconColorId)
            )
            // The listener is reassigned on every bind, so a recycled view reports the item it
            // currently shows rather than an earlier one.
            itemView.setOnClickListener { clickListener.onClick(parking) }
        }
    }

    private fun calculateDistance(context: Context, parkingPosition: Position) =
        getFormattedDistance(
            context,
            getDistanceBetween(currentPosition, parkingPosition)
        )

    /**
     * If either coordinate is null, the whole function returns DEFAULT_POSITION. The distance then
     * measures from currentPosition to that default point.
     */
    private fun ParkingInfo.position(): Position =
        Position(
            (latitude ?: return GeoPositionUtils.DEFAULT_POSITION).toDouble(),
            (longitude ?: return GeoPositionUtils.DEFAULT_POSITION).toDouble()
        )

    private class DiffUtilCallback : DiffUtil.ItemCallback<ParkingInfo>() {
        // A matching id marks the same row, so a row whose fields changed is updated in place
        // rather than removed and re-inserted.
        override fun areItemsTheSame(old: ParkingInfo, info: ParkingInfo): Boolean =
            old.id == info.id

        // Relies on ParkingInfo equality, so any differing field triggers a rebind of that row.
        override fun areContentsTheSame(old: ParkingInfo, info: ParkingInfo): Boolean =
            old == info
    }

}
