/*
 * Gson model of one tariff record, mapping its upper-case JSON keys to properties and an optional
 * nested "tariff" object to ApiUnlimInfo.
 */
package net.calmelor.feature.tariffs_impl.data

import com.google.gson.annotations.SerializedName
import net.calmelor.feature.tariffs_api.data.TariffType
import net.calmelor.feature.tariffs_impl.data.api.ApiUnlimInfo

/**
 * type is read from either "TYPE" or "TARIFF_TYPE"; if both appear, Gson keeps the one that comes
 * last.
 */
class ApiTariff(

    @SerializedName("ID")
    val id: String? = null,

    @SerializedName(value = "TYPE", alternate = ["TARIFF_TYPE"])
    val type: TariffType,

    @SerializedName("NAME")
    val name: String,

    @SerializedName("MONTH_PAY")
    val monthPay: String,

    @SerializedName("CONNECT_DATE")
    val connectedDate: String,

    @SerializedName("tariff")
    val info: ApiUnlimInfo?

)
