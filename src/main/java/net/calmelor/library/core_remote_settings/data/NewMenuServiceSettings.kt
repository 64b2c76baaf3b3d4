/*
 * Gson-mapped settings for one menu service, with its category and nested important settings; JSON
 * key "category" fills serviceCategory.
 */
package net.calmelor.library.core_remote_settings.data

import com.google.gson.annotations.SerializedName

data class NewMenuServiceSettings(
    @SerializedName("description") var description: String? = null,
    @SerializedName("newIconUrl") var newIconUrl: String? = null,
    @SerializedName("priority") var priority: Int = 0,
    @SerializedName("category") val serviceCategory: ServiceCategory? = null,
    @SerializedName("importantSettings") val importantSettings: ImportantServiceSettings? = null
)
