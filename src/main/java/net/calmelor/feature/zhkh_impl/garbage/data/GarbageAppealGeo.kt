/*
 * Describes an appeal as received from the server, with its coordinates and creation time, and
 * exposes it as a map marker. Gson fills the fields from the snake_case keys given in
 * SerializedName. The marker methods derive title, snippet and position from those fields.
 */
package net.calmelor.feature.zhkh_impl.garbage.data

import android.content.Context
import android.graphics.Bitmap

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import net.calmelor.library.core_common_ui.maps.MarkerInfo
import net.calmelor.maps.interfaces.MarkerData
import net.calmelor.maps.utils.convertDrawableToBitmap
import net.calmelor.maps.utils.Position

/**
 * Модель данных обращения для отображения на карте
 */
data class GarbageAppealGeo(

        @SerializedName("ticket_id")
        val ticketId: String,

        @SerializedName("latitude")
        val latitude: Double,

        @SerializedName("longitude")
        val longitude: Double,

        @SerializedName("created_time")
        val createdTime: String,

        @SerializedName("url")
        val url: String? = null,

        @SerializedName("distance")
        val distance: Int,

        var bitmap: Bitmap? = null
) : MarkerData, Serializable {

    /**
     * Title and snippet both show the ticket id.
     */
    override fun title(): String {
        return ticketId
    }

    override fun snippet(): String {
        return ticketId
    }

    /**
     * Builds the marker position from the stored latitude and longitude.
     */
    override fun position(): Position {
        return Position(latitude, longitude)
    }

    /**
     * Draws the shared streets marker icon for every appeal, selected or not. The stored bitmap
     * field is not read here.
     */
    override fun bitmap(context: Context, selected: Boolean): Bitmap? {
        return convertDrawableToBitmap(
                context,
                MarkerInfo.STREETS.iconDrawableId,
                MarkerInfo.STREETS.iconColorId,
                selected
        )
    }
}
