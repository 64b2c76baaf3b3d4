/*
 * Pairs a key identifier with a notification on/off flag.
 */
package net.calmelor.feature.keys_selling_impl.data.tdcrm

data class TdCrmKeysNotifications(
    val keyUid: String,
    val notify: Boolean
)
