/*
 * Shows a list of `Parking` items in a vertical RecyclerView. Assigning `data` replaces the list
 * and redraws every row. Each bind fills in the texts, tints the free-places badge and attaches a
 * click handler that carries the item. `removeParking` tells the listener first, then removes the
 * item from the backing list, then animates the row out.
 */
package net.calmelor.feature.parking_impl.ui.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import net.calmelor.android.feature.parking_impl.R
import net.calmelor.android.feature.parking_impl.databinding.ItemParkingBinding
import net.calmelor.feature.parking_impl.core.db.parking.Parking
import net.calmelor.feature.parking_impl.ui.utils.BindableAdapter

internal class ParkingAdapter(
    private val context: Context,
    private val parkingItemClickListener: ParkingItemClickListener
) : RecyclerView.Adapter<ParkingAdapter.ParkingItemHolder>(), BindableAdapter<Parking> {

    /**
     * The adapter creates this layout manager (vertical, not reversed) for its owner to attach.
     */
    val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    /**
     * There is no diffing: each assignment triggers `notifyDataSetChanged`, so every visible row
     * is rebound.
     */
    override var data: List<Parking> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParkingItemHolder {
        // `attachToRoot` is false because the RecyclerView adds the row itself.
        val rootView = LayoutInflater.from(context).inflate(
            R.layout.item_parking,
            parent,
            false
        )
        return ParkingItemHolder(context, rootView, parkingItemClickListener)
    }

    override fun getItemCount(): Int = data.size

    /**
     * The click listener is set again on every bind because holders are recycled, so it always
     * captures the current item.
     */
    override fun onBindViewHolder(holder: ParkingItemHolder, position: Int) {
        val item = data[position]
        holder.bindParkingItem(item)
        holder.clickHandler(item)
    }

    /**
     * `position` must be a valid index. For example, with data [A, B, C], `removeParking(1)`
     * passes B to the listener, leaves [A, C] and animates row 1 out.
     */
    internal fun removeParking(position: Int) {
        parkingItemClickListener.remove(data[position])
        // The list handed in through data is expected to be a mutable ArrayList
        (data as ArrayList).removeAt(position)
        notifyItemRemoved(position)
    }

    class ParkingItemHolder(
        private val context: Context,
        itemView: View,
        private val parkingClickListener: ParkingItemClickListener
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created on first access from the holder's `itemView`.
         */
        private val binding by viewBinding { ItemParkingBinding.bind(it.itemView) }

        val viewForeground: ConstraintLayout = binding.root

        internal fun clickHandler(parking: Parking) = itemView.setOnClickListener {
            parkingClickListener.onClick(parking)
        }

        fun bindParkingItem(parking: Parking) {
            addParkingInfo(parking)
            // The badge tint comes from the item, so getIconColorId() must give a color resource id.
            binding.layoutFreePlaces.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(context, parking.getIconColorId())
            )
            // The free-places text is always white, whatever the badge tint.
            binding.freePlaces.setTextColor(
                ContextCompat.getColor(context, net.calmelor.android.library.core_common_ui.R.color.white)
            )
        }

        private fun addParkingInfo(parking: Parking) {
            binding.parkingName.text = parking.name
            binding.parkingAddress.text = parking.address
            binding.freePlaces.text = parking.freePlaces
            binding.parkingDistance.text = parking.distanceToString()
        }
    }

    /**
     * `onClick` is triggered by tapping a row. `remove` is called from `removeParking` before the
     * item leaves the list.
     */
    interface ParkingItemClickListener {
        fun onClick(parking: Parking)
        fun remove(parking: Parking)
    }

    companion object {
        const val HALF_TRANSPARENT_ALPHA = 0.5f
        const val NO_TRANSPARENT_ALPHA = 0.0f
    }
}
