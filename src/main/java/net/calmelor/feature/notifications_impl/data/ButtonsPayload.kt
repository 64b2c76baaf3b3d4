/*
 * Gson model of a buttons payload whose optional location decides where its buttons appear: in a
 * list, in info, or both.
 */
package net.calmelor.feature.notifications_impl.data

import com.google.gson.annotations.SerializedName

import net.calmelor.library.core_common.buttons.ButtonsResponse

data class ButtonsPayload(
    @SerializedName("location")
    val location: Location?,
    @SerializedName("buttons")
    val buttons: ButtonsResponse?
) {

    /**
     * True for ALL, OUTSIDE and a null location; only INSIDE keeps the buttons out of the list.
     */
    val isShowInList: Boolean
        inline get() = location != Location.INSIDE

    /**
     * True for ALL, INSIDE and a null location; only OUTSIDE keeps the buttons out of info.
     */
    val isShowInInfo: Boolean
        inline get() = location != Location.OUTSIDE

    /**
     * SerializedName maps each JSON string to a constant, and type repeats that same string.
     */
    enum class Location(val type: String) {
        @SerializedName("all")
        ALL("all"),

        @SerializedName("outside")
        OUTSIDE("outside"),

        @SerializedName("inside")
        INSIDE("inside")
    }

}
