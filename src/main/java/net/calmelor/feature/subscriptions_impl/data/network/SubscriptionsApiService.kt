/*
 * Declares the Retrofit calls that fetch one subscription's target audience list and its
 * description by id; both are suspend functions returning the same classes the Room tables store.
 */
package net.calmelor.feature.subscriptions_impl.data.network

import net.calmelor.feature.subscriptions_impl.data.SubscriptionDescription
import net.calmelor.feature.subscriptions_impl.data.SubscriptionTargetAudience
import retrofit2.http.GET
import retrofit2.http.Path

interface SubscriptionsApiService {
    /**
     * The id fills the {subscriptionId} segment, and the body is decoded as a JSON array into a
     * list.
     */
    @GET("/mobile/subscriptions/{subscriptionId}/audience/target")
    suspend fun geSubscriptionTargetAudience(@Path("subscriptionId") subscriptionId: Int) : List<SubscriptionTargetAudience>

    @GET("mobile/subscriptions/{subscriptionId}/description")
    suspend fun getSubscriptionDescription(@Path("subscriptionId") subscriptionId: Int) : SubscriptionDescription
}
