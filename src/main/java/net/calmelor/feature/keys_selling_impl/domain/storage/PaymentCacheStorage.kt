/*
 * Reads and replaces a single cached PaymentData entry, which may be absent.
 */
package net.calmelor.feature.keys_selling_impl.domain.storage

import net.calmelor.feature.keys_selling_impl.data.PaymentData

internal interface PaymentCacheStorage {
    fun readCache(): PaymentData?
    fun setCache(data: PaymentData?)
}
