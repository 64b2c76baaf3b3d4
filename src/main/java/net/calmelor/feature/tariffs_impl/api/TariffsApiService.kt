/*
 * Declares the Retrofit endpoints for the tariff feature: unlimited-tariff listing, info,
 * checkout, begin and end, packet tariffs, active services, monthly balance, and video archive
 * charges and per-camera services. Every call is a suspend function. The begin, end and checkout
 * calls return a Retrofit Response, so callers read the status and body themselves, while most
 * reads and the archive changes return ApiResult. Several paths are declared twice, the second
 * copy requesting version=v2 through the Accept header.
 */
package net.calmelor.feature.tariffs_impl.api

import com.calmelor.api.result.ApiResult
import net.calmelor.feature.tariffs_api.data.ApiTariffUnlimDto
import net.calmelor.feature.tariffs_api.data.TariffBalanceInfo
import net.calmelor.feature.tariffs_impl.data.ApiTariff
import net.calmelor.feature.tariffs_impl.data.ChargeTypeIdBody
import net.calmelor.feature.tariffs_impl.data.api.ApiServiceUnlim
import net.calmelor.feature.tariffs_impl.data.api.ApiUnlimInfo
import net.calmelor.feature.tariffs_impl.data.api.ArchiveServicesResponse
import net.calmelor.feature.tariffs_impl.data.api.ArchiveTariffsResponse
import net.calmelor.feature.tariffs_impl.data.api.AvailableTariff
import net.calmelor.feature.tariffs_impl.data.api.BeginBody
import net.calmelor.feature.tariffs_impl.data.api.CheckoutInfo
import net.calmelor.feature.tariffs_impl.data.api.CheckoutTariffBody
import net.calmelor.feature.tariffs_impl.data.api.PacketInfo
import net.calmelor.feature.tariffs_impl.data.api.UnlimAvailableTariff
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TariffsApiService {

    /**
     * Returns the same element type as getUnlimAvailableV2, but from a separate /mobile path and
     * without a version header.
     */
    @GET("/mobile/tariff/available")
    suspend fun getUnlimNew(): ApiResult<List<UnlimAvailableTariff>>

    @GET("/user/service/unlim/info")
    suspend fun getTariffInfo(
        @Query("tariffId") tariffId: Int
    ): ApiResult<ApiUnlimInfo>

    /**
     * Uses the same path and query as getTariffInfo; only the Accept header differs, and with it
     * the DTO the body is parsed into.
     */
    @GET("/user/service/unlim/info")
    @Headers("Accept: application/json; version=v2")
    suspend fun getTariffInfoV2(
        @Query("tariffId") tariffId: Int
    ): ApiResult<ApiTariffUnlimDto>

    @GET("/user/service/unlim/available")
    suspend fun getUnlimAvailable(): ApiResult<List<AvailableTariff>>

    @GET("/user/service/unlim/available")
    @Headers("Accept: application/json; version=v2")
    suspend fun getUnlimAvailableV2(): ApiResult<List<UnlimAvailableTariff>>

    /**
     * When useCredit is null, Retrofit drops the query parameter, so getUserUnlimCheckout(5)
     * requests ?tariffId=5 only; the raw Response does not throw on a non-2xx status.
     */
    @GET("/user/service/unlim/checkout")
    suspend fun getUserUnlimCheckout(
        @Query("tariffId") tariffId: Int,
        @Query("useCredit") useCredit: Int? = null
    ): Response<CheckoutInfo>

    /**
     * getUserUnlimCheckout(5, 1) resolves to this overload because Int is more specific than Int?,
     * so it sends the v2 header; omitting useCredit or passing an Int? picks the overload above.
     */
    @GET("/user/service/unlim/checkout")
    @Headers("Accept: application/json; version=v2")
    suspend fun getUserUnlimCheckout(
        @Query("tariffId") tariffId: Int,
        @Query("useCredit") useCredit: Int
    ): ApiResult<CheckoutInfo>

    @POST("/user/service/unlim/begin")
    suspend fun switchTariff(
        @Body body: CheckoutTariffBody
    ): Response<CheckoutInfo>

    /**
     * Uses the same path and header as beginUnlimV2, but takes a CheckoutTariffBody instead of a
     * BeginBody.
     */
    @Headers("Accept: application/json; version=v2")
    @POST("/user/service/unlim/begin")
    suspend fun switchTariffV2(
        @Body body: CheckoutTariffBody
    ): Response<CheckoutInfo>

    @GET("/user/packet/packets")
    suspend fun getRecommendedTariffs(): ApiResult<List<ApiTariff>>

    @GET("/user/packet/info")
    suspend fun getPacketInfo(
        @Query("tariffId") tariffId: Int
    ): ApiResult<PacketInfo>

    @GET("/user/service")
    suspend fun getActiveTariffs(): ApiResult<List<ApiTariff>>

    @GET("/video-control/charges")
    suspend fun getArchiveTariffs(
        @Query("cameraUuid") cameraUuid: String
    ): ApiResult<List<ArchiveTariffsResponse>>

    @GET("/user/service/unlim")
    @Headers("Accept: application/json; version=v2")
    suspend fun getServiceUnlimV2(): ApiResult<List<ApiServiceUnlim>>

    @POST("/user/service/unlim/end")
    suspend fun endedUnlim(): Response<CheckoutInfo>

    @Headers("Accept: application/json; version=v2")
    @POST("/user/service/unlim/end")
    suspend fun endedUnlimV2(): Response<CheckoutInfo>

    /**
     * Without a leading slash, Retrofit resolves this path relative to the base URL, whereas the
     * leading slash on the other endpoints resolves from the host root.
     */
    @Headers("Accept: application/json; version=v2")
    @POST("user/service/unlim/begin")
    suspend fun beginUnlimV2(@Body beginBody: BeginBody) : Response<CheckoutInfo>

    @GET("/user/packet/change")
    suspend fun getUserPacketCheckout(
        @Query("tariffId") tariffId: Int
    ): Response<CheckoutInfo>

    /**
     * Year and month go out as plain strings, so the query carries whatever format the caller
     * builds.
     */
    @GET("/user/balance/month")
    suspend fun getTariffBalanceInfo(
        @Query("year") year: String,
        @Query("month") month: String
    ): ApiResult<TariffBalanceInfo>

    /**
     * Archive services address a camera by its integer id in the path, whereas the charges
     * endpoints take the camera's UUID string as a query parameter.
     */
    @PUT("/video-control/services/{camId}")
    suspend fun changeArchiveTariff(
        @Path("camId") cameraId: Int,
        @Body chargeTypeId: ChargeTypeIdBody
    ): ApiResult<ArchiveServicesResponse>

    @DELETE("/video-control/services/{camId}")
    suspend fun deleteArchiveService(
        @Path("camId") cameraId: Int,
    ): ApiResult<Unit>

    @GET("/video-control/services")
    suspend fun getArchiveServices(): ApiResult<List<ArchiveServicesResponse>>

    @GET("/video-control/services/{camId}")
    suspend fun getServiceByCamId(
        @Path("camId") camId: Int
    ): ApiResult<ArchiveServicesResponse>

    @GET("/video-control/charges/{typeId}")
    suspend fun getArchiveDetail(
        @Path("typeId") typeId: Int,
        @Query("cameraUuid") cameraUuid: String
    ): ApiResult<ArchiveTariffsResponse>
}
