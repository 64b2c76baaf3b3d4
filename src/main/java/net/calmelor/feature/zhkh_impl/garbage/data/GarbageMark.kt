/*
 * A bare point on the map shown as a marker with no text, using the same streets icon as
 * GarbageAppealGeo.
 */
package net.calmelor.feature.zhkh_impl.garbage.data

import android.content.Context
import android.graphics.Bitmap

import com.calmelor.extensions.empty

import net.calmelor.library.core_common_ui.maps.MarkerInfo
import net.calmelor.maps.interfaces.MarkerData
import net.calmelor.maps.utils.convertDrawableToBitmap
import net.calmelor.maps.utils.Position

data class GarbageMark(
        val latitude: Double,
        val longitude: Double
) : MarkerData {

    /**
     * Title and snippet are both empty, so the marker carries only its position and icon.
     */
    override fun title(): String {
        return String.empty()
    }

    override fun snippet(): String {
        return String.empty()
    }

    override fun position(): Position {
        return Position(latitude, longitude)
    }

    /**
     * The selected flag is passed on so the helper can draw the chosen state.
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
