/*
 * Hosts a WebView that loads the subclass's `url` with extra headers and decides which navigations
 * leave the WebView. Deep links and non-http links are sent to app navigation or external apps.
 * Load errors and console messages go to analytics. Load errors on the current page swap the
 * WebView for a retry state. A page-side listener, reinstalled after every page load, calls back
 * into the fragment to exit or share. Subclasses supply `url` and `analyticsScreen` and may switch
 * on the Boolean flags. Fields are injected in `onAttach` before `onCreate` tracks the screen and
 * `onViewCreated` builds the clients. `currentUrl`, `startPageUrl` and `startPageBaseUrl` are
 * written by the chrome client's progress callback. They are read by the back handler and
 * `onLoadError`. `uploadMessage` and `permissionResultHandler` carry pending file-chooser and
 * permission requests to their activity-result launchers.
 */
package net.calmelor.feature.webview_impl.presenter

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.gson.Gson
import com.calmelor.extensions.empty
import com.calmelor.extensions.handleInvocationError
import com.calmelor.extensions.invokeSafe
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import com.calmelor.extensions.showAlert

import kotlinx.coroutines.launch

import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.android.feature.webview_impl.R
import net.calmelor.android.feature.webview_impl.databinding.FragmentWebviewBinding
import net.calmelor.android.library.core_common_ui.R as CommonR
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.webview_impl.di.WebViewComponentProvider
import net.calmelor.feature.webview_impl.presenter.WebViewFragment.WebViewConsoleLogLevel.*
import net.calmelor.feature.webview_impl.utils.WebViewUtils
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.base.BaseFragment
import net.calmelor.library.core_common.hideActionBar
import net.calmelor.library.core_common.showActionBar
import net.calmelor.library.core_common.utils.UrlUtils
import net.calmelor.library.core_common.utils.isDeepLinkUrl
import net.calmelor.library.core_common_ui.error.ErrorState
import net.calmelor.library.core_common_ui.utils.setActionBarVisible
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_network.http.UserAgent
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

import timber.log.Timber

import java.net.URI

import javax.inject.Inject
import javax.inject.Provider


/**
 * When `WebView.progress` equals this, the spinner is hidden and the loaded URL is recorded as
 * `currentUrl`.
 */
private const val PROGRESS_COMPLETE = 100

/**
 * When `WebView.progress` equals this, any error state is cleared and the spinner is shown.
 */
private const val PROGRESS_STARTED = 0

/** The Android permission a web page's capture resource needs; null for any other resource. */
private fun androidPermissionOf(resource: String): String? = when (resource) {
    PermissionRequest.RESOURCE_AUDIO_CAPTURE -> Manifest.permission.RECORD_AUDIO
    PermissionRequest.RESOURCE_VIDEO_CAPTURE -> Manifest.permission.CAMERA
    else -> null
}

/**
 * Фрагмент для отображения веб-страниц
 */
abstract class WebViewFragment : BaseFragment(R.layout.fragment_webview) {

    /**
     * Resolved with `get()` at each tracking call, inside a coroutine, rather than once at
     * injection.
     */
    @Inject
    lateinit var analytics: Provider<AnalyticsApi>
    /**
     * Not read here; subclasses such as `SelectAddressHelpFragment` use it in their `url` getter,
     * which works only after `onAttach` has injected it.
     */
    @Inject
    lateinit var remoteSettingsApi: RemoteSettingsApi
    /**
     * Its `makeUrlWithToken` turns `url` into the address actually loaded in `setupWebView`.
     */
    @Inject
    lateinit var urlUtils: UrlUtils
    /**
     * Handles deep links that carry no `url` query parameter.
     */
    @Inject
    lateinit var sectionNavigator: SectionNavigator
    @Inject
    lateinit var resourceProvider: ResourceProvider.Extension
    /**
     * `appId` is the fallback `X-Api-Source` header when no page URL is available.
     */
    @Inject
    lateinit var userAgent: UserAgent
    /**
     * `isGoogleBuild` selects which unsupported-WebView dialog is shown; subclasses also read
     * `isDebugMode`.
     */
    @Inject
    lateinit var appConfig: AppConfig
    /**
     * Supplies the header values built in `getCustomHeaders`.
     */
    @Inject
    lateinit var webViewUtils: WebViewUtils

    val binding by viewBinding(FragmentWebviewBinding::bind)

    /**
     * These flags are nullable and are always compared with `== true`, so a null override behaves
     * like false, except `useZoom`, where null leaves the zoom setting untouched.
     */
    open val isFullscreen: Boolean? = false
    open val useLocationHistoryFallback: Boolean? = false
    open val useZoom: Boolean? = false
    open val useAuthorizationHeader: Boolean? = false
    /**
     * Loaded once in `setupWebView`; it is also the prefix used by `onLoadError` until a page has
     * finished loading.
     */
    abstract val url: String
    /**
     * Tracked once from `onCreate`; null skips tracking.
     */
    abstract val analyticsScreen: BaseEvent?
    open val analyticsBackClick: BaseEvent? = null

    @StringRes
    open val titleId: Int? = null

    private val wildcardUri = Uri.parse("*")

    /**
     * Name under which the whole fragment is exposed to page JavaScript; the injected listener
     * script calls this same name, so both must stay in step.
     */
    private val webViewLegacyJSObjectName = "webViewLegacyBridge"
    /**
     * Compared by the injected listener against `event.data` itself (exit) and against
     * `event.data.action` (share).
     */
    private val webViewExitEvent = "webview_exit"
    private val webViewShareEvent = "share"

    /**
     * URL of the last page that reached 100% progress, excluding URLs containing `/?key=`; stays
     * null until the first such page.
     */
    private var currentUrl: String? = null
    /**
     * Set once, to the first recorded page URL, and never reset, so later pages do not change what
     * counts as the start page.
     */
    private var startPageUrl: String? = null
    private var startPageBaseUrl: String? = null

    /**
     * Pending file-chooser callback from `onShowFileChooser`; `startForResult` answers it and
     * clears it.
     */
    private var uploadMessage: ValueCallback<Array<Uri>>? = null

    /**
     * Set by `onPermissionRequest` just before the launcher runs, then invoked with the permission
     * results.
     */
    private var permissionResultHandler: ((Map<String, Boolean>) -> Unit)? = null

    /**
     * Registered while the fragment is being constructed, as `registerForActivityResult` must be
     * called before the fragment is created.
     */
    private val requestPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            permissionResultHandler?.invoke(result)
        }

    /**
     * `serializedName` is sent as the analytics event name with `nameAsIs = true`.
     */
    enum class WebViewErrorType(val serializedName: String) {
        RESOURCE_ERROR("wv_resource_error"),
        RESOURCE_HTTP_ERROR("wv_resource_http_error")
    }

    enum class WebViewConsoleLogLevel(val serializedName: String) {
        TIP("wv_tip"),
        LOG("wv_log"),
        WARNING("wv_warning"),
        ERROR("wv_error"),
        DEBUG("wv_debug"),
        /**
         * Produced only when a level prefix in an error message is not recognised.
         */
        UNKNOWN("wv_unknown")
    }

    open fun getTitleString(): String {
        return getString(titleId ?: CommonR.string.app_name_calmelor)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val application = requireActivity().application

        // The component must be initialised before `getComponent()` is called, and injection must
        // finish before `onCreate` uses `analytics`.
        WebViewComponentProvider.initAndGet(application)
        WebViewComponentProvider.getComponent().inject(this)
    }

    override fun onResume() {
        super.onResume()

        // Drops the reference to any pending file-chooser callback without answering it.
        uploadMessage = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        trackScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The chrome client is attached before `setupWebView`, which may return early if the
        // WebView is unavailable.
        setupWebChromeClient()
        setupWebView()

        if (isFullscreen == true) {
            // `onDestroyView` shows the action bar again.
            hideActionBar()
        }

        requireActivity().title = getTitleString()
        // Bound to the view lifecycle, so the callback is removed with the view and re-added on
        // the next `onViewCreated`.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
    }

    /**
     * To exit, the callback removes itself before re-dispatching back, so the dispatcher reaches
     * the next handler instead of calling this one again.
     */
    open val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (useLocationHistoryFallback == true) {
                handleOnBackPressedLocationHistoryFallback()
            } else {
                handleOnBackPressedNormal()
            }
        }

        private fun handleOnBackPressedLocationHistoryFallback() {
            val isStartPage = currentUrl == startPageUrl
            // False when the base is unknown or `currentUrl` is null, which leads to the `go_back`
            // message branch.
            val isOtherPage = startPageBaseUrl != null && currentUrl?.startsWith(startPageBaseUrl!!) == false
            when {
                isStartPage -> {
                    this.remove()
                    onBackPressed()
                }
                isOtherPage -> handleOnBackPressedNormal()
                else -> postWebMessage("go_back", wildcardUri)
            }
        }

        private fun handleOnBackPressedNormal() {
            when {
                binding.webview.canGoBack() -> binding.webview.goBack()
                else -> {
                    this.remove()
                    onBackPressed()
                }
            }
        }
    }

    private fun postWebMessage(data: String, targetOrigin: Uri) {
        // `data` is placed inside single quotes in a `javascript:` URL, so it must not contain a
        // single quote.
        binding.webview.loadUrl("javascript:window.postMessage('$data')")
    }

    override fun onDestroyView() {
        // Destroys the WebView while the binding still refers to it, before the view is torn down.
        binding.webview.destroy()
        super.onDestroyView()
        showActionBar()
    }

    @JavascriptInterface
    fun navigateBackFromJS() = lifecycleScope.launch {
        onBackPressed()
    }

    @JavascriptInterface
    fun shareFromJS(json: String) = lifecycleScope.launch {
        val model = try {
            // A parse failure and a null parse result both end in the failure alert below.
            Gson().fromJson(json, ShareModel::class.java)
        } catch (e: Exception) {
            Timber.tag("Deserialization").w(e, "Error on deserialization string: %s to object of %s", json, "ShareModel")
            null
        }

        if (model != null) {
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, model.text)
            }

            val shareIntent = Intent.createChooser(sendIntent, model.title)
            startActivity(shareIntent)
        } else {
            showAlert(getString(CommonR.string.share_failed), getString(CommonR.string.button_confirm) to {})
        }
    }

    /**
     * Each new page replaces `window`, so this runs from `onPageFinished` on every load. It
     * overwrites `window.onmessage`: the exit string calls `navigateBackFromJS`, and an object
     * whose `action` is the share event is re-serialised and passed to `shareFromJS`.
     */
    private fun setupWebViewLegacyJSBridge() {
        binding.webview.loadUrl(
            """
                javascript:(function() {
                    window.onmessage = function listener(event) {
                        if (event.data === '$webViewExitEvent')
                            $webViewLegacyJSObjectName.navigateBackFromJS();
                        else if (event.data.action === '$webViewShareEvent')
                            $webViewLegacyJSObjectName.shareFromJS(JSON.stringify(event.data));
                    }
                })()
            """.trimIndent()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resetting here means the next `onAttach` builds a fresh component.
        WebViewComponentProvider.reset()
        requireActivity().setActionBarVisible(true)
    }

    private val webClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            // `true` cancels the load in the WebView; only http(s) URLs that are not deep links
            // return false.
            return isShouldOverrideUrl(url)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // A null request still yields the text "null", which is not blank, so `appId` is used
            // only when the URL string is empty or blank.
            val source = request?.url
                .toString()
                .takeIf(String::isNotBlank)
                ?: userAgent.appId

            lifecycleScope.launch {
                analytics.get().trackApi().trackAnalyticsEvent(
                    eventName = WebViewErrorType.RESOURCE_ERROR.serializedName,
                    bundle = bundleOf("data" to "ErrorCode=${error?.errorCode}, Description=${error?.description}"),
                    headers = mapOf("X-Api-Source" to source),
                    nameAsIs = true
                )
            }

            // `matches` needs the whole URL to fit; a null URL becomes an empty string, which
            // never matches.
            val pattern = """^https?:.+(isp-portal|isp-tv)\.example.*""".toRegex()
            if (pattern.matches(request?.url?.toString() ?: "") && error?.errorCode == -1) {
                // общие ошибки (-1) на своих доменах не показываем
                return
            }

            // `onLoadError` decides whether this error belongs to the current page.
            onLoadError(request?.url, error?.errorCode)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            val source = request?.url
                .toString()
                .takeIf(String::isNotBlank)
                ?: userAgent.appId

            lifecycleScope.launch {
                analytics.get().trackApi().trackAnalyticsEvent(
                    eventName = WebViewErrorType.RESOURCE_HTTP_ERROR.serializedName,
                    bundle = bundleOf("data" to "StatusCode=${errorResponse?.statusCode}, Data=${errorResponse?.data.toString().take(200)}"),
                    headers = mapOf("X-Api-Source" to source),
                    nameAsIs = true
                )
            }

            // This fires for subresources too; `onLoadError` ignores requests outside the current
            // page.
            onLoadError(request?.url, errorResponse?.statusCode)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            setupWebViewLegacyJSBridge()
            // A finished load of a deep link or non-http URL is handed to `interceptErrorState`
            // instead of being left on screen.
            if (shouldInterceptErrorState(url)) {
                interceptErrorState(url)
            }
        }
    }

    private fun showProgress(isVisible: Boolean) {
        binding.progressWebView.isVisible = isVisible
    }

    /**
     * These headers go only with the initial `loadUrl` in `setupWebView`; later navigations inside
     * the page are not given them here.
     */
    private fun getCustomHeaders(): HashMap<String, String> {
        val customizedHeaders = hashMapOf(
            "X-Api-Source" to webViewUtils.appId,
            "X-Api-User-Id" to webViewUtils.userId,
            "X-Device-Id" to webViewUtils.uniqueDeviceId,
            "X-Api-Profile-Id" to webViewUtils.profileId,
            "X-App-version" to webViewUtils.appVersion
        )

        if (useAuthorizationHeader == true) {
            customizedHeaders["Authorization"] = webViewUtils.bearerToken
        }

        return customizedHeaders
    }

    /**
     * Used as a probe: if obtaining the cookie manager throws, the WebView is treated as
     * unavailable.
     */
    private fun isWebViewAvailable(): Boolean = try {
        CookieManager.getInstance()
        true
    } catch (e: Exception) {
        false
    }

    private fun onUnsupportedWebViewVersion() {
        // Both dialogs cannot be cancelled, so the user must choose a button. On builds where
        // `isGoogleBuild` is false, both buttons just leave the screen.
        if (appConfig.isGoogleBuild) {
            showAlert(
                getString(CommonR.string.webview_unsupported_version_prompt),
                getString(CommonR.string.button_load) to ::openWebViewUpdatePage,
                getString(CommonR.string.button_back) to ::popBackStack,
                cancelable = false,
            )
        } else {
            showAlert(
                getString(CommonR.string.webview_unsupported_version_non_google_prompt),
                getString(CommonR.string.button_confirm) to ::popBackStack,
                getString(CommonR.string.button_back) to ::popBackStack,
                cancelable = false,
            )
        }
    }

    private fun popBackStack() {
        // When the nav controller has nothing to pop, the whole activity is finished.
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    private fun openWebViewUpdatePage() {
        popBackStack()
        openExternalUrl("https://play.google.com/store/apps/details?id=com.google.android.webview")
    }

    internal open fun openDeepLinkUrl(deeplinkUrl: String): Boolean = true.also {
        val url = deeplinkUrl.replace("isapp", "https").toHttpUrlOrNull()
        val urlFromParam = url?.queryParameter("url")
        urlFromParam?.let(::openExternalUrl)
            ?: sectionNavigator.navigateFromDeepLink(requireActivity(), deeplinkUrl)
    }

    /**
     * Always returns true. A failure to start the activity is passed to the `onError` lambda,
     * which also logs the URL.
     */
    private fun openExternalUrl(url: String) = true.also {
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            val application = requireActivity().application
            invokeSafe(application, this@WebViewFragment::startActivity, onError = {
                it.handleInvocationError(application)
                Timber.w("Error opening external URL, url=$url")
            })
        }
    }

    private fun isHttpLink(url: String): Boolean {
        return url.startsWith("http://") or url.startsWith("https://")
    }

    private fun trackScreen() = lifecycleScope.launch {
        analyticsScreen?.let {
            analytics.get().trackApi().trackAnalyticsEvent(it, bundleOf())
        }
    }

    private fun trackBackClick() = lifecycleScope.launch {
        analyticsBackClick?.let {
            analytics.get().trackApi().trackAnalyticsEvent(it, bundleOf())
        }
    }

    private fun setupWebChromeClient() {
        binding.webview.webChromeClient = object : WebChromeClient() {

            // Per-client state for the current permission request; `grantedPermissions` is
            // replaced at the start of each request.
            protected var permissionRequest: PermissionRequest? = null
            protected var grantedPermissions: MutableList<String> = mutableListOf()

            fun getBaseUrl(urlString: String?): String? {
                if (urlString == null) return null
                return try {
                    val url = URI.create(urlString)
                        .toURL()
                    "${url.protocol}://${url.authority}/"
                } catch (e: Exception) {
                    null
                }
            }

            override fun onProgressChanged(
                view: WebView?,
                newProgress: Int
            ) {
                super.onProgressChanged(view, newProgress)
                view?.let {
                    // Decides on `binding.webview.progress` rather than `newProgress`.
                    if (binding.webview.progress == PROGRESS_STARTED) {
                        setErrorState(false)
                        showProgress(true)
                    } else if (binding.webview.progress == PROGRESS_COMPLETE) {
                        showProgress(false)
                        val url = view.url
                        if (currentUrl != url) {
                            // Pages whose URL contains `/?key=` return early, so they never become
                            // `currentUrl` or the start page.
                            if (url?.contains("/?key=") == true) return
                            if (startPageUrl == null) startPageUrl = url
                            if (startPageBaseUrl == null) startPageBaseUrl = getBaseUrl(url)
                            currentUrl = url
                        }
                    }
                }
            }

            // Reached because multiple windows are enabled. `requestFocusNodeHref` puts the
            // focused link under "url" in the message data; that link is opened externally and
            // true is returned without sending `resultMsg`, so no new WebView window is created.
            // Without a link, false is returned.
            override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
                val msg = view.handler.obtainMessage()
                view.requestFocusNodeHref(msg)
                val url = msg.data?.getString("url")
                url?.let {
                    val openURLInExternalApp = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    val application = requireActivity().application
                    openURLInExternalApp.invokeSafe(application, { startActivity(it) })
                    return true
                }
                return false
            }

            override fun onShowFileChooser(
                mWebView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // make sure there is no existing message
                if (uploadMessage != null) {
                    // The earlier request gets a null result so it is completed before being
                    // replaced.
                    uploadMessage?.onReceiveValue(null)
                    uploadMessage = null
                }

                uploadMessage = filePathCallback

                val intent = fileChooserParams.createIntent()
                try {
                    startForResult.launch(intent)
                } catch (e: Exception) {
                    uploadMessage = null
                    // Returning false tells the WebView no chooser was shown; the callback is
                    // dropped without an answer.
                    return false
                }

                return true
            }

            // Only audio and video capture map to Android permissions; other resources are neither
            // granted nor requested. For example, with audio already allowed and camera not,
            // `CAMERA` is requested. The result adds video only if `result[CAMERA]` is true,
            // because the result map holds no key for the audio permission, so the grant is
            // audio+video or audio alone.
            override fun onPermissionRequest(request: PermissionRequest) {
                grantedPermissions = mutableListOf()
                val permissionsRequested: MutableList<String> = mutableListOf()

                for (resourcePermission in request.resources) {
                    val permission = androidPermissionOf(resourcePermission)
                    permission?.let {
                        if ((ContextCompat.checkSelfPermission(binding.webview.context, it) == PackageManager.PERMISSION_GRANTED)) {
                            grantedPermissions.add(resourcePermission)
                        } else {
                            permissionsRequested.add(it)
                        }
                    }
                }

                if (permissionsRequested.isEmpty()) {
                    // Reached also when no resource mapped, which grants an empty array.
                    request.grant(grantedPermissions.toTypedArray())
                    grantedPermissions.clear()
                } else {
                    permissionRequest = request
                    permissionResultHandler = { result ->
                        for (resourcePermission in request.resources) {
                            val permission = androidPermissionOf(resourcePermission)
                            if (permission != null && result[permission] == true) {
                                grantedPermissions.add(resourcePermission)
                            }
                        }
                        if (grantedPermissions.isEmpty()) {
                            request.deny()
                        } else {
                            request.grant(grantedPermissions.toTypedArray())
                        }
                        grantedPermissions.clear()
                        permissionRequest = null
                    }
                    requestPermissionsLauncher.launch(permissionsRequested.toTypedArray())
                }
            }

            // Returning true marks the message as handled, and null messages are dropped the same
            // way.
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                consoleMessage ?: return true
                val actualConsoleMessage = consoleMessage.message() ?: return true

                val actualConsoleMessageLevel = consoleMessage.messageLevel()

                fun getWebViewLogLevel(messageLevel: ConsoleMessage.MessageLevel): WebViewConsoleLogLevel =
                    when (messageLevel) {
                        ConsoleMessage.MessageLevel.DEBUG -> DEBUG
                        ConsoleMessage.MessageLevel.TIP -> TIP
                        ConsoleMessage.MessageLevel.LOG -> LOG
                        ConsoleMessage.MessageLevel.WARNING -> WARNING
                        ConsoleMessage.MessageLevel.ERROR -> ERROR
                    }

                fun getWebViewLogLevelFromMessage(actualConsoleMessageLevel: String): WebViewConsoleLogLevel =
                    when (actualConsoleMessageLevel) {
                        "LOG" -> LOG
                        "TIP" -> TIP
                        "DEBUG" -> DEBUG
                        "ERROR" -> ERROR
                        "VERBOSE" -> DEBUG
                        "WARNING" -> WARNING
                        else -> UNKNOWN
                    }

                val webViewUrl = binding.webview.url
                val source = webViewUrl?.takeIf(String::isNotBlank)
                    ?: userAgent.appId

                val stringBuffer = StringBuffer(actualConsoleMessage)
                var logLevel = getWebViewLogLevel(actualConsoleMessageLevel)

                // Error messages whose `)#` sits at index 1..7 carry their own level. For example,
                // `(LOG)#boom` has `)#` at 4, so the level becomes LOG and the text becomes
                // `boom`, with the first character skipped when reading the level.
                if (logLevel == ERROR) {
                    val indexOfParen = stringBuffer.indexOf(")#")
                    if (indexOfParen in 1..7) {
                        val actualConsoleMessageLevel = stringBuffer.substring(1, indexOfParen)
                        stringBuffer.replace(0, indexOfParen + 2, String.empty())
                        logLevel = getWebViewLogLevelFromMessage(actualConsoleMessageLevel)
                    } else {
                        val sourceId = consoleMessage.sourceId()
                        val indexOfPath = sourceId.indexOf("/js/") + 1
                        val sourceIdWithOnly566Symbols = sourceId.substring(indexOfPath)
                        stringBuffer.append(" ($sourceIdWithOnly566Symbols")
                        stringBuffer.append(':').append(consoleMessage.lineNumber()).append(")")
                    }
                }

                Timber.d("${logLevel.serializedName}: $stringBuffer ($source)")

                lifecycleScope.launch {
                    analytics.get().trackApi().trackAnalyticsEvent(
                        eventName = logLevel.serializedName,
                        bundle = bundleOf("data" to stringBuffer),
                        headers = mapOf("X-Api-Source" to source),
                        nameAsIs = true
                    )
                }
                return true
            }
        }
    }

    @SuppressLint("AddJavascriptInterface")
    private fun addLegacyJavascriptInterface(webView: WebView, fragment: WebViewFragment, objectName: String) {
        webView.addJavascriptInterface(fragment, objectName)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val webView = binding.webview

        // Without a usable WebView, only the dialog is shown and no client, settings or URL are
        // applied.
        if (!isWebViewAvailable()) {
            onUnsupportedWebViewVersion()
            return
        }

        webView.webViewClient = webClient
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true

            useZoom?.let { setSupportZoom(it) }

            // new-window links are opened in an external app
            setSupportMultipleWindows(true)
        }
        // Must be added before `loadUrl`, so the object exists when the first page runs.
        addLegacyJavascriptInterface(webView, fragment = this, objectName = webViewLegacyJSObjectName)
        val uri = urlUtils.makeUrlWithToken(url)
        webView.loadUrl(uri, getCustomHeaders())
    }

    /**
     * Deep links are checked first, so a deep link is never treated as a plain non-http link;
     * other non-http schemes such as `mailto:` go to an external app.
     */
    private fun isShouldOverrideUrl(url: String): Boolean {
        return when {
            url.isDeepLinkUrl() -> openDeepLinkUrl(url)
            !isHttpLink(url) -> openExternalUrl(url)
            else -> false
        }
    }

    /**
     * True only for a non-null URL that is a deep link or not http(s).
     */
    private fun shouldInterceptErrorState(url: String?) = url?.run { isDeepLinkUrl() || !isHttpLink(this) } == true

    private fun interceptErrorState(url: String?) = with(binding) {
        // Both the WebView and the error view are hidden; the WebView becomes visible again when
        // the next load reports progress 0.
        webview.setGone()
        state.setGone()
        url?.let {
            webview.loadUrl(it)
            isShouldOverrideUrl(url)
        }
    }

    /**
     * The retry button reloads the current page in the WebView.
     */
    private fun setErrorState(hasError: Boolean, errorMessage: String? = null) = with(binding) {
        if (hasError) {
            webview.setGone()
            state.setVisible()
            state.updateState(
                state = createLoadErrorState(errorMessage),
                primaryCallback = { webview.reload() }
            )
        } else {
            webview.setVisible()
            state.setGone()
        }
    }

    private fun createLoadErrorState(
        errorMessage: String? = null
    ): ErrorState.VariableFailure {
        val icon = resourceProvider.drawable(CommonR.drawable.ic_wifi)
        val title = resourceProvider.string(CommonR.string.error_state_no_internet_title)
        // A message switches to the detailed subtitle with that text inserted; `format()` is then
        // called with no arguments.
        val subtitle = if (errorMessage == null) {
            resourceProvider.string(CommonR.string.error_state_no_internet_subtitle)
        } else {
            resourceProvider.string(CommonR.string.error_state_no_internet_subtitle_detailed, errorMessage)
                .format()
        }
        val primaryText = resourceProvider.string(CommonR.string.error_state_no_internet_button_text)

        return ErrorState.VariableFailure(icon, title, subtitle, primaryText)
    }

    private fun onLoadError(requestUrl: Uri?, errorCode: Int?) {
        val url = currentUrl ?: this.url
        Timber.w("onLoadError, requestUrl=$requestUrl, currentUrl=$url, error=$errorCode")
        // ошибку показываем только для запросов текущей страницы
        if (requestUrl.toString().startsWith(url.replace("[access-token]", String.empty()))) {
            setErrorState(hasError = true, errorMessage = errorCode.toString())
        }
    }

    /**
     * Registered at construction. On `RESULT_OK` the chosen URIs are parsed from the result,
     * otherwise null is sent; the callback is always cleared afterwards.
     */
    val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            uploadMessage?.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(
                    result.resultCode,
                    result.data
                )
            )
        } else {
            uploadMessage?.onReceiveValue(null)
        }
        uploadMessage = null
    }

    private fun onBackPressed() {
        trackBackClick()
        // When called after the back callback has removed itself, this dispatch reaches the next
        // handler.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
