/*
 * One button, with Gson mapping the JSON key deepLink onto the property deeplink.
 */
package com.calmelor.lk.ui.root.screens.home.buttons

import com.google.gson.annotations.SerializedName

data class ButtonBody(
        @SerializedName("text")
    val text: String,

        @SerializedName("deepLink")
    val deeplink: String
)
