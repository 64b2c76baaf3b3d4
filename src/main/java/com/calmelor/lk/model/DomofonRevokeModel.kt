/*
 * Groups a relay id, a list of phone strings and a user id.
 */
package com.calmelor.lk.model

import java.util.ArrayList

data class DomofonRevokeModel(
        val relayId: Int,
        val phones: ArrayList<String>,
        val userId: Int
)
