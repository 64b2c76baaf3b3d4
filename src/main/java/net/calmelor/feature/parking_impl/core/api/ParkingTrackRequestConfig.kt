package net.calmelor.feature.parking_impl.core.api

import okhttp3.OkHttpClient

/**
 * Client and base address the parking screen-tracking service is built with.
 */
data class ParkingTrackRequestConfig(val httpClient: OkHttpClient, val baseUrl: String)
