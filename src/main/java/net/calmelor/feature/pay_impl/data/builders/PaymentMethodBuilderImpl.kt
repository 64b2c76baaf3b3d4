/*
 * Builds the display model for a payment option from string and drawable resources, branching on
 * payment type. SBP always gets a fixed entry that is disabled, and every other type becomes an
 * enabled card entry. autoPay stores its argument in a mutable field that build reads, so autoPay
 * must be called before build, and the value stays in place for later build calls on the same
 * instance. When auto-pay data is present, the card entry shows the masked card number and an
 * auto-pay description.
 */
package net.calmelor.feature.pay_impl.data.builders

import javax.inject.Inject

import net.calmelor.android.feature.pay_api.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.pay_impl.data.AutoPay
import net.calmelor.feature.pay_impl.data.PaymentMethod
import net.calmelor.feature.pay_impl.data.PaymentType
import net.calmelor.library.user_session_api.UserSessionFeatureApi

class PaymentMethodBuilderImpl @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension,
    private val userSessionFeatureApi: UserSessionFeatureApi
): PaymentMethodBuilder {

    /**
     * Null means no auto-pay. The field holds whatever was passed last, and passing null clears
     * it.
     */
    private var autoPayInfo: AutoPay? = null

    override fun autoPay(autoPay: AutoPay?): PaymentMethodBuilder {
        autoPayInfo = autoPay

        return this
    }

    override fun build(type: PaymentType): PaymentMethod {
        return when(type) {
            PaymentType.SBP -> buildSbp()
            else -> buildCard()
        }
    }

    private fun buildCard(): PaymentMethod {
        val type = PaymentType.CARD
        // Falls back to the generic card title when there is no auto-pay info or when its card
        // number is null.
        val mainDescription = autoPayInfo?.mpsCardNum?.let { getCardNumText(it) } ?: resourceProvider.string(R.string.pay_type_card_title)
        val payWithCardInfo =
            if (autoPayInfo != null) resourceProvider.string(net.calmelor.android.feature.pay_impl.R.string.pay_auto_by_card_desc) else null
        val subDescription = payWithCardInfo ?: resourceProvider.string(R.string.pay_type_card_subtitle)
        val imageId = net.calmelor.android.library.core_common_ui.R.drawable.bank_card_icon
        val enabled = true
        val checked = true
        val action = false

        return PaymentMethod(
            type,
            mainDescription,
            subDescription,
            imageId,
            enabled,
            checked,
            action
        )
    }

    private fun buildSbp(): PaymentMethod {
        val type = PaymentType.SBP
        val mainDescription = resourceProvider.string(R.string.pay_type_sbp_title)
        val subDescription = resourceProvider.string(R.string.pay_type_sbp_subtitle)
        val imageId = net.calmelor.android.library.core_common_ui.R.drawable.sbp_icon
        val enabled = false
        val checked = true
        val action = false

        return PaymentMethod(
            type,
            mainDescription,
            subDescription,
            imageId,
            enabled,
            checked,
            action
        )
    }

    // Keeps only the card number part after the leading mask ('X' and spaces)
    private fun getCardNumText(cardNumText: String): String {
        val charCount = cardNumText.length
        // If the string is empty or holds only 'X' and spaces, visible_pos stays at the length and
        // the result is just the bullet prefix. For example, "XXXX XXXX 1234" first breaks at
        // index 10 and gives "●●●● 1234".
        var visible_pos = charCount
        for (i in 0 until charCount) {
            val ch = cardNumText[i]
            if (ch != 'X' && ch != ' ') {
                visible_pos = i
                break
            }
        }

        return "●●●● " + cardNumText.substring(visible_pos)
    }
}
