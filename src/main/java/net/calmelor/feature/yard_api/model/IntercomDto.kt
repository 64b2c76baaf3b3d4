/*
 * Pairs an intercom's relay id with its display name.
 */
package net.calmelor.feature.yard_api.model

data class IntercomDto(
    val relayId: String,
    val name: String
)
