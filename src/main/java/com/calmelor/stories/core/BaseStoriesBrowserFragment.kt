/*
 * Shows a story page in a WebView and reports whether the main page loaded, swapping in an offline
 * placeholder when it did not. Subclasses supply the start url and the swipe listener.
 * onViewCreated clears stored cookies, installs the WebView client and the close button, then
 * loads the url with headers built from StoriesConfiguration.client. The client's callbacks toggle
 * the progress bar and collect errors for the main document. When a page finishes, any collected
 * error adds the placeholder child fragment; otherwise the placeholder is removed. A refresh
 * clears the collected errors and loads again.
 */
package com.calmelor.stories.core

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.calmelor.extensions.empty
import com.calmelor.extensions.invokeSafe
import com.calmelor.extensions.setVisibility
import com.calmelor.stories.R
import com.calmelor.stories.browser.OfflineFragment
import com.calmelor.stories.libsettings.StoriesClient
import com.calmelor.stories.libsettings.StoriesConfiguration
import com.calmelor.stories.utils.ViewSwipeListener
import com.calmelor.stories.utils.setViewSwipeListener
import timber.log.Timber

@SuppressLint("SetJavaScriptEnabled")
abstract class BaseStoriesBrowserFragment : Fragment(R.layout.fragment_stories_browser) {

    /**
     * requireContext() throws if the fragment is detached; loadStory is the first reader here.
     */
    private val uniqueDeviceId: String? by lazy {
        Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * The first read must come after the view exists, because lazy keeps whatever it gets on that
     * read, including null.
     */
    private val webView: WebView? by lazy {
        view?.findViewById(R.id.webView)
    }

    private val btnClose: ImageButton? by lazy {
        view?.findViewById(R.id.btnClose)
    }

    private val progressBar: ProgressBar? by lazy {
        view?.findViewById(R.id.progressBar)
    }

    private val offlineView: FrameLayout? by lazy {
        view?.findViewById(R.id.offlineView)
    }

    abstract val url: String?

    abstract val swipeListener: ViewSwipeListener

    /**
     * Both lists only grow during a load; onRefreshClick is the only place that empties them.
     */
    private val responseErrors = arrayListOf<WebResourceResponse>()
    private val errors = arrayListOf<WebResourceError>()

    private var isLoading = true

    private var isLoadingSuccess = true

    private var cookieManager: CookieManager = CookieManager.getInstance()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Cookie removal runs asynchronously, and its callback only logs.
        if (cookieManager.hasCookies()) {
            cookieManager.removeAllCookies {
                Timber.d("clean cookie")
            }
        }

        cookieManager.setAcceptCookie(true)
        cookieManager.acceptCookie()

        // The WebView client must be installed before loadStory, or callbacks from the first load
        // would be missed.
        setupWebView()
        setupCloseBtn()
        loadStory()
    }

    fun closeStory() {
        requireActivity().finish()
    }

    fun nextSlide() {
        // Loading a javascript: URL runs the script in the current page, clicking the first
        // element with that class.
        webView?.loadUrl(NEXT_SLIDE)
    }

    fun prevSlide() {
        webView?.loadUrl(PREV_SLIDE)
    }

    private fun setupWebView() = webView?.apply {
        settings.javaScriptEnabled = true
        WebView.setWebContentsDebuggingEnabled(false)
        setViewSwipeListener(swipeListener)

        webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from navigating; false lets it load the URL itself.
            @Deprecated(message = "Deprecated in Java")
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?,
            ) = overrideUrlLoading(url)

            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?,
            ) {
                super.onPageStarted(view, url, favicon)
                // Third-party cookies are enabled for this view again on every page start.
                cookieManager.setAcceptThirdPartyCookies(view, true)
                cookieManager.flush()
                showLoading()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                cookieManager.flush()
                onLoadFinished()
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?,
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                // Only failures of the current main URL are recorded; failed subresources such as
                // images are ignored.
                if (request?.url.toString() == this@apply.url) {
                    onLoadWithHttpErrors(errorResponse)
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                super.onReceivedError(view, request, error)
                if (request?.url.toString() == this@apply.url) {
                    onLoadWithErrors(error)
                }
            }
        }
    }

    private fun onLoadFinished() {
        hideLoading()
        // A 404 on the main page left one entry in responseErrors, so this becomes false and the
        // placeholder is shown.
        isLoadingSuccess = (errors.isEmpty() && responseErrors.isEmpty())
        if (isLoadingSuccess) removeOfflinePlaceholder() else showOfflinePlaceholder()
    }

    private fun onLoadWithHttpErrors(errorResponse: WebResourceResponse?) {
        hideLoading()
        isLoadingSuccess = false
        errorResponse?.let { responseErrors.add(it) }
    }

    private fun onLoadWithErrors(error: WebResourceError?) {
        hideLoading()
        isLoadingSuccess = false
        error?.let { errors.add(it) }
    }

    private fun overrideUrlLoading(url: String?): Boolean {
        val apiUrl = StoriesConfiguration.client?.apiUrl ?: String.empty()

        return when {
            url.isNullOrEmpty() -> false
            // Links under the client's apiUrl stay inside the WebView; any other non-empty link
            // goes to handleNewUrl.
            url.startsWith(apiUrl) -> {
                false
            }
            else -> {
                handleNewUrl(url)
            }
        }
    }

    private fun handleNewUrl(url: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // The view intent is handed to invokeSafe with the application, and the block starts it
        // from this fragment.
        intent.invokeSafe(requireActivity().application) {
            startActivity(it)
        }

        // Always true, so the WebView never follows the external link itself.
        return true
    }

    /**
     * Returns the client, or null when none is configured, in which case no request is made.
     * Nothing loads if url is null.
     */
    private fun loadStory(): StoriesClient? {
        val headers = hashMapOf<String, String?>()

        return StoriesConfiguration.client?.also { client ->
            headers[AUTH] = client.token
            // The user and profile headers are added only when those ids are present.
            client.userId?.let { headers[USER_ID] = it.toString() }
            client.profileId?.let { headers[PROFILE_ID] = it.toString() }
            headers[SOURCE] = client.appId
            headers[APP_VERSION] = client.appVersion
            headers[DEVICE_ID] = uniqueDeviceId

            headers[EVENT_NAME] = EVENT_OPEN
            // For example, a release of "14" produces "Android 14".
            headers[PLATFORM] = PLATFORM_ANDROID + Build.VERSION.RELEASE

            url?.let {
                webView?.loadUrl(it, headers)
            }
        }
    }

    private fun showOfflinePlaceholder() {
        // Runs from WebView callbacks that may arrive after detach, when childFragmentManager must
        // not be touched.
        if (activity == null || !isAdded) return
        val tag = OfflineFragment::class.java.name

        val fragmentById = childFragmentManager.findFragmentByTag(tag)
        val id = offlineView?.id

        // The tag lookup keeps this to one placeholder, and commitAllowingStateLoss lets the add
        // go through after the state was saved.
        if (fragmentById == null && id != null) {
            val fragment: OfflineFragment? = StoriesConfiguration.client?.offlinePlaceholder
            fragment?.let {
                childFragmentManager
                    .beginTransaction()
                    .add(id, it, tag)
                    .commitAllowingStateLoss()
            }
            // The refresh listener is set on the same instance that was just added.
            fragment?.setOnRefreshListener { this.onRefreshClick() }
        }
    }

    /**
     * Clearing first means the next onLoadFinished judges only the new load.
     */
    private fun onRefreshClick() {
        responseErrors.clear()
        errors.clear()
        loadStory()
    }

    private fun removeOfflinePlaceholder() {
        if (activity == null || !isAdded) return
        val tag = OfflineFragment::class.java.name
        // Nothing to do if no placeholder is attached. commitNow removes it synchronously, before
        // the finished page is shown.
        val fragmentById = childFragmentManager.findFragmentByTag(tag) ?: return
        childFragmentManager
            .beginTransaction()
            .remove(fragmentById)
            .commitNowAllowingStateLoss()
    }

    private fun setupCloseBtn() {
        btnClose?.setOnClickListener {
            closeStory()
        }
    }

    /**
     * The progress bar's visibility follows the loading flag: shown when a page starts, hidden on
     * finish or on a recorded error.
     */
    private fun setLoading(value: Boolean) {
        progressBar?.setVisibility(value)
        isLoading = value
    }

    private fun showLoading() = setLoading(true)

    private fun hideLoading() = setLoading(false)

    companion object {
        const val SWIPE_SENSITIVITY_X = 150

        private const val NEXT_SLIDE =
            """
            javascript:(function() {
                document.getElementsByClassName('swiper-button-next')[0].click()
            })();
        """

        private const val PREV_SLIDE =
            """
            javascript:(function() {
                document.getElementsByClassName('swiper-button-prev')[0].click()
            })();
        """

        // Header names sent with the story request in loadStory.
        private const val SOURCE = "X-Api-Source"

        private const val AUTH = "Authorization"
        private const val APP_VERSION = "App-Version"
        private const val USER_ID = "X-Api-User-Id"
        private const val PROFILE_ID = "X-Api-Profile-Id"
        private const val DEVICE_ID = "X-Device-Id"

        private const val EVENT_NAME = "eventName"
        private const val EVENT_OPEN = "OPEN_story"
        private const val PLATFORM_ANDROID = "Android "
        private const val PLATFORM = "Platform"
    }
}
