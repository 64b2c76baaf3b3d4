/*
 * Converts a data-layer equipment record into the UI state shown on the choice screen. It formats
 * the price, turns the parameter maps into parameter lists and builds the credit block only when
 * credit data exists. Plural and string resources for the credit text come from the injected
 * resource provider.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.choice_screen

import com.calmelor.extensions.empty
import javax.inject.Inject
import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.common.Mapper
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.promotions_impl.data.equipment.Equipment
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentParameter
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentUiCreditState
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentUiState

class EquipmentMapper @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension,
) : Mapper<Equipment, EquipmentUiState> {
    override fun map(data: Equipment): EquipmentUiState = data.toUi()

    private fun Equipment.toUi(): EquipmentUiState {
        // A null parameter map becomes an empty list. Each key-value entry becomes one parameter,
        // in iteration order.
        val mainParameters: List<EquipmentParameter> = this.mainParameters
            ?.map { (key, value) -> EquipmentParameter(key, value) }
            .orEmpty()

        val extraParameters = parameters
            ?.map { (key, value) -> EquipmentParameter(key, value) }
            .orEmpty()

        // Every ".00" is removed and a rouble sign is appended, so "1500.00" becomes "1500 ₽".
        // "12.50" keeps its decimals and becomes "12.50 ₽".
        val formatPrice = price.replace(".00", String.empty()).plus(" ₽")

        // Null when the record has no credit offer. Otherwise credit always starts unselected. The
        // month count is passed twice, once to pick the plural form and once as the format
        // argument. The monthly pay loses ".00" in the display text, but creditPrice keeps the raw
        // value.
        val creditUiEquipment = creditEquipment?.let { creditEquipment ->
            EquipmentUiCreditState(
                creditId = creditEquipment.creditId,
                isCredit = false,
                creditTime = resourceProvider.quantityString(
                    R.plurals.months_plurals,
                    creditEquipment.monthCreditCount,
                    creditEquipment.monthCreditCount,
                ),
                creditPriceInMonth = resourceProvider.string(
                    R.string.equipment_credit_price,
                    creditEquipment.creditMonthPay.replace(".00", String.empty()),
                ),
                creditPrice = creditEquipment.creditMonthPay,
            )
        }

        // Type and group pass through unchanged. The group is what the tab mapper groups by.
        return EquipmentUiState(
            id = id,
            name = name,
            description = description,
            price = formatPrice,
            imageUrl = imageUrl,
            isRecommended = isRecommended,
            typeText = type,
            groupType = typeGroup,
            mainParameters = mainParameters,
            parameters = extraParameters,
            count = count,
            creditState = creditUiEquipment
        )
    }
}
