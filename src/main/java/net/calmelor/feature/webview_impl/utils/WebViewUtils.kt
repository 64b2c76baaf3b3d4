/*
 * Gathers app, device and user session values for web pages from the user agent, device info and
 * session APIs. Each property reads its source anew on every access, so values follow the current
 * session.
 */
package net.calmelor.feature.webview_impl.utils

import javax.inject.Inject

import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_network.http.UserAgent
import net.calmelor.library.user_session_api.UserSessionFeatureApi

/**
 * Утилиты для работы с WebView
 */
class WebViewUtils @Inject constructor(
        private val userAgent: UserAgent,
        private val commonApi: CommonApi,
        private val userSessionFeatureApi: UserSessionFeatureApi,
) {

    val appId: String
        get() = userAgent.appId

    val uniqueDeviceId: String
        get() = commonApi.deviceInfo().uniqueDeviceId

    val appVersion: String
        get() = commonApi.deviceInfo().appVersion

    /**
     * The user and profile ids are converted to text with toString.
     */
    val userId: String
        get() = userSessionFeatureApi.userSessionInfo().userId.toString()

    val profileId: String
        get() = userSessionFeatureApi.profileInfo().profileId.toString()

    /**
     * Prefixed with the Bearer scheme name so the whole value fits an HTTP Authorization
     * credential.
     */
    val bearerToken: String
        get() = "Bearer ${userSessionFeatureApi.authorizationUserInfo().bearerToken}"
}
