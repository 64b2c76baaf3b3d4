/*
 * Gson-mapped service category; absent priority stays 0 and absent type stays null.
 */
package net.calmelor.library.core_remote_settings.data

import com.google.gson.annotations.SerializedName

data class ServiceCategory(
    @SerializedName("priority") var priority: Int = 0,
    @SerializedName("type") var type: String? = null
)
