/*
 * Row of the Address table, also mapped from JSON. updateTime is declared in the class body, so it
 * is stored as a column but left out of equals, hashCode and copy.
 */
package net.calmelor.component.address_impl.data.local

import androidx.room3.Entity
import androidx.room3.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "Address")
data class CommonAddress(
  @PrimaryKey
  @SerializedName("id") val id: Int,
  @SerializedName("label") val label: String?,
  @SerializedName("object") val type: String?,
  @SerializedName("name") val name: String?,
  @SerializedName("chain") val chain: ChainEntity?,
  @SerializedName("fias_id") val fias: String?,
) {
  var updateTime: Long? = null
}
