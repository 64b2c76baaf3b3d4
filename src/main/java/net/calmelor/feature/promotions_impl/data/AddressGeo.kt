/*
 * Turns a ticket id and its coordinates into a map marker: the ticket id serves as both title and
 * snippet, the coordinates become a Position, and the icon is drawn from the marker drawable with
 * the selected flag passed through.
 */
package net.calmelor.feature.promotions_impl.data

import android.content.Context
import android.graphics.Bitmap

import java.io.Serializable

import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.maps.interfaces.MarkerData
import net.calmelor.maps.utils.Position
import net.calmelor.maps.utils.convertDrawableToBitmap

data class AddressGeo(
    val ticketId: String,
    val latitude: Double,
    val longitude: Double,
    var bitmap: Bitmap? = null
) : MarkerData, Serializable {
    override fun title(): String = ticketId

    override fun snippet(): String = ticketId

    override fun position(): Position = Position(latitude, longitude)

    override fun bitmap(context: Context, selected: Boolean): Bitmap? =
        convertDrawableToBitmap(context, R.drawable.ic_marker, null, selected)
}
