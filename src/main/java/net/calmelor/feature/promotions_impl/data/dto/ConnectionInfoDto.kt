/*
 * Is the root of the connection info JSON: Gson fills the nested address, date, tariff, equipment
 * and conditions DTOs, and toModel builds ConnectionInfoModel by calling each child's own toModel.
 */
package net.calmelor.feature.promotions_impl.data.dto

import com.google.gson.annotations.SerializedName

import net.calmelor.feature.promotions_impl.data.ConnectionInfoModel

data class ConnectionInfoDto(
    @SerializedName("address") val address: ConnectionAddressDto,
    @SerializedName("date") val date: ConnectionDateDto,
    @SerializedName("tariff") val tariff: ConnectionTariffDto,
    @SerializedName("equipment") val equipment: List<ConnectionEquipmentDto>,
    @SerializedName("conditions") val conditions: List<ConnectionConditionsDto>
) {
    fun toModel(): ConnectionInfoModel {
        return ConnectionInfoModel(
            address.toModel(),
            date.toModel(),
            tariff.toModel(),
            equipment.map { it.toModel() },
            conditions.map { it.toModel() }
        )
    }
}
