/*
 * Implements the public RevokeHash contract by passing the hash straight to
 * SmartKeysApiService.revokeHash; any exception the service throws reaches the caller unchanged.
 */
package net.calmelor.feature.transport_card_impl.di.api

import javax.inject.Inject
import net.calmelor.feature.transport_card_api.RevokeHash
import net.calmelor.feature.transport_card_impl.domain.api.SmartKeysApiService

class RevokeHashImpl @Inject constructor (
    private val smartKeysApiService: SmartKeysApiService
): RevokeHash {
    override suspend fun revokeHash(hash: String) {
        smartKeysApiService.revokeHash(hash)
    }
}
