package net.calmelor.feature.pay_api

import com.calmelor.payments.PaymentClient
import net.calmelor.feature.pay_api.cache.PayPaymentDataCacheApi
import net.calmelor.library.core_injector.BaseApi

/**
 * Точка доступа к возможностям pay feature
 */
interface PayFeatureApi : BaseApi {
  /**
   * Клиент платежной системы
   */
  val paymentClient: PaymentClient

  /**
   * Сервис для платежа через PlatformPay
   */
  fun payServiceApi(): PayServiceApi

  /**
   * Кэш для вводимых данных платежа
   */
  fun paymentDataCache(): PayPaymentDataCacheApi
}
