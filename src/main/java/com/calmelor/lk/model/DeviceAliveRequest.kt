/*
 * Wraps a single non-null device identifier string.
 */
package com.calmelor.lk.model

data class DeviceAliveRequest(
        val deviceId: String
)
