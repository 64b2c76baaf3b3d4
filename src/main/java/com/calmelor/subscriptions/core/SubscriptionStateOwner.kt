/*
 * Runs a subscription purchase as a flow of order results. It works out the amount, then either
 * binds a card (amount 0) or starts a recurring card payment through the payment client. It maps
 * each payment state it observes to a result. After a successful payment it asks the backend to
 * start the subscription, then checks it, and the check's result is what gets emitted. Active
 * subscriptions are saved to the repository along the way. Cancel and resume call the backend and
 * save the returned subscription, throwing on failure instead of returning a result.
 */
package com.calmelor.subscriptions.core

import com.calmelor.api.result.ApiResult
import com.calmelor.payments.PaymentClient
import com.calmelor.payments.core.data.PaymentData
import com.calmelor.payments.core.mpi.result.PaymentResult
import com.calmelor.payments.core.mpi.result.PaymentState
import com.calmelor.subscriptions.SubscriptionsApiService
import com.calmelor.subscriptions.core.data.Subscription
import com.calmelor.subscriptions.core.data.SubscriptionClientData
import com.calmelor.subscriptions.core.repositories.SubscriptionRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

class SubscriptionStateOwner @Inject constructor(
    private val apiService: SubscriptionsApiService,
    private val paymentClient: PaymentClient,
    private val subscriptionRepository: SubscriptionRepository,
) {

    companion object {
        private const val UNKNOWN_ERROR_MESSAGE = "Unknown error"
        private const val PAY_VALUE_FOR_TRIAL = 0
        private const val AUTO_CLOSE = true
    }

    /**
     * Подписка на услугу, платную или триальную.
     *
     * @param subscriptionData данные подписки
     * @param jsInject Js скрипт, который будет внедрен в вебвью при подтверждении оплаты
     * @param recommendedPay рекомендуемая сумма оплаты, для триальных услуг = 0
     */
    suspend fun subscribe(
        subscriptionData: SubscriptionClientData,
        jsInject: String? = null,
        recommendedPay: Int? = null,
    ): Flow<OrderResult> = flow {
        // A caller-supplied amount skips the network call. Any failure to get the amount ends the
        // flow after emitting a single error result.
        val pay = try {
            recommendedPay ?: getRecommendedPay(subscriptionData.id)
        } catch (exception: Throwable) {
            emit(OrderResult.error(exception))
            return@flow
        }

        // Starting the payment can throw before any state is observed, and that also ends the flow
        // with one error result.
        val payment = try {
            pay(pay, subscriptionData, jsInject)
        } catch (exception: Throwable) {
            emit(OrderResult.error(exception))
            return@flow
        }

        // The payment source is a StateFlow, which never completes, so this collect keeps running
        // until the collector is cancelled. Each state it holds is handled here, including a null
        // value.
        payment.collect { paymentResult ->
            val orderResult = if (paymentResult?.state != PaymentState.SUCCESS) {
                paymentResultToOrderResult(paymentResult)
            } else {
                activate(subscriptionData.id)
                checkSubscription(subscriptionData.id)
            }

            // A null mapping means a state that is neither cancel nor error, such as a null value,
            // so nothing is emitted for it.
            orderResult?.let {
                emit(it)
            }
        }
    }

    /**
     * A failure that carries no error is reported as an IllegalStateException with the
     * unknown-error message.
     */
    internal suspend fun activate(subscriptionId: Int): OrderResult {
        return when (val result = apiService.subscriptionStart(subscriptionId)) {
            is ApiResult.Success -> handleActivateResult(result.value)
            is ApiResult.Failure<*> -> OrderResult.error(result.error ?: IllegalStateException(UNKNOWN_ERROR_MESSAGE))
        }
    }

    /**
     * Uses the same handling as activate, so a successful check of an active subscription also
     * saves it to the repository.
     */
    internal suspend fun checkSubscription(subscriptionId: Int): OrderResult {
        return when (val result = apiService.checkSubscription(subscriptionId)) {
            is ApiResult.Success -> handleActivateResult(result.value)
            is ApiResult.Failure<*> -> OrderResult.error(result.error ?: IllegalStateException(UNKNOWN_ERROR_MESSAGE))
        }
    }

    /**
     * Throws instead of returning an error result, and subscribe catches it. A null amount also
     * throws, through error().
     */
    internal suspend fun getRecommendedPay(subscriptionId: Int): Int {
        return when (val result = apiService.subscriptionRecommendedPay(subscriptionId)) {
            is ApiResult.Success -> result.value ?: error("Pay sum is null")
            is ApiResult.Failure<*> -> throw result.error ?: error(UNKNOWN_ERROR_MESSAGE)
        }
    }

    /**
     * An ERROR state with no error attached throws IllegalStateException from here instead of
     * returning a result. SUCCESS, null and any other state give null.
     */
    internal fun paymentResultToOrderResult(paymentResult: PaymentResult?): OrderResult? {
        return when (paymentResult?.state) {
            PaymentState.CANCEL -> OrderResult.cancel()
            PaymentState.ERROR -> OrderResult.error(
                paymentResult.error ?: error(
                    UNKNOWN_ERROR_MESSAGE
                )
            )
            else -> null
        }
    }

    internal suspend fun pay(
        payValue: Int,
        subscriptionData: SubscriptionClientData,
        jsInject: String?,
    ): StateFlow<PaymentResult?> {
        // An amount of 0 means a trial that binds a card with no charge. For example, 0 calls
        // addCard, while 299 builds a recurring payment with cost 299.
        if (payValue == PAY_VALUE_FOR_TRIAL) {
            paymentClient.addCard(
                subscriptionData.userId,
                subscriptionData.id,
                subscriptionData.callBackUrl,
                autoClose = AUTO_CLOSE,
                jsInject
            )
            return paymentClient.resultAddCard

        } else {
            val payData =
                PaymentData.Builder()
                    .setCost(payValue)
                    .setEmail(subscriptionData.email)
                    .setUserId(subscriptionData.userId)
                    .setCallBackUrl(subscriptionData.callBackUrl + subscriptionData.id + "/start")
                    .setDescription(subscriptionData.description).setRecurring(true).build()
            paymentClient.payCard(
                paymentData = payData,
                autoClose = AUTO_CLOSE,
                jsInject = jsInject,
            )
            return paymentClient.resultPay
        }
    }

    /**
     * Only a non-null, active subscription is saved. Anything else becomes an error result, and
     * nothing is written.
     */
    private suspend fun handleActivateResult(subscription: Subscription?): OrderResult {
        return if (subscription != null) {
            if (subscription.isActive()) {
                saveActivatedSubscription(subscription)
            } else {
                OrderResult.error(IllegalStateException("Returned subscription is not active"))
            }
        } else {
            OrderResult.error(IllegalStateException("Subscription data is null"))
        }
    }

    /**
     * A repository failure is turned into an error result so it does not escape the flow.
     */
    private suspend fun saveActivatedSubscription(subscription: Subscription): OrderResult {
        try {
            subscriptionRepository.save(subscription)
        } catch (exception: Throwable) {
            return OrderResult.error(exception)
        }
        return try {
            OrderResult.success()
        } catch (exception: Throwable) {
            OrderResult.error(exception)
        }
    }

    /**
     * Отписка от подписки, [subscriptionId] - id подписки, на которую нужно отписаться
     */
    suspend fun unsubscribe(subscriptionId: Int) {

        // A failure rethrows its error, and a null body throws IllegalStateException. The returned
        // subscription is saved without any check that it is active.
        val subscription =
            when (val result = apiService.subscriptionCancel(
                id = subscriptionId,
            )) {
                is ApiResult.Success -> result.value
                is ApiResult.Failure<*> -> throw result.error ?: error(UNKNOWN_ERROR_MESSAGE)
            } ?: error("Subscription data is null")

        subscriptionRepository.save(subscription)
    }

    /**
     * Возобновление подписки, [subscriptionId] - id подписки, которую нужно возобновить
     */
    suspend fun resume(subscriptionId: Int) {

        // Follows the same rules as unsubscribe: failures and a null body throw, and otherwise the
        // returned subscription is saved as-is.
        val subscription =
            when (val result = apiService.resumeSubscription(
                id = subscriptionId,
            )) {
                is ApiResult.Success -> result.value
                is ApiResult.Failure<*> -> throw result.error ?: error(UNKNOWN_ERROR_MESSAGE)
            } ?: error("resumption data is null")

        subscriptionRepository.save(subscription)
    }
}
