/*
 * Describes one device entry. It serves both as a Gson model whose JSON keys match the property
 * names and as the Room entity stored in the UserDevice table.
 */
package net.calmelor.feature.user_devices_impl.data.dto

import androidx.annotation.Keep
import androidx.room3.Entity
import androidx.room3.PrimaryKey
import com.google.gson.annotations.SerializedName

@Keep
@Entity
data class UserDevice(
    @Keep
    @SerializedName("deviceModel")
    val deviceModel: String,
    @Keep
    @SerializedName("osVersion")
    val osVersion: String,
    @Keep
    @SerializedName("authType")
    val authType: String,
    @Keep
    @SerializedName("phone")
    val phone: String,
    @Keep
    @SerializedName("lastCheckDate")
    val lastCheckDate: String,
    @Keep
    @SerializedName("deviceId")
    val deviceId: String,
    @Keep
    @SerializedName("userId")
    val userId: String,
    @Keep
    @SerializedName("token")
    val token: String
) {
    /**
     * id has no SerializedName and no constructor slot, so new objects start at 0, which the
     * insert turns into a newly generated key.
     */
    @Suppress("PropertyName")
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
