package net.calmelor.feature.parking_impl.core.api

import okhttp3.OkHttpClient

/**
 * Client and base address the car monitoring service is built with.
 */
data class MonitoringRequestConfig(val httpClient: OkHttpClient, val baseUrl: String)
