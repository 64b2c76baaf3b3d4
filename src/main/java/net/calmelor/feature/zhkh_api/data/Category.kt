/*
 * Serializable Gson-mapped category; its id is an Int, unlike the Long ids elsewhere.
 */
package net.calmelor.feature.zhkh_api.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Category (
    @SerializedName("id") val id: Int,
    @SerializedName("text") val text: String
) : Serializable
