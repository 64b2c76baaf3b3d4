/*
 * Receives payment results from JavaScript in a WebView and records each as an analytics event
 * carrying the raw result string. The analytics API is fetched through its Provider on each call.
 */
package net.calmelor.feature.balance_impl.presenter

import android.os.Bundle
import android.webkit.JavascriptInterface

import javax.inject.Inject
import javax.inject.Provider

import net.calmelor.feature.balance_api.js.PayWebViewJS
import net.calmelor.feature.balance_impl.analytics.BalanceAnalyticsEvent
import net.calmelor.feature.balance_impl.analytics.Param
import net.calmelor.feature.balance_impl.data.repository.interfaces.BalanceNewRepository
import net.calmelor.library.core_analytics.di.AnalyticsApi

import retrofit2.HttpException

import timber.log.Timber

internal class PayWebViewJSImpl @Inject constructor(
    private val analytics: Provider<AnalyticsApi>,
    private val  repository: BalanceNewRepository
):PayWebViewJS {

    /**
     * The annotation exposes this method to page scripts; WebView calls it on its own background
     * thread, not the main thread.
     */
    @JavascriptInterface
    override fun checkPaymentResult(result: String) {
        // Only HttpException is caught here; any other exception propagates to the caller.
        try
        {
            val bundle = Bundle()
            // The result text is stored unchanged under the RESULT parameter key.
            bundle.putString(Param.RESULT.value, result)

            analytics.get().trackApi().trackEvent(BalanceAnalyticsEvent.PAY_RESULT_MESSAGE, bundle)
            if (result=="PAYMENT_SUCCESS")
            {
                //Отправить сообщение в модуль  BalanceImpl обновить сумму баланса и статус
            }

        } catch (error:HttpException) {
            Timber.e(error, "error on receiving payment result")
        }
    }
    companion object {
        private const val RESULT_SUCCESS = "PAYMENT_SUCCESS"
    }
}
