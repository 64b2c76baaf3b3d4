package net.calmelor.feature.pay_impl.data

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the lowercase wire values onto these constants by their serialized names.
 */
internal enum class SberPayResultStatus {
    @SerializedName("waiting") WAITING, @SerializedName("success") SUCCESS, @SerializedName("error") ERROR
}
