/*
 * Contract for observing one subscription's content as a stream of values.
 */
package net.calmelor.feature.subscriptions_impl.model

import kotlinx.coroutines.flow.Flow

interface ContentFlowGetter<T> {
    fun getData(subscriptionId: Int): Flow<T>
}
