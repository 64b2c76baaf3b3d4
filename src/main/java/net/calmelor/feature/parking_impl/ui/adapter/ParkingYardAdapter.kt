/*
 * Lists yard parking lots in a RecyclerView, one row per entry of yardParkingList, and marks the
 * rows whose parkingId also appears in monitoringList. Replacing either list rebinds every row,
 * and each bind recomputes the marker by scanning monitoringList. Each holder fills the row's text
 * fields and forwards taps on the whole row to the shared click listener, passing that row's
 * entry.
 */
package net.calmelor.feature.parking_impl.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible

import net.calmelor.android.feature.parking_impl.R
import net.calmelor.android.feature.parking_impl.databinding.ItemYardParkingBinding
import net.calmelor.feature.parking_impl.core.db.parking.Parking
import net.calmelor.feature.parking_impl.core.db.parking.yard.YardParking
import net.calmelor.feature.parking_impl.ui.utils.BindableYardAdapter

internal class ParkingYardAdapter(
    private val context: Context,
    private val parkingItemClickListener: ParkingAdapter.ParkingItemClickListener
) : RecyclerView.Adapter<ParkingYardAdapter.ParkingItemHolder>(), BindableYardAdapter<YardParking, Parking> {

    /**
     * Only this list sets the row count; monitoringList decides which rows show the monitoring
     * marker.
     */
    override var yardParkingList: List<YardParking> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Assigning this list alone also redraws every row, because each row's marker depends on it.
     */
    override var monitoringList: List<Parking> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParkingItemHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_yard_parking, parent, false)
        return ParkingItemHolder(view, parkingItemClickListener)
    }

    override fun getItemCount(): Int {
        return yardParkingList.size
    }

    override fun onBindViewHolder(holder: ParkingItemHolder, position: Int) {
        val model = yardParkingList[position]
        val isMonitoring = checkMonitoring(model.parkingId)
        holder.bindParkingItem(model, isMonitoring)
        holder.clickHandler(model)
    }

    /**
     * Scans the whole list with no early exit. For example, with monitored ids 3 and 7, id 7 gives
     * true and id 5 gives false.
     */
    private fun checkMonitoring(id: Int?): Boolean {
        var isShow = false
        monitoringList.forEach {
            if (it.parkingId == id) isShow = true
        }
        return isShow
    }

    class ParkingItemHolder(
        view: View,
        private val parkingClickListener: ParkingAdapter.ParkingItemClickListener
    ) : RecyclerView.ViewHolder(view) {

        private val binding: ItemYardParkingBinding by viewBinding(ItemYardParkingBinding::bind)

        /**
         * Replaces any listener left from an earlier bind of this recycled holder, so a tap
         * reports the entry the row now shows.
         */
        internal fun clickHandler(viewItem: Parking) {
            itemView.setOnClickListener {
                parkingClickListener.onClick(viewItem)
            }
        }

        fun bindParkingItem(yardParking: YardParking, isMonitoring: Boolean) = binding.apply {
            freePlaces.text = yardParking.freePlaces
            parkingName.text = yardParking.name
            parkingAddress.text = yardParking.address
            parkingDistance.text = yardParking.distanceToString()
            // The else branch is needed because a recycled view keeps its previous row's state.
            // Gone rather than invisible means the marker takes no space on unmonitored rows.
            if (isMonitoring) {
                parkingYardMonitoring.setVisible()
            } else {
                parkingYardMonitoring.setGone()
            }
        }
    }
}
