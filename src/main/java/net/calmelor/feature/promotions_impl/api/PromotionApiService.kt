/*
 * Declares the promotions feature's Retrofit endpoints as suspend functions, each returning its
 * payload wrapped in ApiResult. Every path starts with a slash, so Retrofit resolves it against
 * the host root of the base URL instead of appending it to the base path. Most calls sit under
 * /non-abonent and cover connection planning, tariff and equipment lookups, availability checks
 * and quick connect. sendConnectionFormForAbonent and updateUserAddress use other roots. Arguments
 * reach the server as path segments, query parameters, JSON bodies or, for the address change, a
 * form field.
 */
package net.calmelor.feature.promotions_impl.api

import com.calmelor.api.result.ApiResult

import java.util.HashMap

import net.calmelor.component.address_api.data.models.UpdatedAddress
import net.calmelor.feature.promotions_api.data.AvailableConnection
import net.calmelor.feature.promotions_api.data.CanceledOrder
import net.calmelor.feature.promotions_api.data.Planning
import net.calmelor.feature.promotions_impl.data.CallBackLaterResponse
import net.calmelor.feature.promotions_impl.data.CheckAddressBody
import net.calmelor.feature.promotions_impl.data.CheckTariffBody
import net.calmelor.feature.promotions_impl.data.CheckTimeBody
import net.calmelor.feature.promotions_impl.data.PlanningPost
import net.calmelor.feature.promotions_impl.data.PlanningPutRequest
import net.calmelor.feature.promotions_impl.data.PromotionObj
import net.calmelor.feature.promotions_impl.data.QuickStartBody
import net.calmelor.feature.promotions_impl.data.Tariff
import net.calmelor.feature.promotions_impl.data.TariffsWithPromoResponse
import net.calmelor.feature.promotions_impl.data.TechnicalCapabilities
import net.calmelor.feature.promotions_impl.data.dto.ConnectionInfoDto
import net.calmelor.feature.promotions_impl.data.dto.PlanningInfoDto
import net.calmelor.feature.promotions_impl.data.equipment.Equipment
import net.calmelor.library.core_common_ui.calendar.SlotsOfDay

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PromotionApiService {

    /**
     * Only this call and getTariffs send an Accept header that asks for version v2 of the
     * response.
     */
    @GET("/non-abonent/planning")
    @Headers("Accept: application/json; version=v2")
    suspend fun getPlanning(): ApiResult<Planning>

    /**
     * actionId is placed into the path as given, so "12" requests /non-abonent/tariff/list/12.
     */
    @GET("/non-abonent/tariff/list/{actionId}")
    @Headers("Accept: application/json; version=v2")
    suspend fun getTariffs(
        @Path("actionId") actionId: String
    ): ApiResult<List<Tariff>>

    @GET("/non-abonent/planning/scheduled-order")
    suspend fun getPlanningInfo(): ApiResult<PlanningInfoDto>

    @GET("/non-abonent/product-list")
    suspend fun getEquipments(
        @Query("flatId") flatId: String,
        @Query("tags") tags: String
    ): ApiResult<List<Equipment>>

    /**
     * This PUT updates planning with a typed request and expects no payload back (Unit), while the
     * POST below creates planning from a free-form map.
     */
    @PUT("/non-abonent/planning")
    suspend fun updateConnectionForm(
        @Body planning: PlanningPutRequest
    ): ApiResult<Unit>

    /**
     * Each map entry becomes one key of the request body, so the caller decides every field name
     * and value; sendConnectionFormForAbonent takes the same map type under another path.
     */
    @POST("/non-abonent/planning")
    suspend fun sendConnectionForm(
        @Body planning: HashMap<String, Any?>
    ): ApiResult<PlanningPost>

    @POST("/order/planning/create")
    suspend fun sendConnectionFormForAbonent(
        @Body planning: HashMap<String, Any?>
    ): ApiResult<PlanningPost>

    @FormUrlEncoded
    @PUT("/user/address/change")
    suspend fun updateUserAddress(@Field("FLAT_ID") flatId: Int): ApiResult<UpdatedAddress>

    @GET("/non-abonent/{id}/get-banners")
    suspend fun getPromoBanners(@Path("id") buildingId: String): ApiResult<PromotionObj>

    @GET("/non-abonent/{flatId}/get-tariffs-with-banners-by-flat-id")
    suspend fun getTariffsWithPromo(@Path("flatId") flatId: String): ApiResult<TariffsWithPromoResponse>

    /**
     * Every scalar parameter here is required. The equipment list is sent as one equipmentIds[]
     * parameter per element, so [3, 7] gives equipmentIds[]=3&equipmentIds[]=7, and null leaves it
     * out. isKtv is an Int here but a Boolean in checkTechnicalCapabilities.
     */
    @GET("/non-abonent/planning/view-pre-order")
    suspend fun getConnectionInfo(
        @Query("buildingId") buildingId: Int,
        @Query("flatNum") flatNum: Int,
        @Query("tariffId") tariffId: Int,
        @Query("actionId") actionId: Int,
        @Query("isKtv") isKtv: Int,
        @Query("equipmentIds[]") equipmentIds: List<Int>?,
        @Query("connectDate") connectionDate: String,
    ): ApiResult<ConnectionInfoDto>

    @POST("/non-abonent/check/tariff")
    suspend fun checkTariff(@Body checkTariffBody: CheckTariffBody): ApiResult<AvailableConnection>

    @POST("/non-abonent/check/free-time")
    suspend fun checkTime(@Body checkTimeBody: CheckTimeBody): ApiResult<AvailableConnection>

    @POST("/non-abonent/check/address")
    suspend fun checkAddress(@Body checkAddressBody: CheckAddressBody): ApiResult<AvailableConnection>

    /**
     * Sends a POST with no parameters or body; the outcome comes back as a result flag and a
     * message.
     */
    @POST("/non-abonent/ticket/callback")
    suspend fun callBackLater(): ApiResult<CallBackLaterResponse>

    /**
     * actionId and isKtv default to null, and Retrofit omits null query parameters, so a call with
     * only flatId and tariffId sends just those two.
     */
    @GET("/non-abonent/quick/is-available")
    suspend fun checkTechnicalCapabilities(
        @Query("flatId") flatId: String,
        @Query("tariffId") tariffId: String,
        @Query("actionId") actionId: String? = null,
        @Query("isKtv") isKtv: Boolean? = null
    ): ApiResult<TechnicalCapabilities>

    /**
     * Returns the same TechnicalCapabilities type as the availability check above, so both can be
     * handled by one code path.
     */
    @POST("/non-abonent/quick/start")
    suspend fun startQuickConnect(
        @Body quickStartBody: QuickStartBody
    ): ApiResult<TechnicalCapabilities>

    @POST("/non-abonent/planning/cancel-orders")
    suspend fun cancelOrder(): ApiResult<CanceledOrder>

    @POST("/non-abonent/check/user")
    suspend fun checkUser(): ApiResult<AvailableConnection>

    /**
     * buildingId goes into the path as a string; getFreeSlots below fills the same path position
     * under the name buildId.
     */
    @GET("/non-abonent/planning/{buildingId}/check-tech-possible")
    suspend fun checkTechPossible(@Path("buildingId") buildingId: String): ApiResult<AvailableConnection>

    @GET("/non-abonent/planning/{buildId}/free-time-slots")
    suspend fun getFreeSlots(@Path("buildId") buildId: String): ApiResult<List<SlotsOfDay>>
}
