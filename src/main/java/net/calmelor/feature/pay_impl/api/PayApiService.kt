/*
 * Retrofit interface for the payment feature's backend calls, covering account lookup, user data,
 * validation, Google Pay, pay links, bank lists, payment methods and status, autopay, QR codes and
 * pay places. Each method is a suspend function, so it must be called from a coroutine. Most
 * methods return ApiResult. payValidate, getGPayMerchant, googlePay and getQrCode return their
 * body types directly, so their failures arrive as thrown exceptions.
 */
package net.calmelor.feature.pay_impl.api

import com.calmelor.api.result.ApiResult
import net.calmelor.feature.pay_api.data.PayPlace
import net.calmelor.feature.pay_api.data.PlatformPayResponse
import net.calmelor.feature.pay_impl.data.AccountPay
import net.calmelor.feature.pay_impl.data.AutoPay
import net.calmelor.feature.pay_impl.data.ConnectAutoPayBody
import net.calmelor.feature.pay_impl.data.ConnectAutoPayDto
import net.calmelor.feature.pay_impl.data.GPayMerchantRequestBody
import net.calmelor.feature.pay_impl.data.GooglePayMerchant
import net.calmelor.feature.pay_impl.data.GooglePayRequest
import net.calmelor.feature.pay_impl.data.PayLinkRequest
import net.calmelor.feature.pay_impl.data.PayLinkResponse
import net.calmelor.feature.pay_impl.data.PayValidationRequest
import net.calmelor.feature.pay_impl.data.PayValidationResponse
import net.calmelor.feature.pay_impl.data.SberPayResult
import net.calmelor.feature.pay_impl.data.UserEmail
import net.calmelor.feature.pay_impl.data.paymethods.PayMethodsRequest
import net.calmelor.feature.pay_impl.data.paymethods.PayMethodsResponse
import net.calmelor.feature.pay_impl.data.sbp.SbpResponse
import net.calmelor.feature.pay_impl.data.validation.SberPayRequestBody
import net.calmelor.library.user_session_api.model.address.Address
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PayApiService {
    @GET("/user/user/find-account-num")
    suspend fun getAccountSearch(
        @Query("flatId") flatId: Int? = null,
        @Query("phone") phone: String? = null
    ): ApiResult<List<AccountPay>>

    /**
     * Passing any expand value replaces the whole default list, so include every field the caller
     * still needs.
     */
    @GET("/user/address")
    suspend fun getUserAddress(
        @Query("expand") expand: String = "isFakeAddress,flatString,buildingString"
    ): ApiResult<Address>

    @GET("/user/emails")
    suspend fun getUserEmails(): ApiResult<List<UserEmail>>

    /**
     * Returns the body type rather than ApiResult, so a non-2xx reply throws from the suspend
     * call.
     */
    @POST("/pay/validate")
    suspend fun payValidate(
        @Body info: PayValidationRequest
    ): PayValidationResponse

    @POST("/mobile/payment/google-pay-merchant")
    suspend fun getGPayMerchant(
        @Body body: GPayMerchantRequestBody
    ): GooglePayMerchant

    /**
     * The Accept header version picks the response format. googlePay pins v3, while createPayLink
     * below pins v2.
     */
    @Headers("Accept: application/json; version=v3")
    @POST("/mobile/payment/google-pay")
    suspend fun googlePay(
        @Body info: GooglePayRequest
    ): PlatformPayResponse

    @Headers("Accept: application/json; version=v2")
    @POST("/mobile/payment/visa")
    suspend fun createPayLink(
        @Body info: PayLinkRequest
    ): ApiResult<PayLinkResponse>

    /**
     * This path has no leading slash, so it resolves against the base URL's path, unlike the other
     * endpoints here.
     */
    @GET("s3/mobile-application/sbp.json")
    suspend fun getSbpBanks(): ApiResult<SbpResponse>

    @POST("/mobile/payment/methods")
    suspend fun getPaymentMethods(
        @Body sbpAccessRequest: PayMethodsRequest
    ): ApiResult<PayMethodsResponse>

    @POST("/mobile/payment/status")
    suspend fun getPaymentStatus(
        @Body body: SberPayRequestBody
    ): ApiResult<SberPayResult>

    @GET("/user/autopays")
    suspend fun getAutoPays(): ApiResult<List<AutoPay>>

    /**
     * The trailing slash is sent exactly as written.
     */
    @POST("/mobile/payment/autopay-on/")
    suspend fun connectAutoPayment(
        @Body connectAutoPayBody: ConnectAutoPayBody
    ): ApiResult<ConnectAutoPayDto>

    /**
     * autoPayId is substituted into the path.
     */
    @POST("/user/autopays/{autoPayId}")
    suspend fun cancelAutopay(@Path("autoPayId") autoPayId: Int): ApiResult<Unit>

    /**
     * Returns the raw image bytes as an OkHttp ResponseBody, which the caller must read and close.
     */
    @GET("/user/pay/qr-for-sber.png")
    suspend fun getQrCode(
        @Query("accountNum") accountNum: String,
        @Query("pay") pay: String
    ): ResponseBody

    /**
     * The default spn of 0.04f is sent whenever the caller omits it.
     */
    @GET("/user/pay/places")
    suspend fun getPayPlaces(
        @Query("centerLatitude") centerLatitude: Double,
        @Query("centerLongitude") centerLongitude: Double,
        @Query("spn") spn: Float = 0.04f
    ): ApiResult<List<PayPlace>>
}
