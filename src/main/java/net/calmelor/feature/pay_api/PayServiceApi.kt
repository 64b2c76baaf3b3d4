package net.calmelor.feature.pay_api

import android.content.Intent
import com.calmelor.extensions.utils.Resource
import com.calmelor.payments.core.data.PaymentData
import kotlinx.coroutines.flow.StateFlow
import net.calmelor.feature.pay_api.data.PlatformPayResponse

/**
 * Интерфейс сервиса для обработки событий PlatformPay
 */
interface PayServiceApi {
  /**
   * Ответ платежа через PlatformPay
   */
  val payResponse: StateFlow<Resource<PlatformPayResponse>?>

  /**
   * Получение подготовленных платежных данных для PlatformPay
   */
  val payPaymentData: StateFlow<Resource<PaymentData>?>

  /**
   * Подготовка данных для платежа
   */
  suspend fun configurePlatformPayPaymentData(
    accNum: String,
    sum: String,
    uID: Long,
    email: String
  )

  /**
   * Выполнение разового или регулярного платежа через PlatformPay
   */
  suspend fun usePlatformPay(
    data: Intent?,
    accNum: String,
    sum: String,
    email: String,
    autoPayState: Int
  )
}
