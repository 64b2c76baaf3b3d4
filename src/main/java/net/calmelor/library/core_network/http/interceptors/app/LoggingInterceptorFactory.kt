/*
 * Creates a new HTTP logging interceptor on each call, set to BASIC level, which logs request and
 * response lines but no headers or bodies.
 */
package net.calmelor.library.core_network.http.interceptors.app

import javax.inject.Inject
import net.calmelor.library.core_network.http.interceptors.HttpInterceptorFactory
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

class LoggingInterceptorFactory @Inject constructor() : HttpInterceptorFactory {
    override fun create(): Interceptor {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BASIC
        return logging
    }
}
