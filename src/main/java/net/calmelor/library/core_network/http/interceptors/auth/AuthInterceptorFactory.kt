/*
 * Builds an OkHttp interceptor that sets an Authorization header on every request. The token
 * depends on the request URL: URLs matching the td-crm pattern get getTdCrmAuthToken, and all
 * others get getApiAuthToken. Subclasses supply both tokens, and a null token leaves the request's
 * headers unchanged.
 */
package net.calmelor.library.core_network.http.interceptors.auth

import net.calmelor.library.core_network.http.interceptors.HttpInterceptorFactory
import okhttp3.Interceptor

private const val HEADER_KEY = "Authorization"
private const val TD_CRM_PATTERN = "https?://td-.*"

abstract class AuthInterceptorFactory : HttpInterceptorFactory {

    override fun create(): Interceptor {
        return Interceptor { chain ->
            val request = chain.request()
            val builder = request.newBuilder()
            getAuthToken(request.url.toString())?.let {
                // header() replaces any Authorization value the request already carries rather
                // than adding a second one.
                builder.header(HEADER_KEY, it)
            }

            chain.proceed(builder.method(request.method, request.body).build())
        }
    }

    abstract fun getTdCrmAuthToken(): String?
    abstract fun getApiAuthToken(): String?

    private fun getAuthToken(url: String): String? {
        // An empty URL gives null, so no header is set.
        if (url.isEmpty()) return null
        return if (isTdCrmUrl(url)) {
            getTdCrmAuthToken()
        } else {
            getApiAuthToken()
        }
    }

    private fun isTdCrmUrl(url: String): Boolean {
        // The pattern is compiled into a new Regex on each call, which happens once per request.
        return TD_CRM_PATTERN.toRegex().matches(url)
    }
}
