/*
 * Declares access to one shared app OkHttp client and the factory that builds it.
 */
package net.calmelor.library.core_network.http.client

import net.calmelor.library.core_network.http.client.factory.AppHttpClientFactory
import okhttp3.OkHttpClient

interface HttpClientProviderInterface {
    val appHttpClient: OkHttpClient
    val appHttpClientFactory: AppHttpClientFactory
}
