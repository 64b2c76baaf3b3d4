/*
 * Builds the app OkHttp client from the factory on first access, then returns that same instance.
 */
package net.calmelor.library.core_network.http.client

import javax.inject.Inject
import net.calmelor.library.core_network.http.client.factory.AppHttpClientFactory

class HttpClientProvider @Inject constructor(
    override val appHttpClientFactory: AppHttpClientFactory
) : HttpClientProviderInterface {
    override val appHttpClient by lazy { appHttpClientFactory.create() }
}
