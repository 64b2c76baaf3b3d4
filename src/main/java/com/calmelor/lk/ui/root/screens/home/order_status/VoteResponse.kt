/*
 * Gson fills this vote reply from lower-case JSON keys, giving the stored state and comment.
 */
package com.calmelor.lk.ui.root.screens.home.order_status

import com.google.gson.annotations.SerializedName

data class VoteResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("state")
    val state: Int,
    @SerializedName("vote_comment")
    val voteComment: String
)
