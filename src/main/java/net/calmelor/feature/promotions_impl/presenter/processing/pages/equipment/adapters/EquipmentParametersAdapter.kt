/*
 * Shows a list of equipment parameters as key and value rows. onCreateViewHolder inflates one
 * EquipmentParamsBinding per row and gives it the constructor's value gravity. onBindViewHolder
 * passes the item at that position in the submitted list to the holder.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment.adapters

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.calmelor.android.feature.promotions_impl.databinding.EquipmentParamsBinding
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentParameter

internal class EquipmentParametersAdapter(
    private val valueGravity: Int = Gravity.START
) : ListAdapter<EquipmentParameter, EquipmentParametersAdapter.ParameterHolder>(
    EquipmentParameterDiffUtil()
) {
    override fun getItemCount() = currentList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ParameterHolder(
        EquipmentParamsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        valueGravity
    )

    override fun onBindViewHolder(
        holder: ParameterHolder,
        position: Int
    ) {
        holder.bind(currentList[position])
    }

    class ParameterHolder(
        private val binding: EquipmentParamsBinding,
        private val valueGravity: Int
    ) : RecyclerView.ViewHolder(binding.root) {

        internal fun bind(item: EquipmentParameter) {
            binding.key.text = item.key
            binding.value.text = item.value
            // The gravity is set again on every bind, so each value view in the list takes the
            // adapter's gravity, Gravity.START unless another is passed.
            binding.value.gravity = valueGravity
        }
    }
}
