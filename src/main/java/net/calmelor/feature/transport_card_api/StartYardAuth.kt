/*
 * Suspending contract that starts an activation for a flat id and returns the response.
 */
package net.calmelor.feature.transport_card_api

import net.calmelor.library.core_common.keys.StartActivationResponse

interface StartYardAuth {
    suspend fun start(flatId: String): StartActivationResponse
}
