/*
 * JSON body mapped by Gson with two strings, each key fixed by its SerializedName annotation.
 */
package net.calmelor.feature.promotions_impl.data

import com.google.gson.annotations.SerializedName

data class ComponentsBody(
    @SerializedName("screenName") val screenName: String,
    @SerializedName("assemblyCodeApp") val assemblyCodeApp: String,
)
