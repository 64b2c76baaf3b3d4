/*
 * Turns single server calls into flows. Each method makes one API call inside a flow builder,
 * converts the raw response with ResultMapper and emits exactly one Result. flowOn(Dispatchers.IO)
 * runs the call off the collector's dispatcher. The flows are cold: nothing is requested until
 * collection, and each new collection repeats the request. An exception thrown by an API call is
 * not caught here and reaches the collector.
 */
package net.calmelor.feature.keys_activation_impl.domain.repository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import net.calmelor.feature.keys_activation_api.data.KeyActivationType
import net.calmelor.feature.keys_activation_impl.api.PublicApiService
import net.calmelor.feature.keys_activation_impl.api.SmartKeyApiService
import net.calmelor.feature.keys_activation_impl.data.KeyAddResponse
import net.calmelor.library.core_common.keys.StartActivationResponse
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result

class KeysRepositoryImpl @Inject constructor(
    private val smartKeyApiService: SmartKeyApiService,
    private val publicApiService: PublicApiService,
    private val resultMapper: ResultMapper,
) : KeysRepository {
    override fun getHash(
        keyActivationType: KeyActivationType,
        flatId: String,
    ): Flow<Result<StartActivationResponse>> =
        flow {
            // The when is used as an expression, so it must cover every KeyActivationType; a new
            // type fails compilation until it gets a branch. For example, INTERCOM_AUTH with
            // flatId "12" calls startYardAuth("12").
            val response = when (keyActivationType) {
                KeyActivationType.KEY_SELLING -> smartKeyApiService.startKeySelling(flatId)
                KeyActivationType.INTERCOM_AUTH -> smartKeyApiService.startYardAuth(flatId)
                KeyActivationType.TRANSPORT_CARD -> smartKeyApiService.startKeyActivation(flatId)
            }
            emit(resultMapper.map(response))
        }.flowOn(Dispatchers.IO)

    /**
     * This is the only method that goes through PublicApiService instead of SmartKeyApiService.
     */
    override fun activateKeySellingNfc(uid: String): Flow<Result<KeyAddResponse>> = flow {
        val response = publicApiService.addSellingKeyNfc(uid)
        emit(resultMapper.map(response))
    }.flowOn(Dispatchers.IO)

    /**
     * The response carries no payload, so callers only see success or failure through
     * Result<Unit>.
     */
    override fun revokeHash(hash: String): Flow<Result<Unit>> = flow {
        val response = smartKeyApiService.revokeHash(hash)
        emit(resultMapper.map(response))
    }.flowOn(Dispatchers.IO)
}
