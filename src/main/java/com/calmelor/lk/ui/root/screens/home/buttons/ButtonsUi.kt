/*
 * Pairs two ButtonBody values that Gson reads from the primary and secondary JSON keys.
 */
package com.calmelor.lk.ui.root.screens.home.buttons

import com.google.gson.annotations.SerializedName

data class ButtonsUi(
        @SerializedName("primary")
    val primary: ButtonBody,

        @SerializedName("secondary")
    val secondary: ButtonBody
)
