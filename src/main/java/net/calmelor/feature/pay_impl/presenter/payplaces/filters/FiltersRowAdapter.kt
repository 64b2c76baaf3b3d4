/*
 * Shows a list of FiltersRow entries in a RecyclerView, each with a tinted marker, a title and an
 * on/off switch. The tint and title come from the row's type. Flipping a switch calls that row's
 * own onSwitch callback with its type and the new state. The adapter keeps the list it was given
 * and never changes it.
 */
package net.calmelor.feature.pay_impl.presenter.payplaces.filters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import net.calmelor.android.feature.pay_impl.R
import net.calmelor.android.feature.pay_impl.databinding.PayPlacesFiltersItemBinding
import net.calmelor.feature.pay_api.utils.getMarkerColor
import net.calmelor.feature.pay_impl.data.FiltersRow

class FiltersRowAdapter(private val context : Context,
                        private val rows : List<FiltersRow>
) : RecyclerView.Adapter<FiltersRowAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.pay_places_filters_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return rows.count()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val row = rows[position]
        with(holder.binding) {
            filterMarker.setColorFilter(ContextCompat.getColor(context, getMarkerColor(row.type)))
            filterTitle.text = context.getString(row.type.titleId)
            // A recycled holder still carries the previous row's listener. Clearing it before
            // setting isChecked stops that old listener from firing onSwitch for the wrong row.
            filterSwitch.setOnCheckedChangeListener(null)
            filterSwitch.isChecked = row.currentState
            // The lambda captures this position's row, so later toggles report its type.
            filterSwitch.setOnCheckedChangeListener { _, isChecked -> row.onSwitch(row.type, isChecked) }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The delegate builds the binding from the item view on first access.
         */
        val binding by viewBinding(PayPlacesFiltersItemBinding::bind)
    }
}
