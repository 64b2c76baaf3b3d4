/*
 * Contract for the feature's server calls. Each call returns a Flow of Result rather than a bare
 * value.
 */
package net.calmelor.feature.keys_activation_impl.domain.repository

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.keys_activation_api.data.KeyActivationType
import net.calmelor.feature.keys_activation_impl.data.KeyAddResponse
import net.calmelor.library.core_common.keys.StartActivationResponse
import net.calmelor.library.core_common.models.Result

interface KeysRepository {
    /**
     * flatId is forwarded to whichever start call matches keyActivationType.
     */
    fun getHash(keyActivationType: KeyActivationType, flatId: String): Flow<Result<StartActivationResponse>>
    fun activateKeySellingNfc(uid: String): Flow<Result<KeyAddResponse>>
    fun revokeHash(hash: String): Flow<Result<Unit>>
}
