/*
 * Retrofit interface for the public address API: its one call sends a building id as a query
 * parameter and returns the apartment-building flag wrapped in ApiResult.
 */
package net.calmelor.component.address_impl.data.network

import com.calmelor.api.result.ApiResult

import net.calmelor.component.address_impl.data.models.ApartmentBuildingData

import retrofit2.http.GET
import retrofit2.http.Query

interface PublicApiService {

    /**
     * Проверить, является ли адрес многоквартирным домом (МКД) или нет
     */
    @GET("/address/is-apartment-building")
    suspend fun isApartmentBuilding(
        @Query("buildingId") buildingId: Int
    ): ApiResult<ApartmentBuildingData>
}
