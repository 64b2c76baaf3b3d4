/*
 * Gson model binding the JSON key notification_type to notificationType.
 */
package net.calmelor.feature.call_api.models

import com.google.gson.annotations.SerializedName

data class CrmDeviceInfo(
        @SerializedName("notification_type")
        val notificationType: String
)
