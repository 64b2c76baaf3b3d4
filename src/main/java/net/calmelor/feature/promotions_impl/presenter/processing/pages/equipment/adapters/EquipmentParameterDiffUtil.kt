package net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment.adapters

import androidx.recyclerview.widget.DiffUtil
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentParameter

/**
 * A parameter row is the same item when its key matches; its content is the same when the value
 * matches too.
 */
internal class EquipmentParameterDiffUtil : DiffUtil.ItemCallback<EquipmentParameter>() {

    override fun areItemsTheSame(oldItem: EquipmentParameter, newItem: EquipmentParameter) =
        oldItem.key == newItem.key

    override fun areContentsTheSame(oldItem: EquipmentParameter, newItem: EquipmentParameter) =
        oldItem == newItem
}
