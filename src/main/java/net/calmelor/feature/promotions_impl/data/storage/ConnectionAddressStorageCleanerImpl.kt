/*
 * Implements the promotions API's cleaner by calling ConnectionAddressStorage.clear, which removes
 * only the saved address and leaves the first-open and edit-mode flags in place.
 */
package net.calmelor.feature.promotions_impl.data.storage

import javax.inject.Inject
import net.calmelor.feature.promotions_api.ConnectionAddressStorageCleaner
import net.calmelor.feature.promotions_impl.di.PromotionsFeature

@PromotionsFeature
class ConnectionAddressStorageCleanerImpl @Inject constructor(
    private val connectionAddressStorage: ConnectionAddressStorage
) : ConnectionAddressStorageCleaner {

    override fun clear() {
        connectionAddressStorage.clear()
    }

}
