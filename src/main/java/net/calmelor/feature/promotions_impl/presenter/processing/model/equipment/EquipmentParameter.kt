package net.calmelor.feature.promotions_impl.presenter.processing.model.equipment

import java.io.Serializable

/**
 * One key/value row of an equipment's characteristics (name of the parameter and its value), as
 * the equipment cards and the detail screen show it. Serializable: EquipmentUiState parcels its
 * parameter lists with writeSerializable.
 */
data class EquipmentParameter(
    val key: String,
    val value: String
) : Serializable
