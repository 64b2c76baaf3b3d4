/*
 * Holds an OkHttpClient together with the base URL it pairs with.
 */
package net.calmelor.library.core_common.api

import okhttp3.OkHttpClient

data class TempApiConfig(
    val httpClient: OkHttpClient,
    val baseUrl: String
)
