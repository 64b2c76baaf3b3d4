package net.calmelor.feature.transport_card_impl.domain.api

import com.calmelor.api.result.ApiResult

import net.calmelor.feature.transport_card_impl.domain.data.AddingCardRequest
import net.calmelor.feature.transport_card_impl.domain.data.BlockCardResponse
import net.calmelor.feature.transport_card_impl.domain.data.CardOperationsHistory
import net.calmelor.feature.transport_card_impl.domain.data.EndActivationRequest
import net.calmelor.feature.transport_card_impl.domain.data.EndActivationRequestByNfc
import net.calmelor.feature.transport_card_impl.domain.data.EndActivationResponse
import net.calmelor.feature.transport_card_impl.domain.data.NonActivatedSmartKey
import net.calmelor.feature.transport_card_impl.domain.data.TransferMoneyRequestBody
import net.calmelor.feature.transport_card_impl.domain.data.TransferMoneyResponse
import net.calmelor.feature.transport_card_impl.domain.data.TransportCard
import net.calmelor.feature.transport_card_impl.domain.data.UnblockCardRequestBody
import net.calmelor.feature.transport_card_impl.domain.data.UnblockCardResponse
import net.calmelor.library.core_common.keys.StartActivationResponse
import net.calmelor.library.user_session_api.model.address.Address

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path starts with "/", so Retrofit resolves it from the host root and drops any path part
 * of the base URL.
 */
interface SmartKeysApiService {

    /**
     * Получение подтверждения активации ключа
     * @param info данные запроса
     */
    @POST("/key-verification/key-add")
    suspend fun endKeyActivation(@Body info: EndActivationRequest): EndActivationResponse

    /**
     * Получение подтверждения активации ключа через NFC
     * @param info данные запроса
     */
    @POST("/transport-card/activation/nfc")
    suspend fun endKeyActivationByNfc(@Body info: EndActivationRequestByNfc): EndActivationResponse

    /**
     * Отправка данных для привязки карты по номеру
     * @param info данные привязываемой карты
     */
    @POST("/transport-card/bind-card")
    suspend fun addCard(@Body info: AddingCardRequest): ResponseBody

    /**
     * Удаление привязки для карты
     * @param uid уникальный номер карты
     */
    @POST("/transport-card/hide/{uid}")
    suspend fun removeCard(@Path("uid") uid: String)

    /**
     * Запрос истории операций по транспортной карте.
     * @param dateFrom дата начала периода запроса
     * @param dateTo дата окончания периода запроса
     * @param uid уникальный номер карты
     */
    @GET("/transport-card/operation-history/{uid}")
    suspend fun getCardOperationsHistory(
        @Path("uid") uid: String,
        @Query("dateFrom") dateFrom: String,
        @Query("dateTo") dateTo: String
    ): CardOperationsHistory

    /**
     * Unlike blockCard, unblocking also needs a request body next to the card uid.
     */
    @POST("/transport-card/unblock/{uid}")
    suspend fun unblockCard(
        @Path("uid") uid: String,
        @Body info: UnblockCardRequestBody
    ): UnblockCardResponse

    @POST("/transport-card/block/{uid}")
    suspend fun blockCard(
        @Path("uid") uid: String
    ): BlockCardResponse

    /**
     * Same endpoint as getTransportCards, but filtered by a uid query parameter.
     */
    @GET("/transport-card/user-cards")
    suspend fun getTransportCard(
        @Query("uid") uid: String
    ): List<TransportCard>

    /**
     * The source and target of the transfer are not in the path, so they must all be in the
     * request body.
     */
    @POST("/transport-card/balance-transfer")
    suspend fun transferMoney(
        @Body info: TransferMoneyRequestBody
    ): TransferMoneyResponse

    /**
     * The response body is read as a bare Boolean, not a wrapping object.
     */
    @GET("/transport-card/have-card-operation/{uid}")
    suspend fun hasCardOperations(
        @Path("uid") uid: String
    ): Boolean

    /**
     * The default asks for isFakeAddress, flatString and buildingString. Passing any other value
     * replaces the whole list.
     */
    @GET("/user/address")
    suspend fun getUserAddress(
        @Query("expand") expand: String = "isFakeAddress,flatString,buildingString"
    ): Address

    /**
     * Существует ли в этой квартире смарт ДМФ (умный двор)
     *
     * @param flatId идентификатор квартиры
     */
    @GET("/smart-dmf/is-smart-dmf/{flatId}")
    suspend fun isSmartDmfExists(@Path("flatId") flatId: String): Boolean

    /**
     * Начать активацию SmartYard ключа
     *
     * @param flatId идентификатор квартиры
     */
    @GET("/key-verification/smart-yard-generate-hash")
    suspend fun startYardAuth(@Query("flatId") flatId: String): StartActivationResponse

    /**
     * Отзыв созданного хеша
     */
    @DELETE("/key-verification/revoke-hash/{hash}")
    suspend fun revokeHash(@Path("hash") hash: String)

    // Получение списков карт и неактивированных ключей, в том числе в виде ApiResult
    //  -------------------------------------------------------------------------------------------

    @GET("/transport-card/user-cards")
    suspend fun getTransportCardsAsResult(
        @Query("withLastOpening") queryParam: String = "true"
    ): ApiResult<List<TransportCard>>

    /**
     * The plain variant; getNonActivatedKeysAsResult hits the same endpoint.
     */
    @GET("/transport-card/user-keys/not-activated")
    suspend fun getNonActivatedKeys(): List<NonActivatedSmartKey>

    /**
     * Sends no query parameters, unlike getTransportCardsAsResult, which adds withLastOpening=true
     * by default.
     */
    @GET("/transport-card/user-cards")
    suspend fun getTransportCards(): List<TransportCard>

    /**
     * Same endpoint as getNonActivatedKeys, but the list comes wrapped in ApiResult.
     */
    @GET("/transport-card/user-keys/not-activated")
    suspend fun getNonActivatedKeysAsResult(): ApiResult<List<NonActivatedSmartKey>>

}
