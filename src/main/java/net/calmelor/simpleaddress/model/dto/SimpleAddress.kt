/*
 * Gson model of one search result that turns its Chain into display text. getChainName renders one
 * level as its name plus a comma and space, or as empty. The text methods join levels in a fixed
 * order and fall back to name when nothing renders.
 */
package net.calmelor.simpleaddress.model.dto

import com.google.gson.annotations.SerializedName
import com.calmelor.extensions.empty

open class SimpleAddress(
    @SerializedName("id") val id: Int,
    @SerializedName("label") val label: String?,
    @SerializedName("object") val type: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("chain") val chain: Chain?,
    @SerializedName("fias_id") val fias: String?
) {
    companion object {
        fun getChainName(chain: ChainItem?): String {
            if (chain == null || chain.name.isNullOrEmpty()) return String.empty()
            return "${chain.name}, "
        }
    }

    fun getTextAddress(): String {
        // If city is "A" and only the street "B" is set, the result is "A, B, " with the trailing
        // separator kept. If only city is set, the result is "A, " followed by name.
        val textAddress = getChainName(chain?.city) + getTextAddressWithoutCity()
        return if (textAddress.isEmpty()) name ?: String.empty() else textAddress
    }

    fun getTextAddressWithoutCity(): String {
        val textAddressWithoutCity = getChainName(chain?.plan) +
                getChainName(chain?.locality) +
                getChainName(chain?.street) +
                getChainName(chain?.building)
        return if (textAddressWithoutCity.isEmpty()) name ?: String.empty() else textAddressWithoutCity
    }

    /**
     * The region keeps its separator, then comes the city name or else the locality name, with
     * none after it.
     */
    fun buildRegion() =
        getChainName(chain?.region) + (chain?.city?.name ?: chain?.locality?.name ?: String.empty())
}
