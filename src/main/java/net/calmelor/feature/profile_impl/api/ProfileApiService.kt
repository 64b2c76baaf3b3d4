/*
 * Retrofit PUT that sends an AddressRequest body and parses the reply as UpdatedAddress; because
 * it suspends, it must run in a coroutine.
 */
package net.calmelor.feature.profile_impl.api

import net.calmelor.component.address_api.data.models.AddressRequest
import net.calmelor.component.address_api.data.models.UpdatedAddress

import retrofit2.http.Body
import retrofit2.http.PUT

interface ProfileApiService {

    @PUT("/user/address/change")
    suspend fun updateUserAddress(
        @Body info: AddressRequest
    ): UpdatedAddress
}
