/*
 * Models a connection record that Gson maps from snake_case JSON keys and that Java serialization
 * can persist. A secondary constructor fixes the payment flag to the need-to-pay value, so
 * hasFirstMonth then reports false. Equality and hashing cover only a subset of the fields. The
 * companion holds a table name, a shared mutable update flag and a shared current instance.
 */
package net.calmelor.feature.promotions_api.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

//todo вынести в отдельный модуль
/**
 * Информация о подключении.
 */
data class Planning(
    @SerializedName("ID")
    var id: Int = 1,
    @SerializedName("connect_date")
    val connectDate: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("locality_address")
    val localityAddress: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("payless_first_month")
    // флаг указывающий на то, что нужно заплатить (1) или свободное подключение (0).
    val paylessFirstMonth: String,
    @SerializedName("sign")
    val tariffName: String? = null,
    @SerializedName("action_id")
    val promoId: Int,
    @SerializedName("tariff_id")
    val tariffId: Int,
    @SerializedName("isktv")
    val isKtv: Int? = null,
    @SerializedName("prices_provide_json")
    val equipmentCondition: List<EquipmentCondition>? = null,
) : Serializable {

    /**
     * Leaves out paylessFirstMonth and equipmentCondition: the flag becomes NEED_PAY and
     * equipmentCondition keeps its null default.
     */
    constructor(
        id: Int,
        connectDate: String,
        address: String,
        localityAddress: String,
        description: String,
        tariffName: String?,
        promoId: Int,
        tariffId: Int,
        isKtv: Int?,
    ) : this(
        id,
        connectDate,
        address,
        localityAddress,
        description,
        NEED_PAY,
        tariffName,
        promoId,
        tariffId,
        isKtv
    )

    /**
     * True for any value other than "1", so "0" yields true while "1" yields false.
     */
    fun hasFirstMonth(): Boolean = paylessFirstMonth != NEED_PAY

    // localityAddress, tariffName, isKtv and equipmentCondition are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Planning

        if (id != other.id) return false
        if (connectDate != other.connectDate) return false
        if (address != other.address) return false
        if (description != other.description) return false
        if (paylessFirstMonth != other.paylessFirstMonth) return false
        if (promoId != other.promoId) return false
        return tariffId == other.tariffId
    }

    /**
     * Mixes the same fields as equals except tariffId, so objects that are equal under equals
     * still share a hash.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + connectDate.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + paylessFirstMonth.hashCode()
        result = 31 * result + promoId
        return result
    }

    companion object {

        const val TABLE_NAME = "Planning"

        /**
         * Compared as a string against paylessFirstMonth.
         */
        private const val NEED_PAY = "1"

        // признак, что информацию о планировании нужно обновить
        var needUpdate = true

        /**
         * Starts as null and is a single slot shared process-wide through the companion.
         */
        var instance: Planning? = null
    }
}
