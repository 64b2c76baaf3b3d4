/*
 * Wires the subscription stack by hand. In init it gets a database from a new DatabaseModule and
 * builds a DataCleaner and a SubscriptionRepository over its DAO. It then builds a
 * SubscriptionStateOwner that shares that repository with the API service and the payment client,
 * so the repository must exist before the state owner. Subscribe, cancel and resume go through the
 * state owner; the info refresh, the single lookup and the subscription list come from the
 * repository, and cleanData goes to the cleaner.
 */
package com.calmelor.subscriptions

import android.content.Context

import com.calmelor.payments.PaymentClient
import com.calmelor.subscriptions.core.DataCleaner
import com.calmelor.subscriptions.core.OrderResult
import com.calmelor.subscriptions.core.SubscriptionStateOwner
import com.calmelor.subscriptions.core.data.Subscription
import com.calmelor.subscriptions.core.data.SubscriptionClientData
import com.calmelor.subscriptions.core.repositories.SubscriptionRepository
import com.calmelor.subscriptions.di.modules.DatabaseModule

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class SubscriptionsClient @Inject constructor(
    context: Context,
    paymentClient: PaymentClient,
    apiService: SubscriptionsApiService
) {

    private val subscriptionRepository: SubscriptionRepository
    private val dataCleaner: DataCleaner

    private val subscriptionStateOwner: SubscriptionStateOwner

    /**
     * The repository's flow, taken once in init, so every collector gets this same Flow object.
     */
    val subscription: Flow<List<Subscription>>

    init {
        val database = DatabaseModule().provideDatabase(context)
        dataCleaner = DataCleaner(database)
        with(database.subscriptionDao()) {
            subscriptionRepository = SubscriptionRepository(
                subscriptionDao = this,
                apiService = apiService
            )
        }

        subscriptionStateOwner = SubscriptionStateOwner(
            apiService = apiService,
            paymentClient = paymentClient,
            subscriptionRepository = subscriptionRepository
        )

        subscription = subscriptionRepository.getSubscriptions()
    }

    /**
     * Returns the state owner's OrderResult flow as it is; this method adds no handling of its
     * own.
     */
    suspend fun subscribe(
        subscriptionId: Int,
        userId: Long,
        email: String,
        callBackUrl: String,
        description: String,
        jsInject: String? = null,
        recommendedPay: Int? = null
    ): Flow<OrderResult> {
        // Packs the arguments into SubscriptionClientData, with subscriptionId mapped to id.
        // jsInject and recommendedPay pass through as given, including null.
        return subscriptionStateOwner.subscribe(
            subscriptionData = SubscriptionClientData(
                id = subscriptionId,
                userId = userId,
                email = email,
                callBackUrl = callBackUrl,
                description = description
            ),
            jsInject = jsInject,
            recommendedPay = recommendedPay
        )
    }

    suspend fun subscriptionCancel(subscriptionId: Int) {
        subscriptionStateOwner.unsubscribe(subscriptionId)
    }

    suspend fun resumeSubscription(subscriptionId: Int) {
        subscriptionStateOwner.resume(subscriptionId)
    }

    suspend fun updateSubscriptionInfo(subscriptionId: Int) {
        subscriptionRepository.loadAndSave(subscriptionId)
    }

    /**
     * Returns whatever the repository gives for this id, null included.
     */
    suspend fun getSubscription(subscriptionId: Int) : Subscription? {
        return subscriptionRepository.getSubscription(subscriptionId)
    }


    fun cleanData(){
        dataCleaner.cleanAll()
    }
}
