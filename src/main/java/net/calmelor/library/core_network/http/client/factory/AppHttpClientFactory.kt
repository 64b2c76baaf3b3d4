/*
 * Completes the base client builder by passing it the header and logging interceptor factories and
 * supplying auth from the injected auth factory. Each create call on the base asks
 * getAuthInterceptor for a new auth interceptor.
 */
package net.calmelor.library.core_network.http.client.factory

import javax.inject.Inject
import net.calmelor.library.core_network.http.client.BaseAppHttpClientFactory
import net.calmelor.library.core_network.http.interceptors.app.AppInterceptorFactory
import net.calmelor.library.core_network.http.interceptors.app.LoggingInterceptorFactory
import net.calmelor.library.core_network.http.interceptors.auth.AppAuthInterceptorFactory
import okhttp3.Interceptor

class AppHttpClientFactory @Inject constructor(
    private val appAuthInterceptorFactory: AppAuthInterceptorFactory,
    appInterceptorFactory: AppInterceptorFactory,
    loggingInterceptorFactory: LoggingInterceptorFactory
) : BaseAppHttpClientFactory(appInterceptorFactory, loggingInterceptorFactory) {

    override fun getAuthInterceptor(): Interceptor = appAuthInterceptorFactory.create()
}
