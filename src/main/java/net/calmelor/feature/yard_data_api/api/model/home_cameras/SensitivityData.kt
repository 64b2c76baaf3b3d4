/*
 * Pairs an on/off flag with a sensitivity level for JSON, where the level may be absent.
 */
package net.calmelor.feature.yard_data_api.api.model.home_cameras

import com.google.gson.annotations.SerializedName

data class SensitivityData(
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("sensitivity") val sensitivity: Int?
)
