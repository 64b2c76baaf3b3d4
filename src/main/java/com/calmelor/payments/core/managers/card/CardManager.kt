/*
 * Manages card operations. Adding opens the MPI page viewer with SubscriptionData, while removal
 * calls the API and reports the outcome through a PaymentResultListener. The overloads without a
 * listener route to two separate wrappers, exposed as resultAddCard and resultRemoveCard, so add
 * and remove states never overwrite each other. Passing your own listener bypasses those flows
 * entirely.
 */
package com.calmelor.payments.core.managers.card

import com.calmelor.api.result.ApiResult
import com.calmelor.payments.PaymentResultListener
import com.calmelor.payments.core.api.PaymentApiClient
import com.calmelor.payments.core.data.CardInfo
import com.calmelor.payments.core.data.CardRemoveResult
import com.calmelor.payments.core.data.SubscriptionData
import com.calmelor.payments.core.managers.PaymentResultListenerWrapper
import com.calmelor.payments.core.mpi.MpiPageViewer
import javax.inject.Inject

internal class CardManager @Inject constructor(
    private val apiClient: PaymentApiClient,
    private val cardAddMpiPageViewer: MpiPageViewer<SubscriptionData>,
) {
    private val addCardListenerWrapper = PaymentResultListenerWrapper()
    private val removeCardListenerWrapper = PaymentResultListenerWrapper()

    val resultAddCard = addCardListenerWrapper.paymentResult
    val resultRemoveCard = removeCardListenerWrapper.paymentResult

    suspend fun addCard(
        userId: Long,
        subType: Int,
        autoCancel: Boolean,
        callBackUrl: String,
        jsInject: String? = null,
    ) {
        addCard(
            userId,
            subType,
            autoCancel,
            callBackUrl,
            addCardListenerWrapper,
            jsInject,
        )
    }

    suspend fun addCard(
        userId: Long,
        subType: Int,
        autoCancel: Boolean,
        callBackUrl: String,
        listener: PaymentResultListener,
        jsInject: String? = null,
    ) {
        val addCardData = SubscriptionData(userId, subType, callBackUrl)
        // The add flow's progress and outcome come only from the viewer calling the listener;
        // nothing here reports a result.
        cardAddMpiPageViewer.open(addCardData, autoCancel, listener, jsInject)
    }

    suspend fun removeCard(cardId: String) {
        removeCard(cardId, removeCardListenerWrapper)
    }

    suspend fun removeCard(
        cardId: String,
        listener: PaymentResultListener,
    ) {
        // Signalled before the network call so observers see loading while the request runs.
        listener.onLoading()

        when (val result = apiClient.cardRemove(cardId)) {
            is ApiResult.Success -> handleSuccessApiResult(result, listener)
            is ApiResult.Failure<*> -> listener.onError(result.error)
        }
    }

    private fun handleSuccessApiResult(
        apiResult: ApiResult.Success<CardRemoveResult>,
        listener: PaymentResultListener,
    ) {
        // Both a null value and a false result count as failure. For example, a null value gives
        // null == true, which is false, so onError receives the IllegalStateException.
        if (apiResult.value?.result == true) {
            listener.onSuccess()
        } else {
            listener.onError(IllegalStateException("Error on delete: API return `false`"))
        }
    }

    /**
     * Returns the raw ApiResult and updates neither result flow.
     */
    suspend fun cardInfo(): ApiResult<List<CardInfo>> {
        return apiClient.cardInfo()
    }

    fun unRegisterReceiver() {
        // Delegates directly to the viewer, which is injected and may outlive this manager.
        cardAddMpiPageViewer.unRegisterReceiver()
    }
}
