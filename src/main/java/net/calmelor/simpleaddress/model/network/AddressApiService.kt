/*
 * Declares Retrofit GET calls that both hit the same "search" endpoint and return address lists
 * wrapped in ApiResult. Every parameter except the search text has a default. searchBuilding also
 * sends lastObject[id], lastObject[name] and per-page=15.
 */
package net.calmelor.simpleaddress.model.network

import com.calmelor.api.result.ApiResult
import net.calmelor.simpleaddress.model.dto.SimpleAddress
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Both methods are suspend functions, so callers must invoke them from a coroutine.
 */
interface AddressApiService {

    /**
     * Поиск адреса
     */
    @GET("search")
    suspend fun searchAddress(
        @Query("q") q: String,
        @Query("maxChain") maxChain: String = "building",
        @Query("buildType") buildType: Int = 1,
        @Query("additionalInfo") info: Int = 1,
        @Query("ownRegion") ownRegion: Int = 1,
    ): ApiResult<List<SimpleAddress>>

    /**
     * Поиск номера дома в рамках улицы
     */
    @GET("search")
    suspend fun searchBuilding(
        @Query("q") q: String,
        @Query("lastObject[id]") lastObjectId: String = "street",
        @Query("lastObject[name]") lastObjectName: String = "street",
        @Query("maxChain") maxChain: String = "building",
        @Query("per-page") perPage: Int = 15,
        @Query("buildType") buildType: Int = 1,
        @Query("additionalInfo") info: Int = 1,
        @Query("ownRegion") ownRegion: Int = 1
    ): ApiResult<List<SimpleAddress>>

}
