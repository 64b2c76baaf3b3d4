/*
 * Carries a relay id, a mutable list of phones and a description, none of them nullable.
 */
package net.calmelor.feature.yard_data_api.api.model.intercom

import java.util.ArrayList

data class IntercomGrantDto(
    val relayId: String,
    val phones: ArrayList<String>,
    val description: String
)
