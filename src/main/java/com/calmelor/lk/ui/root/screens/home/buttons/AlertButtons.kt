/*
 * Holds the buttons JSON object, which Gson maps into a ButtonsUi pair.
 */
package com.calmelor.lk.ui.root.screens.home.buttons

import com.google.gson.annotations.SerializedName

data class AlertButtons(
        @SerializedName("buttons")
    val buttons: ButtonsUi
)
