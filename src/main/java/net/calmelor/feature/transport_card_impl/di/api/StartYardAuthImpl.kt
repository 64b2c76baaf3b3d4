/*
 * Implements the public StartYardAuth contract by forwarding the flat id to
 * SmartKeysApiService.startYardAuth and returning its StartActivationResponse as is. Nothing is
 * cached, so every call goes to the service again.
 */
package net.calmelor.feature.transport_card_impl.di.api

import javax.inject.Inject
import net.calmelor.feature.transport_card_api.StartYardAuth
import net.calmelor.feature.transport_card_impl.domain.api.SmartKeysApiService
import net.calmelor.library.core_common.keys.StartActivationResponse

class StartYardAuthImpl @Inject constructor(
    private val smartKeysApiService: SmartKeysApiService
) : StartYardAuth {

    override suspend fun start(flatId: String): StartActivationResponse {
        return smartKeysApiService.startYardAuth(flatId)
    }
}
