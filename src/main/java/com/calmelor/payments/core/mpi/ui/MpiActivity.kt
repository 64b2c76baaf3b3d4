/*
 * Shows the page of the payment check service in a WebView and turns page loads into a payment
 * result. On each page start the view model checks the URL. A decided result is broadcast, shows
 * the back button on success and, when auto close was requested, ends the screen. A loader is
 * shown from navigation until the page finishes, and then the optional script string is loaded
 * into the page. Closing the screen without a decided result makes the view model broadcast a
 * cancel.
 */
package com.calmelor.payments.core.mpi.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.setVisibility
import com.calmelor.payments.core.data.MpiData
import com.calmelor.payments.databinding.ActivityMpiBinding
import com.calmelor.payments.di.component.PaymentComponentProvider

import javax.inject.Inject

/*
*   Активити, отображаемое при проверке платежа, для отображения контента, на который указывает МПИ сервис
* */
class MpiActivity : AppCompatActivity() {

    companion object {
        private const val MPI_DATA_KEY = "mpi_data"
        private const val AUTO_CLOSE_KEY = "auto_close"
        private const val JS_INJECT_KEY = "js_inject"

        /**
         * A null jsInject skips the script step.
         */
        internal fun createIntent(context: Context, mpiData: MpiData, autoClose: Boolean, jsInject: String? = null): Intent {
            return Intent(context, MpiActivity::class.java).apply {
                putExtra(MPI_DATA_KEY, mpiData)
                putExtra(AUTO_CLOSE_KEY, autoClose)
                putExtra(JS_INJECT_KEY, jsInject)
            }
        }
    }

    private var binding: ActivityMpiBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: MpiViewModel by viewModels { viewModelFactory }

    /**
     * Read from the intent on every access, not cached. A missing extra or one of another type
     * gives null.
     */
    private val mpiData: MpiData? get() = intent.extras?.get(MPI_DATA_KEY) as? MpiData

    /* Параметр, определяющий нужно ли закрывать экран после получения результата платежа
    * */
    private val autoClose get() = intent.extras?.get(AUTO_CLOSE_KEY) as? Boolean ?: false

    private val jsInject get() = intent.extras?.get(JS_INJECT_KEY) as? String

    /* Клиент Вебвью, для отслеживания состояния  страниц и загрузки
    * */
    private val webClient = object : WebViewClient() {

        // Returns the default decision, so the WebView still loads the link itself. The loader
        // stays visible until onPageFinished hides it.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            showLoader(true)
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            setMpiHostText(viewModel.createShortHost(url))
            // A null answer means this URL decides nothing. A true or false answer has already
            // been broadcast by the view model before finish runs.
            viewModel.isSuccessUrl(url)?.also { isSuccess ->
                showSuccessBtn(isSuccess)
                if (autoClose) {
                    // With auto close off, the screen stays open until back or close is pressed.
                    finish()
                }
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            showLoader(false)
            injectJSFunction(view)
        }
    }

    private val closeFragmentClickHandler = View.OnClickListener {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before the viewModel delegate is first read, because that lazy delegate needs
        // viewModelFactory.
        inject()
        super.onCreate(savedInstanceState)

        val binding = ActivityMpiBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initWebView(binding.webView)

        binding.apply {
            back.setOnClickListener(closeFragmentClickHandler)
            close.setOnClickListener(closeFragmentClickHandler)
        }
        this.binding = binding
    }

    private fun inject() {
        val paymentComponent = (application as? PaymentComponentProvider)?.providePaymentComponent()
            ?: error("Your application is not implemented PaymentComponentProvider")
        paymentComponent.inject(
            this
        )
    }

    private fun initWebView(webView: WebView) {
        // With no MPI data or no URL, the WebView stays empty and no client is set, so no result
        // is ever detected.
        mpiData?.mpiUrl?.also { mpiUrl ->
            webView.loadUrl(mpiUrl)
            webView.webViewClient = webClient
            webView.settings.javaScriptEnabled = true
        }

    }

    private fun injectJSFunction(view: WebView?) {
        // Runs after every finished page, not only the first one.
        if (!jsInject.isNullOrEmpty()) {
            view?.loadUrl(jsInject.toString())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // needCancel is false only when the latest page start produced a result. Closing the
        // screen at any other time reports CANCEL.
        if (viewModel.needCancel) {
            viewModel.onCancel()
        }
        // Cleared so that WebView callbacks arriving later find no views through the null-safe
        // helpers.
        binding = null
    }

    private fun showLoader(isEnable: Boolean) {
        binding?.progress?.setVisibility(isEnable)
    }

    private fun showSuccessBtn(isSuccess: Boolean) {
        binding?.back?.setVisibility(isSuccess)
    }

    private fun setMpiHostText(text: String?) {
        binding?.mpiHostText?.text = text
    }
}
