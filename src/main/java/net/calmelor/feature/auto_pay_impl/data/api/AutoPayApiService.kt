package net.calmelor.feature.auto_pay_impl.data.api

import com.calmelor.api.result.ApiResult

import net.calmelor.feature.auto_pay_impl.data.responses.AutoPayChangeResponse
import net.calmelor.feature.auto_pay_impl.data.responses.AutoPayCreateBody
import net.calmelor.feature.auto_pay_impl.data.responses.AutoPayStatusDto

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * API сервиса автоплатежа
 */
interface AutoPayApiService {
    /**
     * Получение статуса autopay
     */
    @GET("/user/pay/error-on-auto-pay")
    suspend fun getAutoPayStatus(): ApiResult<AutoPayStatusDto?>

    /**
     * Активация autopay
     */
    @POST("/mobile/payment/autopay-create")
    suspend fun autoPayCreate(@Body autoPayCreateBody: AutoPayCreateBody): ApiResult<AutoPayChangeResponse>

    /**
     * Отмена autopay
     */
    @POST("/user/autopays/{id}")
    suspend fun autoPayCancel(@Path("id") autoPayId: Int): ApiResult<AutoPayChangeResponse>
}
