/*
 * Wraps one Boolean result value, with no other field present.
 */
package com.calmelor.lk.model

data class DomofonVote(
        val result: Boolean
)
