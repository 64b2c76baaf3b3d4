/*
 * Turns a SelectedService into the OrderUi figures and texts for the confirm page. The monthly
 * price is the discounted unlimited cost plus the basic cost plus the credit prices of credit
 * equipment, and the KTV sum is added only when KTV is switched on. That total then goes to
 * createOneTimePayment. There, the first month is charged unless the promotion makes it payless,
 * and each non-credit equipment item adds its price times its count. Every text comes from
 * resourceProvider templates, and getSale does the discount arithmetic.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm

import com.calmelor.extensions.empty
import javax.inject.Inject
import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.promotions_impl.data.SelectedService
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.models.OrderUi

class OrderUiMapper @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension
) {

    companion object {
        private const val PERCENTS_NUM = 100
        private const val DEFAULT_SUM = 0
    }

    internal fun map(selectedService: SelectedService): OrderUi {
        val tariff = selectedService.tariff
        // A missing tariff, or a missing field on it, counts as 0, so the figures below stay
        // computable without a tariff.
        val tariffBase = tariff?.basic ?: DEFAULT_SUM
        val costTariff = tariff?.unlim ?: DEFAULT_SUM
        val yardFreeSubPretension = tariff?.hasYardFreeSub ?: false
        // Only equipment with a positive count takes part in the prices and texts.
        val equipments = selectedService.equipment.list.filter { it.count > 0 }
        val costForFirstMonth = getSale(
            cost = costTariff.toFloat(),
            discount = tariff?.discount?.toFloatOrNull() ?: 0f,
            tariffBase = tariffBase
        )
        // Each credit item adds its creditPrice once, whatever its count, and a price that does
        // not parse adds 0.
        val creditEquipmentFullPrice = equipments
            .filter { it.creditState?.isCredit == true }
            .map { it.creditState?.creditPrice?.toFloatOrNull() ?: 0f }
            .sum()
        val monthlyPrice = costForFirstMonth + creditEquipmentFullPrice
        // KTV price counts only when it is set and enabled
        val ktvPrice = (tariff?.ktvSum ?: String.empty()).let {
            if (it.isNotEmpty() && selectedService.ktvEnabled) it.toInt() else DEFAULT_SUM
        }
        // When KTV is off, ktvPrice is 0, so this equals monthlyPrice.
        val totalFullPrice = monthlyPrice + ktvPrice

        val montlyPaymentText = buildString {
            append(
                resourceProvider.string(
                    R.string.planning_info_tariff_text,
                    tariff?.name ?: String.empty()
                )
            )

            // The safe call compared with false also smart-casts tariff to non-null, which lets
            // ktvMaybeEnabled be read directly; the suffix needs a non-KTV tariff that allows KTV
            // and has it switched on.
            if ((tariff?.isKtv == false) && (tariff.ktvMaybeEnabled) && selectedService.ktvEnabled) {
                append(" + " + resourceProvider.string(R.string.tariff_page_ktv_title))
            }
            val creditEquipments = equipments.filter { it.creditState?.isCredit == true }
            if (creditEquipments.isNotEmpty()) {
                append(
                    ", " + resourceProvider.string(
                        R.string.planning_credit_description,
                        creditEquipments.joinToString(", ") { it.name })
                )
            }
        }
        val textStart = resourceProvider.string(R.string.monthly_payment_description_text_start, montlyPaymentText)
        // The tariff sum passed on is the full monthly total, which already holds the credit
        // equipment and KTV amounts.
        val payment = createOneTimePayment(selectedService, totalFullPrice, ktvPrice)

        return OrderUi(
            oneTimePayment = resourceProvider.string(R.string.processing_one_time_payment_price, payment.sum),
            descriptionOneTimePayment = payment.description,
            descriptionMonthlyPayment = textStart,
            monthlyPayment = resourceProvider.string(
                R.string.confirm_postfix_pay, totalFullPrice.toInt()
            ),
            deliveryAndInstallation = resourceProvider.string(R.string.success_form_conditions),
            yardSubVisibility = yardFreeSubPretension,
            total = resourceProvider.string(
                R.string.confirm_postfix_pay, (if (selectedService.ktvEnabled) totalFullPrice else monthlyPrice).toInt()
            )
        )
    }

    private fun createOneTimePayment(
        selectedService: SelectedService,
        tariffSum: Float,
        ktvSum: Int
    ): OneTimePayment {
        var sum = 0f
        val description = mutableListOf<String>()
        // A null promotion counts as no payless first month.
        val isEnableFirstMonthPayless = selectedService.promotion?.isPaylessFirstMonth ?: false

        if (!isEnableFirstMonthPayless) {
            sum += tariffSum
            description.add(resourceProvider.string(R.string.processing_label_month))
        }
        // KTV only adds a label here; its amount is already inside tariffSum.
        val ktvConnectionSum: Int = if (isEnableFirstMonthPayless) 0 else ktvSum
        if (ktvConnectionSum > 0) {
            description.add(resourceProvider.string(R.string.processing_label_tv))
        }
        // sumOf also appends one label per item as a side effect, and the unit price is the first
        // space-separated token of price, so "1990 rub" with count 2 adds 3980; a token that does
        // not parse adds 0.
        sum += selectedService.equipment.list.filter { it.count > 0 }.filter { (it.creditState?.isCredit != true) }
            .sumOf {
                description.add(
                    resourceProvider.string(
                        R.string.processing_label_equipment_count,
                        it.name, it.count
                    )
                )
                (it.price.split(" ").getOrNull(0)?.toIntOrNull() ?: 0) * it.count
            }
            .toFloat()
        return OneTimePayment(
            sum = sum.toInt(),
            description = description
                .let {
                    // With nothing to pay once, the description is empty instead of an
                    // introductory template with an empty list.
                    when (it.isEmpty()) {
                        true -> String.empty()
                        else -> resourceProvider.string(R.string.one_time_payment_description_text_start, it.joinToString(", "))
                    }
                }
        )
    }

    /**
     * The discount is a percentage of cost only, and the basic part is added afterwards; cost 500,
     * discount 20 and base 100 give 500 - 5 * 20 + 100 = 500.
     */
    private fun getSale(cost: Float, discount: Float, tariffBase: Int): Float {
        val result = cost - ((cost / PERCENTS_NUM) * discount)
        return result + tariffBase
    }

    inner class OneTimePayment(
        val sum: Int,
        val description: String
    )

}
