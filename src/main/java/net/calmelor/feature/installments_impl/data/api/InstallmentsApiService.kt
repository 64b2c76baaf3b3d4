/*
 * Declares one suspending Retrofit GET call that loads the whole installments response for the
 * repository.
 */
package net.calmelor.feature.installments_impl.data.api

import net.calmelor.feature.installments_impl.data.responses.InstallmentsResponse

import retrofit2.http.GET

interface InstallmentsApiService {

    @GET("/mobile/equipment/installments")
    suspend fun getInstallments(): InstallmentsResponse
}
