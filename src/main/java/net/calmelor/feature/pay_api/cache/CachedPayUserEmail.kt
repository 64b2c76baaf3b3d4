/*
 * Cached user email, with confirmed held as a String and type as an Int.
 */
package net.calmelor.feature.pay_api.cache

data class CachedPayUserEmail(
    val id: Int,
    val email: String,
    val confirmed: String,
    val type: Int,
)
