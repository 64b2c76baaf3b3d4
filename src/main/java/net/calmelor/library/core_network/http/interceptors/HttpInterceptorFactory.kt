/*
 * Common contract for factories that each return an OkHttp interceptor from create.
 */
package net.calmelor.library.core_network.http.interceptors

import okhttp3.Interceptor

interface HttpInterceptorFactory {
    fun create(): Interceptor
}
