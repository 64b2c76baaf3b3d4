/*
 * Implements ProcessingAddressRepository. updateUserAddress calls PromotionApiService on the IO
 * dispatcher, starts a session address sync in the background on success, and converts the API
 * result with ResultMapper. getUserAddress reads the address from the user session without a
 * network call.
 */
package net.calmelor.feature.promotions_impl.data.repository.connectionform

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.calmelor.component.address_api.data.models.UpdatedAddress
import net.calmelor.feature.promotions_impl.api.PromotionApiService
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.address.Address
import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi

class ProcessingAddressRepositoryImpl
    @Inject
    constructor(
        private val api: PromotionApiService,
        private val userSessionFeatureApi: UserSessionFeatureApi,
        private val userSessionNetworkFeatureApi: UserSessionNetworkFeatureApi,
        private val mapper: ResultMapper
    ) : ProcessingAddressRepository {

        override suspend fun updateUserAddress(flat: Int): Result<UpdatedAddress> =
            withContext(Dispatchers.IO) {
                val result = api.updateUserAddress(flat)
                result.handleApiResult(
                    onSuccess = {
                        CoroutineScope(Dispatchers.IO).launch {
                            userSessionNetworkFeatureApi.userSessionManager().syncAddress(true)
                        }
                    },
                    onFailure = {}
                )
                mapper.map(result)
            }

        // Always wraps the session's address in Result.Success, including when the address is
        // null.
        override suspend fun getUserAddress(): Result<Address?> =
            Result.Success(userSessionFeatureApi.addressUserInfo().address)
    }
