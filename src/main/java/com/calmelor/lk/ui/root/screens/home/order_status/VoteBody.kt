/*
 * Gson serializes this vote request body under upper-case JSON keys; the comment and pattern id
 * are nullable.
 */
package com.calmelor.lk.ui.root.screens.home.order_status

import com.google.gson.annotations.SerializedName

data class VoteBody(
    @SerializedName("COMMENTS")
    val comment: String?,
    @SerializedName("STATE")
    val state: Int,
    @SerializedName("COMMENT_PATTERN_ID")
    val commentPatternId: Int?
)
