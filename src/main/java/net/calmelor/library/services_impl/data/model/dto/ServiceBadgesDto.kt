/*
 * Carries a service's badge counter parsed by Gson from the JSON key "count".
 */
package net.calmelor.library.services_impl.data.model.dto

import com.google.gson.annotations.SerializedName

import net.calmelor.library.services_api.data.ServiceBadgesModel

data class ServiceBadgesDto(
    @SerializedName("count") val badgeCount: Int
) {
    /**
     * Copies the count into the public API model.
     */
    internal fun toModel() = ServiceBadgesModel(
        count = this.badgeCount
    )
}
