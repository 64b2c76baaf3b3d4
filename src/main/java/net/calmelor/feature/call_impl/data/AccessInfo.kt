/*
 * Holds an access check result. The access, reason and comment fields carry Gson names and Expose,
 * while id and stringAccess carry neither.
 */
package net.calmelor.feature.call_impl.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AccessInfo(

    var id: Int = 0,

    @SerializedName("access")
    @Expose
    var access: Boolean = false,

    var stringAccess: String? = null,

    @Expose
    @SerializedName("reason")
    var reason: String? = null,

    @Expose
    @SerializedName("comment")
    var comment: String? = null

)
