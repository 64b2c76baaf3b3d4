/*
 * Holds the auto-payment screen data: the linked card and the email, both absent by default.
 */
package net.calmelor.feature.auto_pay_impl.presentation.state

import net.calmelor.feature.auto_pay_impl.domain.models.AutoPayCardModel
import net.calmelor.feature.auto_pay_impl.domain.models.EmailModel

data class AutoPaymentState(
    var card: AutoPayCardModel? = null,
    val emailModel: EmailModel? = null
) {

    /**
     * Auto-pay counts as enabled exactly when a card is present.
     */
    internal val isEnabledAutoPay: Boolean
        get() = card != null
}
