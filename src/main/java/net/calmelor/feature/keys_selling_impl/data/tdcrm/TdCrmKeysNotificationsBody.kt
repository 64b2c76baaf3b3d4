/*
 * Holds a device id, a key and whether it is active.
 */
package net.calmelor.feature.keys_selling_impl.data.tdcrm

data class TdCrmKeysNotificationsBody(
        val deviceId: String,
        val key: String,
        val isActive: Boolean,
)
