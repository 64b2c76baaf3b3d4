/*
 * Pairs a string key with a count that callers may change in place.
 */
package net.calmelor.feature.notifications_impl.data

data class CountNotificationEntity (
    val key: String,
    var count: Int)
