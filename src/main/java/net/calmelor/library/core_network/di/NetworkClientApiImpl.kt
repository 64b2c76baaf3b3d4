/*
 * Dagger-constructed holder that only carries the three injected HTTP objects; NetworkModule binds
 * it as NetworkClientApi, so consumers see only the interface.
 */
package net.calmelor.library.core_network.di

import com.calmelor.api.http.HttpClientFactory
import javax.inject.Inject
import net.calmelor.library.core_network.http.client.HttpClientProviderInterface
import okhttp3.OkHttpClient

class NetworkClientApiImpl @Inject constructor(
    override val okHttpClient: OkHttpClient,
    override val httpClientProvider: HttpClientProviderInterface,
    override val httpClientFactory: HttpClientFactory,
) : NetworkClientApi
