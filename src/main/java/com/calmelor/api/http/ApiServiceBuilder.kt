package com.calmelor.api.http

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds a Retrofit service on a client from the factory, against the target URL. Bodies are
 * converted with Gson unless another converter is set; methods returning ApiResult<T> get their
 * result through ApiResultCallAdapterFactory.
 */
class ApiServiceBuilder(private val httpClientFactory: HttpClientFactory) {

    private var targetUrl: String? = null
    private var converterFactory: Converter.Factory = GsonConverterFactory.create()

    fun setTargetUrl(url: String): ApiServiceBuilder = apply { targetUrl = url }

    fun setConverterFactory(factory: Converter.Factory): ApiServiceBuilder = apply { converterFactory = factory }

    fun <T> build(service: Class<T>): T = Retrofit.Builder()
        .baseUrl(checkNotNull(targetUrl) { "setTargetUrl was not called" })
        .client(httpClientFactory.create())
        .addConverterFactory(converterFactory)
        .addCallAdapterFactory(ApiResultCallAdapterFactory())
        .build()
        .create(service)
}
