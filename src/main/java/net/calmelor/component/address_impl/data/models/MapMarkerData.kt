/*
 * Adapts a ticket's coordinates to the maps library's MarkerData so it can be drawn on a map. The
 * ticket id serves as both title and snippet, the position is built from latitude and longitude,
 * and the icon is rendered from a drawable resource.
 */
package net.calmelor.component.address_impl.data.models

import android.content.Context
import android.graphics.Bitmap

import java.io.Serializable

import net.calmelor.android.component.address_impl.R
import net.calmelor.maps.interfaces.MarkerData
import net.calmelor.maps.utils.Position
import net.calmelor.maps.utils.convertDrawableToBitmap

class MapMarkerData(
    val ticketId: String,
    val latitude: Double,
    val longitude: Double,
    var bitmap: Bitmap? = null
) : MarkerData, Serializable {

    override fun title(): String {
        return ticketId.orEmpty()
    }

    override fun snippet(): String? {
        return ticketId.orEmpty()
    }

    override fun position(): Position = Position(latitude, longitude)

    /**
     * Renders ic_map_marker each call and passes selected through so the converter can draw the
     * selected state.
     */
    override fun bitmap(context: Context, selected: Boolean): Bitmap? {
        return convertDrawableToBitmap(
            context,
            R.drawable.ic_map_marker,
            null,
            selected
        )
    }
}
