/*
 * Builds an interceptor that adds device, user-agent, user, profile, app version, platform and
 * content headers to every outgoing request before passing it down the chain. Values are read
 * again on each request, so later changes to the session or to UserAgent fields show up in the
 * requests that follow. Accept and X-Api-Source are set only when the caller has not set them
 * already. The other headers overwrite any value that is already there.
 */
package net.calmelor.library.core_network.http.interceptors.app

import javax.inject.Inject
import net.calmelor.analytics.DeviceInfo
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_network.http.UserAgent
import net.calmelor.library.core_network.http.interceptors.HttpInterceptorFactory
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import okhttp3.Interceptor

class AppInterceptorFactory @Inject constructor(
    private val userAgent: UserAgent,
    private val deviceInfo: DeviceInfo,
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val appConfig: AppConfig,
) : HttpInterceptorFactory {

    override fun create() = Interceptor { chain ->
        val original = chain.request()
        val requestBuilder = original.newBuilder()
        requestBuilder.header(HEADER_DEVICE_ID_KEY, deviceInfo.uniqueDeviceId)
        requestBuilder.header(HEADER_USER_AGENT_KEY, userAgent.info)
        // URLs are matched by substring. For example, ".../files/upload/avatar" or any URL
        // containing the chat storage address gets multipart/form-data, and every other URL gets
        // application/json.
        val url = original.url.toString()
        val contentType = if (url.contains("files/upload") || url.contains(Endpoints.chatStorageUrl)) {
            CONTENT_TYPE_FORMDATA
        } else {
            CONTENT_TYPE_JSON
        }
        if (!original.headers.names().contains(HEADER_ACCEPT_KEY)) {
            requestBuilder.header(HEADER_ACCEPT_KEY, CONTENT_TYPE_JSON)
        }
        requestBuilder.header(HEADER_USER_ID_KEY, userSessionFeatureApi.userSessionInfo().userId.toString())
        requestBuilder.header(HEADER_PROFILE_ID_KEY, userSessionFeatureApi.profileInfo().profileId.toString())
        if (!original.headers.names().contains(HEADER_SOURCE_KEY)) {
            requestBuilder.header(HEADER_SOURCE_KEY, userAgent.appId)
        }
        // This header is set on every request, including requests that already declare a content
        // type and requests that have no body.
        requestBuilder.header(HEADER_CONTENT_TYPE_KEY, contentType)
        requestBuilder.header(HEADER_X_APP_VERSION_KEY, userAgent.versionName)

        requestBuilder.header(
            HEADER_PLATFORM_KEY,
            if (appConfig.isHuaweiBuild) HEADER_FOR_HUAWEI_PLATFORM_VALUE else HEADER_FOR_ANDROID_PLATFORM_VALUE
        )

        // Rebuilding with the original method and body leaves the payload unchanged, so only the
        // headers differ from the caller's request.
        val request = requestBuilder
            .method(original.method, original.body)
            .build()
        chain.proceed(request)
    }

    companion object {
        const val HEADER_DEVICE_ID_KEY = "X-Device-Id"
        const val HEADER_USER_AGENT_KEY = "User-Agent"
        const val HEADER_USER_ID_KEY = "X-Api-User-Id"
        const val HEADER_PROFILE_ID_KEY = "X-Api-Profile-Id"
        const val HEADER_CONTENT_TYPE_KEY = "Content-Type"
        const val HEADER_X_APP_VERSION_KEY = "X-App-version"
        const val HEADER_PLATFORM_KEY = "Platform"
        const val HEADER_SOURCE_KEY = "X-Api-Source"
        const val HEADER_ACCEPT_KEY = "Accept"
        const val CONTENT_DATA_KEY = "data"
        const val CONTENT_TYPE_FORMDATA = "multipart/form-data"
        const val CONTENT_TYPE_JSON = "application/json"
        const val HEADER_FOR_ANDROID_PLATFORM_VALUE = "Android"
        const val HEADER_FOR_HUAWEI_PLATFORM_VALUE = "Huawei"
    }
}
