package net.calmelor.feature.yard_data_api.api.model.parking

import androidx.annotation.ColorRes
import com.google.gson.annotations.SerializedName
import net.calmelor.android.library.core_common_ui.R

data class ParkingInfo(
    @SerializedName("ID")
    val id: Int,
    @SerializedName("PARKING_ID")
    val parkingId: Int,
    @SerializedName("BUILDING_ID")
    val buildingId: Int,
    @SerializedName("PARKING_NAME")
    val parkingName: String,
    @SerializedName("ADDRESS")
    val address: String,
    @SerializedName("TOTAL_COUNT_PARKING_SPACES")
    val totalCountSpaces: Int,
    @SerializedName("FREE_PLACES")
    val freeSpaces: String,
    @SerializedName("URL")
    val url: String,
    @SerializedName("LATITUDE")
    val latitude: Float?,
    @SerializedName("LONGITUDE")
    val longitude: Float?
) {
    var hasMonitoring: Boolean = false

    @get:ColorRes
    val iconColorId: Int
        get() {
            // Example: 5 free of 20 spaces gives 25.0, truncated to 25, so yellow. A non-numeric
            // freeSpaces reads as 0; a zero total gives Infinity (green) or, for 0/0, NaN
            // (orange).
            val percentFreeSpace = (freeSpaces.toDoubleOrNull() ?: 0.0) / totalCountSpaces *
                DEFAULT_MARKER_MULTIPLY_STEP
            return when (percentFreeSpace.toInt()) {
                in 11..29 -> R.color.marker_parking_yellow //от 11% до 29%
                in 0..10 -> R.color.marker_parking_orange // от 0% до 10%
                else -> R.color.marker_parking_green // 30% и больше
            }
        }

    /**
     * Like iconColorId, a non-numeric freeSpaces reads as 0 instead of throwing.
     */
    val freeCountSpaces: Int
        get() = freeSpaces.toIntOrNull() ?: 0

    companion object {
        private const val DEFAULT_MARKER_MULTIPLY_STEP = 100
    }
}
