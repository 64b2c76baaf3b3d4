/*
 * Maps a subscription id to its localized description string through the resource provider.
 */
package net.calmelor.feature.subscriptions_impl.model

import javax.inject.Inject

import net.calmelor.android.feature.subscriptions_impl.R
import net.calmelor.common.ResourceProvider

class DescriptionTextLoader @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension
) {
    // 121 is the yard subscription, 129 the archive subscription
    fun getDescription(subscriptionsIds: Int) = resourceProvider.string(
        when (subscriptionsIds) {
            // Any id other than 121 or 129 throws IllegalArgumentException before any resource
            // lookup, so callers must pass one of these two ids.
            121 -> R.string.desc_yard
            129 -> R.string.desc_archive
            else -> throw IllegalArgumentException("Invalid subscriptionId")
        }
    )
}
