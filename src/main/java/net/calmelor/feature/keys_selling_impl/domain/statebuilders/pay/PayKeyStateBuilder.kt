package net.calmelor.feature.keys_selling_impl.domain.statebuilders.pay

import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.feature.keys_selling_impl.data.PaymentData

/**
 * Builds the dialog states for the key payment flow. Each build call also sends its analytics
 * events.
 */
interface PayKeyStateBuilder {

    /**
     * Returns the same builder so calls can be chained. The data fed in here fills the question
     * message.
     */
    fun setPaymentData(paymentData: PaymentData?): PayKeyStateBuilder

    fun buildLoading(): DialogState.Loading

    fun buildNavigate(url: String): DialogState.Navigate

    /**
     * @param needPay - Флаг необходимости оплаты, если false - активация бесплатных ключей
     */
    fun buildQuestion(
        needPay: Boolean,
        isNfc: Boolean?,
        cancelDelegate: (DialogState) -> Unit,
        buttonDelegate: (DialogState) -> Unit
    ): DialogState.Question

    /**
     * @param dismissWhenRetry - Флаг закрытия диалога при нажатии на кнопку "Повторить"
     */
    fun buildFail(
        dismissWhenRetry: Boolean = false,
        retryDelegate: (DialogState) -> Unit
    ): DialogState.Failure
}
