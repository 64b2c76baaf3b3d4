package com.calmelor.api.http

import okhttp3.OkHttpClient

/**
 * Makes the OkHttpClient that ApiServiceBuilder gives each service it builds.
 */
interface HttpClientFactory {
    fun create(): OkHttpClient
}
