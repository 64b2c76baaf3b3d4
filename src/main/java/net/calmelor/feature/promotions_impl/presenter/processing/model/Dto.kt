/*
 * Groups the promo, equipment, date and tariff records under one sealed base, so a `when` over Dto
 * can cover every case without an else branch. Only EquipmentDto has mutable fields.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.model

import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentParameter
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentUiCreditState

sealed class Dto {
    /**
     * Every field has a default, so PromoDto() is valid with a null id and name and
     * isPaylessFirstMonth false.
     */
    data class PromoDto(
            val id: String? = null,
            val name: String? = null,
            val isPaylessFirstMonth: Boolean = false
    ) : Dto()

    data class EquipmentListDto(
            val list: List<EquipmentDto>
    ) : Dto()

    /**
     * Because count and creditState are var, changing them also changes this data class's equals
     * and hashCode, so an instance changed after being put in a HashSet or used as a map key may
     * no longer be found.
     */
    data class EquipmentDto(
            val id: Long,
            val type: String?,
            val groupType: String?,
            val description: String,
            val name: String,
            val price: String,
            var count: Int,
            val imageUrl: String,
            val parameters: List<EquipmentParameter>,
            var creditState: EquipmentUiCreditState? = null
    ) : Dto()

    data class DateDto(
            val time: String,
            val date: String,
    ): Dto()

    data class TariffDto(
            val id: String,
            val name: String,
            val price: String,
            val basic: Int,
            val unlim: Int?,
            val discount: String,
            val ktvIncluded: Boolean,
            val ktvSum: String,
            val ktvMaybeEnabled: Boolean,
            val hasYardFreeSub: Boolean,
            val isKtv: Boolean,
            val speed: String? = null,
            val emojiUrl: String? = null,
            val startGradient: String? = null,
            val endGradient: String? = null,
    ) : Dto()
}
