package net.calmelor.feature.chat_impl.data

/**
 * Base address of the hint service, reached over HTTPS.
 */
const val HINTS_API_URL = "https://203.0.113.10:8010"
