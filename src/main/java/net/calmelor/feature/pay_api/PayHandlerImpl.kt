/*
 * Routes a PlatformPay activity result to the screen that waits for it. onActivityResult only
 * forwards to handlePlatformPayActivityResult, which checks the activity's top-level fragments in
 * list order. It passes the result to the first one, or its current navigation destination, that
 * implements PayResponseListener.
 */
package net.calmelor.feature.pay_api

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.calmelor.payments.core.payconfigurator.PayResponseListener
import com.calmelor.payments.utils.listenGooglePayActivityResult
import javax.inject.Inject

class PayHandlerImpl @Inject constructor() : PayHandler {
  /**
   * Обработчик ответов платформы PlatformPay
   */
  fun onActivityResult(
    supportFragmentManager: FragmentManager,
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    handlePlatformPayActivityResult(supportFragmentManager, requestCode, resultCode, data)
  }

  override fun handlePlatformPayActivityResult(
    supportFragmentManager: FragmentManager,
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    // If no fragment qualifies, the result is dropped without any error.
    for (fragment in supportFragmentManager.fragments) {
      // Для NavHostFragment берётся его текущий фрагмент навигации
      val primaryNavigationFragment = if (fragment is NavHostFragment) {
        fragment.childFragmentManager.primaryNavigationFragment
      } else {
        fragment
      }
      // A NavHostFragment with no primary navigation fragment gives null here, and null never
      // passes this check.
      if (primaryNavigationFragment is PayResponseListener) {
        listenGooglePayActivityResult(requestCode, resultCode, data, primaryNavigationFragment)
        // Stopping at the first match keeps the result from reaching more than one listener.
        break
      }
    }
  }
}
