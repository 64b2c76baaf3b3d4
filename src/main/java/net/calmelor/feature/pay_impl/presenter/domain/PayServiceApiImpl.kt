/*
 * Runs a two-step Google Pay flow against the backend and publishes each outcome through a
 * read-only StateFlow backed by a private MutableStateFlow. configurePlatformPayPaymentData
 * validates the account and sum, fetches the gateway and merchant ids, and emits loading and then
 * success with built PaymentData or an error. usePlatformPay reads the payment token from the
 * Intent Google Pay returns, sends it with the account, sum, email and auto-pay state, and emits
 * the server response. Both methods switch to the IO dispatcher.
 */
package net.calmelor.feature.pay_impl.presenter.domain

import android.content.Intent

import com.google.android.gms.wallet.PaymentData as GooglePaymentData
import com.calmelor.extensions.empty
import com.calmelor.extensions.utils.Resource
import com.calmelor.payments.core.data.PaymentData

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

import net.calmelor.feature.pay_api.PayServiceApi
import net.calmelor.feature.pay_api.data.PlatformPayResponse
import net.calmelor.feature.pay_impl.api.PayApiService
import net.calmelor.feature.pay_impl.data.GPayMerchantRequestBody
import net.calmelor.feature.pay_impl.data.GooglePayRequest
import net.calmelor.feature.pay_impl.data.PayValidationRequest
import net.calmelor.feature.pay_impl.di.PayFeature

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

/**
 * Внешний API для сервиса платежей
 */
@PayFeature
class PayServiceApiImpl @Inject constructor(
  private val payApiService: PayApiService,
) : PayServiceApi {

  /**
   * Starts at null, so collectors can tell "never requested" apart from loading, success and
   * error.
   */
  private val _payPaymentData = MutableStateFlow<Resource<PaymentData>?>(null)

  /**
   *  Состояние [PaymentData] для работы с [PaymentsClient].
   */
  override val payPaymentData = _payPaymentData.asStateFlow()

  /**
   * @see [payResponse]
   */
  private val _payResponse = MutableStateFlow<Resource<PlatformPayResponse>?>(null)

  /**
   * @see [_payResponse]
   */
  override val payResponse = _payResponse.asStateFlow()


  /**
   * Настраивает [PaymentData] для работы с [PaymentsClient].
   *
   * @param accNum номер лицевого счета
   * @param sum сумма платежа
   * @param uID идентификатор пользователя.
   * @param email адрес пользователя
   */
  override suspend fun configurePlatformPayPaymentData(
      accNum: String,
      sum: String,
      uID: Long,
      email: String
  ) {
    withContext(Dispatchers.IO){

      // Loading is emitted before any server call so the UI can show progress, and the flow then
      // moves to success or error.
      _payPaymentData.emit(Resource.loading())

      try {
        // валидация номера лицевого счета и суммы платежа
        payApiService.payValidate(PayValidationRequest(accNum, sum))

        // получаем необходимые данные для работы с Google Pay API
        val gPayMerchant = payApiService.getGPayMerchant(GPayMerchantRequestBody(accNum))

        // The cost is sum parsed as an Int: "150" gives 150, while "150.50" throws
        // NumberFormatException and ends in the error branch below.
        val paymentDataBuilder = PaymentData.Builder()
          .setUserId(uID)
          .setEmail(email)
          .setCost(sum.toInt())
          .setGateway(gPayMerchant.gateway)
          .setMerchantId(gPayMerchant.bankMerchant)
          .setDescription(String.empty())
          .setRecurring(true)

        _payPaymentData.emit(Resource.success(paymentDataBuilder.build()))
      } catch (exception: Exception) {
        // A null exception message becomes an empty string, so the error state then carries no
        // text.
        _payPaymentData.emit(Resource.error(exception.message ?: String.empty()))
      }
    }

  }


  /**
   * Отправляет платёжные реквизиты на сервер.
   *
   * @param data данные, возвращаемые Google API об оплате
   */
  override suspend fun usePlatformPay(data: Intent?, accNum: String, sum: String, email: String, autoPayState: Int) {
    withContext(Dispatchers.IO){
      // A null Intent, or one holding no payment data, returns without emitting, leaving
      // payResponse at its previous value.
      val paymentData =
        GooglePaymentData.getFromIntent(data ?: return@withContext) ?: return@withContext
      val paymentInformation = paymentData.toJson() ?: return@withContext

      try {
        // The token is read from paymentMethodData.tokenizationData.token, and a missing key
        // throws JSONException.
        val paymentMethodData = JSONObject(paymentInformation)
          .getJSONObject("paymentMethodData")
        val paymentMethodTokenString = paymentMethodData
          .getJSONObject("tokenizationData")
          .getString("token")

        val request = GooglePayRequest(
          accNum,
          sum,
          paymentMethodTokenString,
          String.empty(),
          email,
          autoPayState
        )
        // Only JSONException is caught, so an exception from this server call reaches the caller
        // and payResponse is not updated.
        val response = payApiService.googlePay(
          request
        )
        _payResponse.emit(Resource.success(response))
      } catch (ex: JSONException) {
        _payResponse.emit(Resource.error(ex.message ?: String.empty()))

        Timber.e(ex, "handlePaymentSuccess")
      }
    }
  }
}
