/*
 * Gson maps upper-case keys to one service's availability; the CLASS key fills the service
 * property.
 */
package net.calmelor.feature.yard_data_api.api.model.yard

import com.google.gson.annotations.SerializedName

data class YardServicesAccess(
    @SerializedName("NAME")
    val name: String,
    @SerializedName("CLASS")
    val service: String,
    @SerializedName("IS_AVAILABLE")
    val isAvailable: Boolean
) {
    /**
     * Ignored by data-class equals and copy; starts at 0.
     */
    var id: Int = 0
}
