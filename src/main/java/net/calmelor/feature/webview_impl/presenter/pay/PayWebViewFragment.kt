/*
 * Shows a payment page in the shared WebView screen and returns to the previous screen when the
 * page reports success. On every page start, a script is injected that listens for window messages
 * and forwards any value starting with PAYMENT_ to checkPaymentResult through the JavaScript
 * interface named Android. Only PAYMENT_SUCCESS sets the "paymentResult" fragment result and pops
 * this destination. Dependencies are injected in onAttach, before the view exists.
 */
package net.calmelor.feature.webview_impl.presenter.pay

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import javax.inject.Inject
import net.calmelor.android.feature.webview_impl.R
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.feature.balance_api.BalanceFeatureApi
import net.calmelor.feature.webview_impl.analytics.ScreenEvent
import net.calmelor.feature.webview_impl.di.WebViewComponentProvider
import net.calmelor.feature.webview_impl.presenter.WebViewFragment

class PayWebViewFragment: WebViewFragment() {
    
    @Inject
    lateinit var featuresApi: BalanceFeatureApi
    
    private val args by navArgs<PayWebViewFragmentArgs>()
    override val url: String by lazy { args.url }
    /**
     * The callback is enabled from creation, so the back button pops this destination off the
     * navigation stack.
     */
    override val backPressCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().popBackStack()
        }
    }
    
    override val titleId: Int?
        get() = R.string.pay_title
    
    override val analyticsScreen: BaseEvent
        get() = ScreenEvent.PAY_WEB_VIEW
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        
        // The component must be initialised with the application before getComponent is called, so
        // these two calls must keep this order.
        WebViewComponentProvider.initAndGet(requireActivity().application)
        WebViewComponentProvider.getComponent().inject(this)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
    }
    
    private fun setupWebView() {
        binding.webview.apply {
            // This exposes checkPaymentResult to page scripts as Android.checkPaymentResult, so
            // the name has to match the one used in the injected script.
            addJavascriptInterface(this@PayWebViewFragment, INJECTED_OBJECT_NAME)
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Re-inject the message listener on every page load
                    loadUrl(INJECTED_JS_FUNCTION_CHECK_PAYMENT_RESULT)
                }
            }
        }
    }
    
    // Called from the injected page script with the posted payment result
    @JavascriptInterface
    fun checkPaymentResult(result: String) {
        // Only an exact match is handled. For example, "PAYMENT_FAILED" passes the script's filter
        // but is ignored here.
        if (result == RESULT_SUCCESS) {
            // JavaScript interface calls arrive on a WebView thread. lifecycleScope runs this
            // block on the main thread, where fragment results and navigation have to happen.
            lifecycleScope.launch {
                // The listener reads the bundle {"result": "success"} under the key
                // "paymentResult".
                setFragmentResult("paymentResult", bundleOf(
                    RESULT_PARAM to RESULT_PARAM_SUCCESS
                ))
                // Without a view this screen is not the current destination, so nothing is popped.
                if (view == null) return@launch
                findNavController().popBackStack()
            }
        }
    }
    
    companion object {
        private const val RESULT_SUCCESS = "PAYMENT_SUCCESS"
        private const val RESULT_PARAM = "result"
        private const val RESULT_PARAM_SUCCESS = "success"
        
        private const val INJECTED_OBJECT_NAME = "Android"
        /**
         * Assigning window.onmessage replaces any handler set earlier. Only truthy message data
         * matching ^PAYMENT_ reaches the native method.
         */
        private const val INJECTED_JS_FUNCTION_CHECK_PAYMENT_RESULT = "javascript:(function() { window.onmessage = function listener(event) { const result = event.data;console.log(\"onMessage Payment result: \" + result);if (result && result.match(/^PAYMENT_/))Android.checkPaymentResult(result);}})()"
    }
}
