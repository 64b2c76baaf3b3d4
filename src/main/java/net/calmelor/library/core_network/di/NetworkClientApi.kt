/*
 * Groups the HTTP objects other modules consume; in NetworkModule the client and the factory both
 * come from one HttpClientProviderInterface.
 */
package net.calmelor.library.core_network.di

import com.calmelor.api.http.HttpClientFactory
import net.calmelor.library.core_network.http.client.HttpClientProviderInterface
import okhttp3.OkHttpClient

interface NetworkClientApi {
    val okHttpClient: OkHttpClient
    val httpClientProvider: HttpClientProviderInterface
    val httpClientFactory: HttpClientFactory
}
