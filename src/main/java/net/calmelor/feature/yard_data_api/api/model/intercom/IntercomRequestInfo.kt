/*
 * Holds a flag and a remaining count; id, declared in the body, defaults to 0 and is left out of
 * equals, hashCode, copy and toString.
 */
package net.calmelor.feature.yard_data_api.api.model.intercom

data class IntercomRequestInfo(
    val isRequested: Boolean,
    val requestsLeft: Int
) {
    var id: Int = 0
}
