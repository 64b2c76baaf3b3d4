/*
 * Pairs a nullable snapshot URL with the nullable authorization header value to send with it.
 */
package net.calmelor.skyplayer

data class SnapshotHeader(
    val url: String?,
    val authorizationHeader: String?
)
