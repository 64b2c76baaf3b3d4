/*
 * Collects payment method rows for the bottom sheet in the order of the add* calls. Each add* call
 * appends one PaymentItem whose title and subtitle come from string resources, and build returns
 * the collected rows. All calls on one instance share one list, so calling the same add* twice
 * gives two identical rows.
 */
package net.calmelor.feature.transport_card_impl.presenter.detalization.bottomsheet.adapter.builder

import net.calmelor.android.feature.transport_card_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.transport_card_impl.presenter.detalization.bottomsheet.adapter.items.PaymentBottomSheetItems
import net.calmelor.feature.transport_card_impl.presenter.detalization.bottomsheet.adapter.items.PaymentType

class PaymentItemsBuilder(private val resourceProvider: ResourceProvider.Extension) {

    private val result = mutableListOf<PaymentBottomSheetItems>()

    fun addSberPaymentItem(): PaymentItemsBuilder = apply {
        result.add(
            PaymentBottomSheetItems.PaymentItem(
                resourceProvider.string(R.string.sber_payment_method_title_text),
                resourceProvider.string(R.string.sber_payment_method_subtitle_text),
                PaymentType.PAYMENT_TYPE_SBER,
            ),
        )
    }

    fun addSystemCityPaymentItem(): PaymentItemsBuilder = apply {
        result.add(
            PaymentBottomSheetItems.PaymentItem(
                resourceProvider.string(R.string.system_city_payment_method_title_text),
                resourceProvider.string(R.string.system_city_payment_method_subtitle_text),
                PaymentType.PAYMENT_TYPE_SYSTEM_CITY,
            ),
        )
    }

    /**
     * Returns the builder's own mutable list, not a copy, so later add* calls on this builder also
     * change a list already returned.
     */
    fun build(): List<PaymentBottomSheetItems> = result
}
