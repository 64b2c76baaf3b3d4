/*
 * Carries a single integer count, cnt, and nothing else.
 */
package com.calmelor.lk.model

data class ContractAccessRequestBadgeResponse(
        val cnt: Int
)
