/*
 * Fixed subscription ids, kept as compile-time integer constants.
 */
package net.calmelor.feature.subscriptions_impl.data

object SubscriptionsIds {
    const val YARD = 121
    const val ARCHIVE = 129
}
