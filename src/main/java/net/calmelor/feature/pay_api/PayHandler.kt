package net.calmelor.feature.pay_api

import android.content.Intent
import androidx.fragment.app.FragmentManager

/**
 * Интерфейс обработки внешних событий для PayFeature
 */
interface PayHandler {
  /**
   * Обработка результата вызова платформы PlatformPay
   */
  fun handlePlatformPayActivityResult(
    supportFragmentManager: FragmentManager,
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  )

  companion object {
    // The code that starts the payment and the result handling must use this same value.
    const val LOAD_PAYMENT_DATA_REQUEST_CODE = 322
  }
}
