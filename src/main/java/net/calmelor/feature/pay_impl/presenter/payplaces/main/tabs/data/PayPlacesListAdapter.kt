/*
 * Shows pay places as clickable rows in a RecyclerView. replaceData swaps in a whole new list and
 * redraws every row. onBindViewHolder fills each row with the place at that position, giving the
 * first row its own background colour and text styles. Taps pass the bound place to the
 * ItemClickListener given to the constructor.
 */
package net.calmelor.feature.pay_impl.presenter.payplaces.main.tabs.data

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import net.calmelor.android.feature.pay_impl.R
import net.calmelor.android.feature.pay_impl.databinding.PayPlacesListItemBinding
import net.calmelor.android.library.core_common_ui.R as CoreCommonR
import net.calmelor.feature.pay_api.data.PayPlace
import net.calmelor.feature.pay_api.utils.getMarkerColor
import net.calmelor.maps.utils.getFormattedDistance

/**
 * Адаптер для списка пунктов приёма платежей.
 */
internal class PayPlacesListAdapter(private val itemClickListener: ItemClickListener) : RecyclerView.Adapter<PayPlacesListAdapter.ViewHolder>() {

    /**
     * Starts empty, so no rows are shown until replaceData is called.
     */
    private var payPlacesList = listOf<PayPlace>()

    interface ItemClickListener {
        fun onClick(payPlace: PayPlace)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.pay_places_list_item, parent, false)
        )
    }

    override fun getItemCount(): Int = payPlacesList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val payPlace = payPlacesList[position]

        //отключаем переиспользование для коррекной отрисовки фонового цвета
        holder.setIsRecyclable(false)

        // для самого близкого адреса отрисовываем отличный от остальных цвет
        if (position == 0) {
            // Only position 0 gets these styles, and other rows keep the layout defaults. Because
            // holders are marked non-recyclable above, a view styled here is not rebound to a
            // later position that would keep the first-row look.
            with(holder.binding) {
                payPlaceDistanceBackground.setCardBackgroundColor(
                        ContextCompat.getColor(holder.row.context, CoreCommonR.color.blue_shade_7)
                )

                TextViewCompat.setTextAppearance(payPlaceTitle, CoreCommonR.style.Component_PayPlacesStyle_TextStyle_ListTitle_First)
                TextViewCompat.setTextAppearance(payPlaceSubTitle, CoreCommonR.style.Component_PayPlacesStyle_TextStyle_ListSubTitle_First)
                TextViewCompat.setTextAppearance(payPlaceDistance, CoreCommonR.style.Component_PayPlacesStyle_TextStyle_ListDistance_First)
            }
        }

        with(holder.binding) {
            // The marker tint comes from the place type, so places of the same type share a
            // colour.
            payPlaceMarker.setColorFilter(ContextCompat.getColor(holder.row.context, getMarkerColor(payPlace.type)))
            payPlaceTitle.text = payPlace.name
            payPlaceSubTitle.text = payPlace.address
            payPlaceDistance.text = getFormattedDistance(holder.row.context, payPlace.distance)

            // A fresh listener is set on every bind and captures this row's payPlace, so a tap
            // reports the place shown in that row.
            holder.row.setOnClickListener {
                itemClickListener.onClick(payPlace)
            }
        }
    }

    internal fun replaceData(list: List<PayPlace>) {
        payPlacesList = list
        // The whole list is replaced at once with no per-item diff, so every visible row is
        // rebound.
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding by viewBinding(PayPlacesListItemBinding::bind)
        /**
         * Reading binding here makes the delegate bind itemView as soon as the holder is
         * constructed, rather than on first use.
         */
        val row = binding.row
    }
}
