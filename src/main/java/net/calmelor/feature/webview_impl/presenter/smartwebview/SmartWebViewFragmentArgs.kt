/*
 * Carries the seven web view navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle, using the same snake_case keys in both. toBundle and toSavedStateHandle write
 * every field. fromBundle and fromSavedStateHandle read each key only if it is present and
 * otherwise keep the constructor default, so a partial source still yields a full object. A key
 * that is present but holds null is rejected with IllegalArgumentException rather than defaulted.
 * A new argument has to be added to all four converters with the same key string.
 */
package net.calmelor.feature.webview_impl.presenter.smartwebview

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every field has a default, so SmartWebViewFragmentArgs() with no parameters gives an empty url
 * and title and all switches off. The fragment treats the empty title as a request for the app
 * name.
 */
@Suppress("USELESS_CAST")
data class SmartWebViewFragmentArgs(
    val url: String = "",
    val title: String = "",
    val isFullscreen: Boolean = false,
    val useLocationHistoryFallback: Boolean = false,
    val useZoom: Boolean = false,
    val useAuthorizationHeader: Boolean = false,
    val openDeepLinksInBrowser: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        result.putBoolean("is_fullscreen", this.isFullscreen)
        result.putBoolean("use_location_history_fallback", this.useLocationHistoryFallback)
        result.putBoolean("use_zoom", this.useZoom)
        result.putBoolean("use_authorization_header", this.useAuthorizationHeader)
        result.putBoolean("open_deep_links_in_browser", this.openDeepLinksInBrowser)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["url"] = this.url
        result["title"] = this.title
        result["is_fullscreen"] = this.isFullscreen
        result["use_location_history_fallback"] = this.useLocationHistoryFallback
        result["use_zoom"] = this.useZoom
        result["use_authorization_header"] = this.useAuthorizationHeader
        result["open_deep_links_in_browser"] = this.openDeepLinksInBrowser
        return result
    }

    @Suppress("DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SmartWebViewFragmentArgs {
            // Set before the first read, because a Bundle unpacks its stored data on first access
            // with the class loader it holds.
            bundle.classLoader = SmartWebViewFragmentArgs::class.java.classLoader
            // Locals start at the constructor defaults, so a key absent from the bundle leaves its
            // value unchanged. For example, an empty bundle yields the same object as
            // SmartWebViewFragmentArgs().
            var url = ""
            var title = ""
            var isFullscreen = false
            var useLocationHistoryFallback = false
            var useZoom = false
            var useAuthorizationHeader = false
            var openDeepLinksInBrowser = false
            // containsKey separates a missing url, which keeps the default empty string, from one
            // stored as null. getString returns that null, and it is rejected below.
            if (bundle.containsKey("url")) {
                val urlValue : String? = bundle.getString("url")
                if (urlValue == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
                url = urlValue
            }
            if (bundle.containsKey("title")) {
                val titleValue : String? = bundle.getString("title")
                if (titleValue == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
                title = titleValue
            }
            // Booleans need no null check here, because getBoolean returns false for a key whose
            // value is null or not a boolean. A malformed entry therefore reads as false instead
            // of throwing.
            if (bundle.containsKey("is_fullscreen")) {
                isFullscreen = bundle.getBoolean("is_fullscreen")
            }
            if (bundle.containsKey("use_location_history_fallback")) {
                useLocationHistoryFallback = bundle.getBoolean("use_location_history_fallback")
            }
            if (bundle.containsKey("use_zoom")) {
                useZoom = bundle.getBoolean("use_zoom")
            }
            if (bundle.containsKey("use_authorization_header")) {
                useAuthorizationHeader = bundle.getBoolean("use_authorization_header")
            }
            if (bundle.containsKey("open_deep_links_in_browser")) {
                openDeepLinksInBrowser = bundle.getBoolean("open_deep_links_in_browser")
            }
            // Arguments are passed by position, so their order must match the constructor's
            // parameter order.
            return SmartWebViewFragmentArgs(url, title, isFullscreen, useLocationHistoryFallback, useZoom,
                useAuthorizationHeader, openDeepLinksInBrowser)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SmartWebViewFragmentArgs {
            var url = ""
            var title = ""
            var isFullscreen = false
            var useLocationHistoryFallback = false
            var useZoom = false
            var useAuthorizationHeader = false
            var openDeepLinksInBrowser = false
            // contains tells a missing key, which keeps the default, apart from a key mapped to
            // null, which is rejected.
            if (savedStateHandle.contains("url")) {
                val urlValue : String? = savedStateHandle["url"]
                if (urlValue == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
                }
                url = urlValue
            }
            if (savedStateHandle.contains("title")) {
                val titleValue : String? = savedStateHandle["title"]
                if (titleValue == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
                title = titleValue
            }
            if (savedStateHandle.contains("is_fullscreen")) {
                val isFullscreenValue : Boolean? = savedStateHandle["is_fullscreen"]
                if (isFullscreenValue == null) {
                    throw IllegalArgumentException("Argument \"is_fullscreen\" of type boolean does not support null values")
                }
                isFullscreen = isFullscreenValue
            }
            if (savedStateHandle.contains("use_location_history_fallback")) {
                val useLocationHistoryFallbackValue: Boolean? = savedStateHandle["use_location_history_fallback"]
                if (useLocationHistoryFallbackValue == null) {
                    throw IllegalArgumentException("Argument \"use_location_history_fallback\" of type boolean does not support null values")
                }
                useLocationHistoryFallback = useLocationHistoryFallbackValue
            }
            if (savedStateHandle.contains("use_zoom")) {
                val useZoomValue: Boolean? = savedStateHandle["use_zoom"]
                if (useZoomValue == null) {
                    throw IllegalArgumentException("Argument \"use_zoom\" of type boolean does not support null values")
                }
                useZoom = useZoomValue
            }
            if (savedStateHandle.contains("use_authorization_header")) {
                val useAuthorizationHeaderValue: Boolean? = savedStateHandle["use_authorization_header"]
                if (useAuthorizationHeaderValue == null) {
                    throw IllegalArgumentException("Argument \"use_authorization_header\" of type boolean does not support null values")
                }
                useAuthorizationHeader = useAuthorizationHeaderValue
            }
            if (savedStateHandle.contains("open_deep_links_in_browser")) {
                val openDeepLinksInBrowserValue: Boolean? = savedStateHandle["open_deep_links_in_browser"]
                if (openDeepLinksInBrowserValue == null) {
                    throw IllegalArgumentException("Argument \"open_deep_links_in_browser\" of type boolean does not support null values")
                }
                openDeepLinksInBrowser = openDeepLinksInBrowserValue
            }
            return SmartWebViewFragmentArgs(url, title, isFullscreen, useLocationHistoryFallback, useZoom,
                useAuthorizationHeader, openDeepLinksInBrowser)
        }
    }
}
