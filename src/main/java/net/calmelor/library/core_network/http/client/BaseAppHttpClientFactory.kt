/*
 * Builds an OkHttp client with every timeout set to 30 seconds and a fixed interceptor order: the
 * subclass's auth interceptor, then the app header interceptor, then a logging interceptor only
 * when debug logs are on. appConfig is field-injected, so create fails if it runs before
 * injection.
 */
package net.calmelor.library.core_network.http.client

import com.calmelor.api.http.HttpClientFactory
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_network.http.interceptors.app.AppInterceptorFactory
import net.calmelor.library.core_network.http.interceptors.app.LoggingInterceptorFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient

abstract class BaseAppHttpClientFactory protected constructor(
    private val appInterceptorFactory: AppInterceptorFactory,
    private val loggingInterceptorFactory: LoggingInterceptorFactory
) : HttpClientFactory {

    @Inject
    lateinit var appConfig: AppConfig

    override fun create(): OkHttpClient {
        val appInterceptor = appInterceptorFactory.create()
        // callTimeout covers the whole call, so it can end a request before the separate connect,
        // write and read limits are reached.
        val builder = OkHttpClient.Builder()
            .callTimeout(REQUEST_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(REQUEST_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(REQUEST_TIMEOUT, TimeUnit.SECONDS)
            .connectTimeout(REQUEST_TIMEOUT, TimeUnit.SECONDS)
        // Clearing keeps the list to exactly the interceptors added below, in this order.
        builder.interceptors().clear()
        builder.addInterceptor(getAuthInterceptor())
        builder.addInterceptor(appInterceptor)
        if (appConfig.useDebugLogs) {
            builder.addInterceptor(loggingInterceptorFactory.create())
        }
        return builder.build()
    }

    protected abstract fun getAuthInterceptor(): Interceptor

    companion object {
        private const val REQUEST_TIMEOUT = 30L // таймаут в секундах для запросов
    }
}
