/*
 * Gson-mapped, Serializable appeal record whose equality rests on a hand-written hash over every
 * field.
 */
package net.calmelor.feature.zhkh_api.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class Appeal (
    @SerializedName("id") val id: Long,
    @SerializedName("category") val category: Category,
    @SerializedName("status") val status: AppealStatus,
    @SerializedName("createdTime") val createdTime: String,
    @SerializedName("address") val address: AppealAddress?
) : Serializable {
    override fun equals(other: Any?): Boolean {
        return when {
            other == null -> false
            other === this -> true
            // Any other Appeal, subclasses included since the class is open, counts as equal when
            // its hash code matches.
            other is Appeal -> other.hashCode() == hashCode()
            else -> false
        }
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + createdTime.hashCode()
        // A null address adds 0 to the hash.
        result = 31 * result + (address?.hashCode() ?: 0)
        return result
    }
}
