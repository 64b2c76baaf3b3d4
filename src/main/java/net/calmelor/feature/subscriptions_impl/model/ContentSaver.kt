/*
 * Contract for storing one subscription's content, suspending until the save finishes.
 */
package net.calmelor.feature.subscriptions_impl.model

interface ContentSaver {
    suspend fun save(subscriptionId: Int)
}
