/*
 * Lists the tariff kinds, each giving one string twice: as value, which toTariffType compares
 * against, and as the Gson serialized name used when reading JSON.
 */
package net.calmelor.feature.tariffs_api.data

import com.google.gson.annotations.SerializedName

enum class TariffType(val value: String) {
    @SerializedName("UNLIM")
    UNLIM("UNLIM"),
    @SerializedName("DOMOFON")
    DOMOFON("DOMOFON"),
    @SerializedName("KTV")
    KTV("KTV"),
    @SerializedName("VIDEOMONITOR")
    VIDEOMONITOR("VIDEOMONITOR"),
    /**
     * Unlike the constant name, this string has a space, so an input without it maps to UNLIM
     * instead.
     */
    @SerializedName("VPN STANDART")
    VPN_STANDART("VPN STANDART"),
    @SerializedName("GPON_ONU")
    GPON_ONU("GPON_ONU"),
    @SerializedName("STORAGE_VIDEO")
    STORAGE_VIDEO("STORAGE_VIDEO"),
    @SerializedName("DRWEB")
    DRWEB("DRWEB"),
    @SerializedName("MOBILE")
    MOBILE("MOBILE"),
    @SerializedName("EMPTY")
    EMPTY("EMPTY"),
    @SerializedName("SUB_DMF_ARCHIVE")
    SUB_DMF_ARCHIVE("SUB_DMF_ARCHIVE"),
    @SerializedName("PACKET")
    PACKET("PACKET"),
}
