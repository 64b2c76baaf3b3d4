/*
 * Gson target for the nested stage object, holding the integers current and all.
 */
package com.calmelor.lk.ui.root.screens.home.order_status

import com.google.gson.annotations.SerializedName

data class StageResponse(
        @SerializedName("current")
    val current: Int,

        @SerializedName("all")
    val all: Int
)
