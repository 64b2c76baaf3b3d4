/*
 * Maps the lowercase JSON status strings to three payment result constants through Gson.
 */
package net.calmelor.feature.pay_impl.data

import com.google.gson.annotations.SerializedName

enum class SberPayResultStatus {
    @SerializedName("waiting") WAITING, @SerializedName("success") SUCCESS, @SerializedName("error") ERROR
}
