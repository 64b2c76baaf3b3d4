/*
 * Models payment screen states as a sealed hierarchy: CARD and SBP carry a LiveData of dialog
 * state, while the three redirect states carry only a url.
 */
package net.calmelor.feature.pay_impl.data

import androidx.lifecycle.LiveData

import net.calmelor.component.dialog_impl.presentation.DialogState

sealed class PaymentState(type: PaymentType) {

    class CARD(val dialogState: LiveData<DialogState>): PaymentState(PaymentType.CARD)

    class SBP(val dialogState: LiveData<DialogState>): PaymentState(PaymentType.SBP)

    class SbpRedirect(val url: String): PaymentState(PaymentType.SBP)

    class CardRedirect(val url: String): PaymentState(PaymentType.CARD)

    /**
     * Passes PaymentType.CARD to the base class, the same as CardRedirect.
     */
    class SberPayRedirect(val url: String): PaymentState(PaymentType.CARD)
}
