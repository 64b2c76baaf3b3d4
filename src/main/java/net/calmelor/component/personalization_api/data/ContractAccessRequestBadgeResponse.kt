/*
 * Wraps a single integer count named cnt.
 */
package net.calmelor.component.personalization_api.data

data class ContractAccessRequestBadgeResponse(
    val cnt: Int
)
