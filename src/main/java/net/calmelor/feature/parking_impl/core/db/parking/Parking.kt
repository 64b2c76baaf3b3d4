/*
 * Parking record with three roles: Gson fills it from upper-case JSON keys, Room stores it in the
 * parking table with id as primary key, and the map layer uses it as MarkerData. Identity is id
 * alone, so equals, hashCode and Room's REPLACE conflicts all key on the same value. The marker
 * path runs from bitmap to getParkingMarker, which inflates and sizes a layout and tints it by
 * getIconColorId from the free-to-total ratio; transformToBitmap then renders it off-screen.
 * Distance is a mutable field that updateDistance writes and that distanceToString and the DAO's
 * nearest-parking query read.
 */
package net.calmelor.feature.parking_impl.core.db.parking

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import net.calmelor.android.feature.parking_impl.databinding.ParkingMarkerBinding
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.parking_api.data.MonitoringDto
import net.calmelor.maps.interfaces.MarkerData
import net.calmelor.maps.utils.Position
import net.calmelor.maps.utils.getDistanceBetween

/**
 * Columns take the Kotlin property names because there is no ColumnInfo, and ParkingDao's queries
 * refer to those names, such as insDate and freePlaces.
 */
@Entity(tableName = "parking")
open class Parking(
    @PrimaryKey
    @SerializedName("ID")
    var id: Int = 0,

    @SerializedName("BUILDING_ID")
    var buildingId: Int? = null,

    @SerializedName("PARKING_NAME")
    var name: String? = null,

    @SerializedName("TOTAL_COUNT_PARKING_SPACES")
    var totalCountParkingSpaces: Int? = null,

    @SerializedName("PARKING_ID")
    var parkingId: Int? = null,

    @SerializedName("LATITUDE")
    var latitude: Double? = null,

    @SerializedName("LONGITUDE")
    var longitude: Double? = null,

    @SerializedName("STAFF")
    var staff: String? = null,

    @SerializedName("ACTIVE")
    var active: String? = null,

    @SerializedName("INS_DATE")
    var insDate: String? = null,

    @SerializedName("ADDRESS")
    var address: String? = null,

    @SerializedName("URL")
    var url: String? = null,

    @SerializedName("FREE_PLACES")
    var freePlaces: String? = null,

    var distance: Double = 0.0

) : Serializable, MarkerData {

    companion object {
        private const val DEFAULT_COUNT_FREE_PLACES = 0
        private const val DEFAULT_MARKER_MULTIPLY_STEP = 100
        /**
         * Fallback for a missing latitude or longitude in position(); ParkingDao.getNearestParking
         * leaves out rows whose latitude is 0.0.
         */
        private const val NULL_COORDINATE = 0.0
        private const val ONE_THOUSAND_METERS = 1000
        private const val ONE_HUNDRED_METERS = 1000
    }

    /**
     * freePlaces arrives as text; null or text that is not an integer yields 0, which
     * getIconColorId then reads as 0 percent.
     */
    fun getCountFreePlaces(): Int = freePlaces?.toIntOrNull() ?: DEFAULT_COUNT_FREE_PLACES

    /**
     * Hash and equality use only id, so two instances with the same id but different free places
     * or distance count as equal; keep both methods in step.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return (other is Parking) && (this.id == other.id)
    }

    override fun title(): String {
        return this.name.orEmpty()
    }

    override fun snippet(): String? {
        return this.address
    }

    override fun position(): Position {
        return Position(this.latitude ?: NULL_COORDINATE, this.longitude ?: NULL_COORDINATE)
    }

    /**
     * Each call inflates a new view and renders a new bitmap.
     */
    override fun bitmap(context: Context, selected: Boolean): Bitmap {
        return getParkingMarker(context, selected)
    }

    /**
     * True only when id is non-zero and buildingId and both coordinates are set, and name, address
     * and url are non-null and non-empty; space counts, free places and parkingId are not checked.
     */
    fun checkDataValidation(): Boolean {
        return (id != 0)
            && (buildingId != null)
            && (name?.isNotEmpty() == true)
            && (latitude != null)
            && (longitude != null)
            && (address?.isNotEmpty() == true)
            && (url?.isNotEmpty() == true)
    }

    @Suppress("MagicNumber")
    @ColorRes
    fun getIconColorId(): Int {
        // Percent of free places, truncated toward zero: 15 free of 120 gives 12.5 and then 12;
        // null when the total is unknown.
        val percent = totalCountParkingSpaces?.let {
            (getCountFreePlaces() / it.toDouble() * DEFAULT_MARKER_MULTIPLY_STEP).toInt()
        }
        // A null percent matches neither range and falls through to green, as do values above 29
        // and negative values; for example 12 is yellow, 10 is orange and 30 is green.
        return when {
            (percent in 11..29) -> R.color.marker_parking_yellow
            (percent in 0..10) -> R.color.marker_parking_orange
            else -> R.color.marker_parking_green
        }
    }

    @Suppress("MagicNumber")
    private fun getParkingMarker(
        context: Context,
        isSelected: Boolean
    ): Bitmap {
        // The view is inflated without a parent and never attached to a window, so
        // transformToBitmap has to measure and lay it out by hand.
        val v = LayoutInflater.from(context)
            .inflate(net.calmelor.android.feature.parking_impl.R.layout.parking_marker, null, false)
        val binding = ParkingMarkerBinding.bind(v)
        val color = ContextCompat.getColor(context, getIconColorId())
        // mutate() gives this icon its own drawable state, so the tint does not carry over to
        // other drawables loaded from the same resource.
        val drawable = DrawableCompat.wrap(binding.icon.drawable.mutate()).apply {
            DrawableCompat.setTint(this, color)
        }
        val width: Int
        val height: Int
        val bubbleSize: Int
        val bubbleTopOffset: Int
        @StyleRes val bubbleTextStyle: Int
        binding.icon.setImageDrawable(drawable)
        // The bubble shows the raw freePlaces text, not the parsed count, so a non-numeric value
        // appears unchanged.
        binding.freePlaces.text = freePlaces
        val res = context.resources
        // A selected marker takes the larger dimensions and bubble style; both branches assign all
        // five values declared above.
        if (isSelected) {
            width = res.getDimension(R.dimen.marker_parking_width_selected).toInt()
            height = res.getDimension(R.dimen.marker_parking_height_selected).toInt()
            bubbleSize = res.getDimension(R.dimen.marker_parking_bubble_size_selected).toInt()
            bubbleTopOffset =
                res.getDimension(R.dimen.marker_parking_bubble_top_offset_selected).toInt()
            bubbleTextStyle = R.style.MapsMarker_Text_Parking_BubbleText_Selected
        } else {
            width = res.getDimension(R.dimen.marker_parking_width).toInt()
            height = res.getDimension(R.dimen.marker_parking_height).toInt()
            bubbleSize = res.getDimension(R.dimen.marker_parking_bubble_size).toInt()
            bubbleTopOffset = res.getDimension(R.dimen.marker_parking_bubble_top_offset).toInt()
            bubbleTextStyle = R.style.MapsMarker_Text_Parking_BubbleText
        }
        // Root and icon share the full marker size, while the bubble is a square pinned to the top
        // centre and shifted down by bubbleTopOffset.
        binding.parkingMarker.layoutParams = FrameLayout.LayoutParams(width, height)
        binding.icon.layoutParams = FrameLayout.LayoutParams(width, height)
        binding.freePlaces.apply {
            layoutParams = FrameLayout.LayoutParams(bubbleSize, bubbleSize).apply {
                gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                topMargin = bubbleTopOffset
            }
            TextViewCompat.setTextAppearance(binding.freePlaces, bubbleTextStyle)
        }
        return transformToBitmap(v, width, height)
    }

    private fun transformToBitmap(
        view: View,
        width: Int,
        height: Int
    ): Bitmap {
        view.apply {
            // EXACTLY forces the requested size whatever the layout asks for, and layout gives the
            // view and its children bounds; without these steps the children keep zero size.
            measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
            layout(0, 0, measuredWidth, measuredHeight)
        }
        // Under EXACTLY the measured size equals the width and height passed in.
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth,
            view.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        view.background?.draw(canvas)
        view.draw(canvas)
        return bitmap
    }

    /**
     * The result is stored so the DAO can filter and sort on the distance column; call this before
     * inserting or updating to keep the stored value current.
     */
    fun updateDistance(toPosition: Position) {
        distance = position().getDistanceBetween(toPosition)
    }

    @Suppress("MagicNumber")
    fun distanceToString(): String {
        // The right-hand side evaluates to 1, so the kilometre form applies from 1000 upward. For
        // 2345.6 the whole part is 2 and 345.6 / 100 = 3.456, giving "2.3 км"; 2050 leaves 0.5,
        // which is under 1, giving "2.0 км"; 750.9 gives "750 м".
        return if (distance / ONE_THOUSAND_METERS >= ONE_HUNDRED_METERS / ONE_THOUSAND_METERS) {
            val decimal =
                (distance - (distance / ONE_THOUSAND_METERS).toInt() * ONE_THOUSAND_METERS) /
                    100
            // The digit is truncated, not rounded, so 2399 shows as 2.3.
            val decimalValue = if (decimal >= 1) decimal.toInt().toString() else "0"
            val firstNumber = (distance / ONE_THOUSAND_METERS).toInt().toString()
            "$firstNumber.$decimalValue км"
        } else {
            "${distance.toInt()} м"
        }
    }

    /**
     * Passes parkingId, not the primary key id.
     */
    fun mapToMonitoring(): MonitoringDto = MonitoringDto(parkingId)
}
