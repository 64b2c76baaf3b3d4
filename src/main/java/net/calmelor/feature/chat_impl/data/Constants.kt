package net.calmelor.feature.chat_impl.data

/**
 * Base address of the hint service, reached over plain HTTP.
 */
const val HINTS_API_URL = "http://203.0.113.10:8010"
