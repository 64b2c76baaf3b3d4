/*
 * Bundles a relay id, a mutable list of phones and an integer user id.
 */
package net.calmelor.feature.yard_data_api.api.model.intercom

import java.util.ArrayList

data class IntercomRevokeDto(
    val relayId: String,
    val phones: ArrayList<String>,
    val userId: Int
)
