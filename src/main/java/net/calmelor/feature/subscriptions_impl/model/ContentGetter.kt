/*
 * Contract for fetching one subscription's content once, suspending until it is ready.
 */
package net.calmelor.feature.subscriptions_impl.model

interface ContentGetter<T> {
    suspend fun getData(subscriptionId: Int): T
}
