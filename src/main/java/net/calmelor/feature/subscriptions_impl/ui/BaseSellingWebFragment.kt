/*
 * Hosts a selling web page in a WebView and turns its navigation into app actions. setupWebView
 * loads sellingUrl, and webClient passes each link to isShouldOverrideUrl: deeplinks go to
 * handleDeeplinkUrl (story, merchant, pay and success screens), document links open in an external
 * app, and other URLs load in the view. Main-frame errors clear isLoadingSuccess, and
 * onPageFinished then shows the error view, or reloads the selling page and replays the link when
 * the failed URL was a deeplink or document. Merchant links store recommendedPay in the view model
 * and call subscribe, and order results raise success or error alerts whose retry reuses that
 * amount.
 */
package net.calmelor.feature.subscriptions_impl.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.calmelor.extensions.handleInvocationError
import com.calmelor.extensions.invokeSafe
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisibility
import com.calmelor.stories.browser.StoriesBrowserActivity
import com.calmelor.stories.utils.showStoryBrowser
import com.calmelor.subscriptions.core.OrderState
import net.calmelor.android.feature.subscriptions_impl.R
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.library.core_common.hideActionBar
import net.calmelor.library.core_common.showActionBar
import net.calmelor.library.core_common.utils.getParamsFromUrl
import net.calmelor.library.core_common.utils.getScreenNameFromUrl
import net.calmelor.library.core_common.utils.isDeepLinkUrl
import net.calmelor.library.core_common_ui.error.ErrorState
import net.calmelor.library.core_common_ui.error.ErrorStateView

/**
 * Subclasses supply the four views, sellingUrl and the pay and yard navigation; all views are read
 * in onViewCreated, so they must be available by then.
 */
abstract class BaseSellingWebFragment<T : SellingViewModel> : BaseSellingFragment<T> {

    abstract val progressBar: CircularProgressIndicator
    abstract val webView: WebView
    abstract val webViewError: ErrorStateView
    abstract val closeBtn: View

    constructor() : super()

    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    abstract val sellingUrl: String

    /**
     * Back first walks the WebView history; with none left, the callback removes itself before
     * calling the activity's onBackPressed, so the dispatcher does not route the press straight
     * back here.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                remove()
                requireActivity().onBackPressed()
            }
        }
    }

    private val webClient = object : WebViewClient() {

        // Reset to true on every page start and cleared only by main-frame errors, so a failed
        // image or script does not show the error view.
        var isLoadingSuccess = true

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            return isShouldOverrideUrl(url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            isLoadingSuccess = true
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            if (request?.isForMainFrame == true) isLoadingSuccess = false
        }

        override fun onPageFinished(webView: WebView?, url: String?) {
            super.onPageFinished(webView, url)
            // Page callbacks can arrive after the view is gone, when touching the views would
            // fail.
            if (isAdded && !isDetached && view != null) {
                // A deeplink or document URL that failed to load in the WebView is not shown as an
                // error; the flag is reset and interceptErrorState handles the link instead.
                if (!isLoadingSuccess && shouldInterceptErrorState(url)) {
                    isLoadingSuccess = true
                    interceptErrorState(url)
                } else {
                    setErrorState(isLoadingSuccess)
                }
            }
        }
    }

    /**
     * Stored in the view model, so the retry in showErrorAlert reads the amount that onMerchantUrl
     * last set.
     */
    private var recommendedPay: Int?
        get() = viewModel.recommendedPay
        set(value) {
            viewModel.recommendedPay = value
        }

    /**
     * Tracks the close button state so scroll events only start an animation when the state
     * actually changes.
     */
    private var closeBtnShown = true

    abstract fun toPay(url: String)

    abstract fun toYard()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is dropped when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
        setupWebView()
        setupCloseBtn()
        setupOffline()
        // The action bar stays hidden while this view exists and is restored in onDestroyView.
        hideActionBar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        showActionBar()
    }

    override fun onLoadingState(isLoading: Boolean) {
        progressBar.setVisibility(isLoading)
        webView.setClickable(!isLoading)
    }

    override fun onOrderState(orderState: OrderState) {
        when (orderState) {
            OrderState.SUCCESS -> {
                showSuccessAlert()
            }

            // A cancelled order leaves the screen as it is, with no alert.
            OrderState.CANCEL -> {

            }

            OrderState.FAIL -> {
                showErrorAlert()
            }
        }
    }

    private fun showSuccessAlert() {
        showStateAlert(
            R.string.yard_subscription_result_success_title,
            R.string.yard_subscription_result_success_subtitle,
            negativeAction = getString(R.string.yard_subscription_result_ready_btn) to {
                // activity?.finish is a no-op if the fragment is already detached.
                activity?.finish()
            },
            alertState = AlertState.SUCCESS,
        )
    }

    private fun showErrorAlert() {
        showStateAlert(
            R.string.yard_subscription_result_error_title,
            R.string.yard_subscription_result_error_subtitle,
            positiveAction = getString(R.string.yard_subscription_result_retry_btn) to {
                // If recommendedPay is null, for example after a merchant link with no sum and no
                // trial flag, retry does nothing.
                recommendedPay?.let { pay ->
                    subscribe(pay)
                }
            },
            negativeAction = getString(R.string.yard_subscription_result_cancel_btn) to {
            },
            alertState = AlertState.FAILURE,
        )
    }

    // region WebView
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        with(webView) {
            webViewClient = this@BaseSellingWebFragment.webClient
            isLongClickable = false
            settings.javaScriptEnabled = true
            settings.setSupportMultipleWindows(true)
            // Scrolling past CLOSE_BTN_ANIM_OFFSET hides the button, for example scrollY 11 hides
            // it and scrolling back to 10 or less shows it again.
            setOnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY > CLOSE_BTN_ANIM_OFFSET) {
                    hideCloseBtn()
                } else {
                    showCloseBtn()
                }
            }
            loadUrl(sellingUrl)
        }
    }

    private fun isShouldOverrideUrl(url: String): Boolean {
        // Returning true keeps the WebView from loading the URL. Deeplinks and documents are
        // always consumed, and any other URL returns false and loads in place.
        val result = if (isDeepLinkUrl(url)) {
            handleDeeplinkUrl(url)
        } else if (isDocumentUrl(url)) {
            handleExternalUrl(url)
        } else false
        return result
    }

    /**
     * Exactly one of the page and the error view is visible at a time.
     */
    private fun setErrorState(isLoadingSuccess: Boolean) {
        webView.setVisibility(isLoadingSuccess)
        webViewError.setVisibility(!isLoadingSuccess)
    }

    private fun openStory(storyUrl: String) {
        val params = StoriesBrowserActivity.getParams(storyUrl, false)
        showStoryBrowser(params)
    }

    private fun setupCloseBtn() {
        closeBtn.setOnClickListener {
            requireActivity().finish()
        }
    }

    private fun setupOffline() {
        // The error view's retry action reloads the current WebView page.
        webViewError.updateState(ErrorState.NoInternet) {
            webView.reload()
        }
    }
    // endregion

    // region Handle selling web links and deeplinks
    private fun handleDeeplinkUrl(url: String): Boolean {
        // Screen names match case-insensitively. "Pay" and "MyYard" are further names for the pay
        // and yard targets, and unknown screens fall back to the external handler, so every
        // deeplink counts as handled.
        val screenName = getScreenNameFromUrl(url)
        with(screenName) {
            if (isTargetScreen(this, STORY_SCREEN_NAME)) {
                onStoryUrl(url)
            } else if (isTargetScreen(this, MERCHANT_SCREEN_NAME)) {
                onMerchantUrl(url)
            } else if (isTargetScreen(this, PAY_SCREEN_NAME)) {
                toPay(url)
            } else if (isTargetScreen(this, "Pay")) {
                toPay(url)
            } else if (isTargetScreen(this, SUCCESS_SCREEN_NAME)) {
                toYard()
            } else if (isTargetScreen(this, "MyYard")) {
                toYard()
            } else {
                handleExternalUrl(url)
            }
        }
        return true
    }

    private fun handleExternalUrl(url: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val ctx = requireActivity().application
        // The intent is started through invokeSafe, and the last lambda reports failures through
        // handleInvocationError with the application context.
        intent.invokeSafe(ctx, { startActivity(it) }, null) { it.handleInvocationError(requireActivity().application) }
        return true
    }

    private fun onStoryUrl(url: String) {
        val storyUrl = getStoryUrl(url)
        storyUrl?.let { openStory(it) }
    }

    private fun onMerchantUrl(url: String) {
        val merchantParams = getParamsFromUrl(url)
        val merchantPrice = merchantParams[MERCHANT_PARAM_KEY]
        val isTrial = merchantParams[TRIAL_PARAM_KEY]
        // A trial flag of "true" (any case) forces 0 whatever the sum; otherwise sum is parsed, so
        // "sum=299&trial=false" gives 299 and a missing sum gives null.
        recommendedPay = if (isTrial != null && isTrial.toBoolean()) {
            0
        } else merchantPrice?.toInt()

        subscribe(recommendedPay)
    }

    private fun isTargetScreen(screenName: String?, target: String): Boolean {
        // A null screen name never matches, because the targets are non-null.
        return screenName.equals(target, ignoreCase = true)
    }

    private fun isDocumentUrl(url: String): Boolean {
        // Only the exact suffix counts, so ".docx" or a query string after ".pdf" does not match.
        return url.endsWith(PDF_KEY) || url.endsWith(DOC_KEY)
    }

    private fun getStoryUrl(url: String): String? {
        return if (url.contains(STORY_PARAM_KEY)) {
            // Takes the text after the last "url=", so "a?url=b" yields "b". The value is not
            // URL-decoded.
            url.split(STORY_PARAM_KEY).lastOrNull()
        } else null
    }

    private fun hideCloseBtn() {
        if (!closeBtnShown) return
        closeBtnShown = false
        animateCloseBtn(
            CLOSE_BTN_ANIM_TRANSLATION_HIDE,
            CLOSE_BTN_ANIM_ALPHA_HIDE
        )
    }

    private fun showCloseBtn() {
        if (closeBtnShown) return
        closeBtnShown = true
        animateCloseBtn(
            CLOSE_BTN_ANIM_TRANSLATION_SHOW,
            CLOSE_BTN_ANIM_ALPHA_SHOW
        )
    }

    /**
     * Hiding lifts the button 15 units and fades it to 0; showing returns it to 0 and full alpha,
     * each over 150 ms.
     */
    private fun animateCloseBtn(translation: Float, alpha: Float) {
        closeBtn.animate()
            .translationY(translation)
            .alpha(alpha)
            .setDuration(CLOSE_BTN_ANIM_DURATION)
            .start()
    }

    private fun shouldInterceptErrorState(url: String?): Boolean {
        return url?.let { isDeepLinkUrl(it) || isDocumentUrl(it) } ?: false
    }

    private fun interceptErrorState(url: String?) {
        // The WebView is hidden while the selling page reloads, and setErrorState makes it visible
        // again when that load finishes.
        webView.setGone()
        webView.loadUrl(sellingUrl)
        // Replays the failed link through the same routing a tapped link would get.
        url?.let { isShouldOverrideUrl(it) }
    }

    companion object {

        private const val PAY_SCREEN_NAME = "PaymentFromLK"
        private const val SUCCESS_SCREEN_NAME = "MyYardPaySuccess"
        private const val STORY_SCREEN_NAME = "Stories"
        private const val MERCHANT_SCREEN_NAME = "SubscriptionPay"
        private const val PDF_KEY = ".pdf"
        private const val DOC_KEY = ".doc"

        private const val CLOSE_BTN_ANIM_ALPHA_HIDE = 0f
        private const val CLOSE_BTN_ANIM_TRANSLATION_HIDE = -15f
        private const val CLOSE_BTN_ANIM_ALPHA_SHOW = 1f
        private const val CLOSE_BTN_ANIM_TRANSLATION_SHOW = 0f
        private const val CLOSE_BTN_ANIM_DURATION = 150L
        /**
         * Vertical scroll offset, in pixels, beyond which the close button is hidden.
         */
        private const val CLOSE_BTN_ANIM_OFFSET = 10

        // keys
        private const val MERCHANT_PARAM_KEY = "sum"
        private const val TRIAL_PARAM_KEY = "trial"   // boolean
        private const val STORY_PARAM_KEY = "url="    // String
    }
}
