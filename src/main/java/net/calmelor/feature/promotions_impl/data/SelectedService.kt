/*
 * Holds one set of chosen tariff, promotion, day, address and equipment.
 */
package net.calmelor.feature.promotions_impl.data

import net.calmelor.component.address_api.data.SelectedAddress
import net.calmelor.feature.promotions_impl.presenter.processing.model.Dto

/**
 * Every field except ktvEnabled and equipment is nullable.
 */
class SelectedService(
    val tariff: Dto.TariffDto?,
    val promotion: Dto.PromoDto?,
    val ktvEnabled: Boolean,
    val day: Dto.DateDto?,
    val address: SelectedAddress?,
    val equipment: Dto.EquipmentListDto
)
