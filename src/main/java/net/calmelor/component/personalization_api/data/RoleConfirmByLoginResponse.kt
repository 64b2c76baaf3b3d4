/*
 * Reads one non-null integer from the JSON key userId.
 */
package net.calmelor.component.personalization_api.data

import com.google.gson.annotations.SerializedName

data class RoleConfirmByLoginResponse(
        @SerializedName("userId")
        val userId: Int
)
