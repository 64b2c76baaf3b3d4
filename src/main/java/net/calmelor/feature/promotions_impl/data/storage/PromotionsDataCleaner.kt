/*
 * Resets all promotions state for the Clear contract: it wipes the processing file, then removes
 * the address, first-open and edit-mode keys from the connection file.
 */
package net.calmelor.feature.promotions_impl.data.storage

import javax.inject.Inject
import net.calmelor.common.Clear

class PromotionsDataCleaner @Inject constructor(
        private val processingInfo: ProcessingInfo,
        private val connectionAddressStorage: ConnectionAddressStorage) : Clear {

    override fun clear() {
        processingInfo.clean()
        connectionAddressStorage.clear()
        connectionAddressStorage.clearFirstOpen()
        // The editor returned by clearAddressEditMode has not been written yet, so apply is needed
        // here; without it the edit-mode flag would stay stored.
        connectionAddressStorage.clearAddressEditMode().apply()
    }
}
