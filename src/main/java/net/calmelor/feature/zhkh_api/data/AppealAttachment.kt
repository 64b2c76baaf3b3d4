/*
 * Serializable Gson-mapped attachment record with an optional in-memory Bitmap, whose equality
 * rests on id and filename only.
 */
package net.calmelor.feature.zhkh_api.data

import android.graphics.Bitmap
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppealAttachment(
    @SerializedName("id") val id: Long,
    @SerializedName("filename") val filename: String,
    @SerializedName("size") val size: Long? = 0L,
    @SerializedName("url") val url: String? = null,
    var bitmap:Bitmap? = null
) : Serializable {
    /**
     * Fills size with 0 and leaves bitmap null.
     */
    constructor(id: Long, filename: String, url: String?) : this(id, filename, 0, url)

    /**
     * Only id and filename feed the hash, so size, url and bitmap never change what equals below
     * reports.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + filename.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        return when {
            other == null -> false
            other === this -> true
            other is AppealAttachment -> other.hashCode() == hashCode()
            else -> false
        }
    }
}
