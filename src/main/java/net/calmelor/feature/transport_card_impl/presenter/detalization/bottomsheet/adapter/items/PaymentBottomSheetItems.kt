/*
 * Row kinds for the payment bottom sheet list: a titled header and a payment row with title,
 * subtitle and PaymentType. The class is sealed, so a when over it can cover both kinds.
 */
package net.calmelor.feature.transport_card_impl.presenter.detalization.bottomsheet.adapter.items

import net.calmelor.common.presentation.recyclerview.Item

sealed class PaymentBottomSheetItems: Item {

    data class PaymentHeader(val title: String): PaymentBottomSheetItems()

    data class PaymentItem(
        val title: String,
        val subtitle: String,
        val paymentType: PaymentType,
    ): PaymentBottomSheetItems()
}
