/*
 * Holds one payment location read from JSON with upper-case keys and shows it as a map marker.
 * Title, snippet and position come straight from the name, address and coordinates. The icon comes
 * from the place type: placeType is parsed to an integer, matched against the PayPlaceType ids,
 * and that type picks the drawable and colour.
 */
package net.calmelor.feature.pay_api.data

import android.content.Context
import android.graphics.Bitmap
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import net.calmelor.feature.pay_api.utils.getMarkerColor
import net.calmelor.feature.pay_api.utils.getMarkerDrawable
import net.calmelor.maps.interfaces.MarkerData
import net.calmelor.maps.utils.Position
import net.calmelor.maps.utils.convertDrawableToBitmap

data class PayPlace(
        @SerializedName("ID") val id: String,
        @SerializedName("ADDRESS") val address: String,
        @SerializedName("NAME") val name: String,
        @SerializedName("LATITUDE") val latitude: Float,
        @SerializedName("LONGITUDE") val longitude: Float,
        @SerializedName("PLACE_TYPE") val placeType: String,
        var distance: Double = 0.0
) : Serializable, MarkerData {
    override fun title() = name

    override fun snippet() = address

    override fun position() = Position(latitude.toDouble(), longitude.toDouble())

    override fun bitmap(context: Context, isSelected: Boolean) =
            convertDrawableToBitmap(
                    context,
                    drawableResId = getMarkerDrawable(type),
                    color = getMarkerColor(type),
                    selected = isSelected
            )

    /**
     * Null when placeType is not an integer or matches no id. For example "2" gives SBER, while
     * "7" or "x" gives null, and null then selects the default marker.
     */
    val type: PayPlaceType?
        get() = placeType.toIntOrNull()?.let { type -> PayPlaceType.values().associateBy(PayPlaceType::id)[type] }
}
