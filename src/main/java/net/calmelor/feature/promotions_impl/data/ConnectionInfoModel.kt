package net.calmelor.feature.promotions_impl.data

/**
 * Groups address, date, tariff, equipment list and conditions list into one immutable value with
 * value equality.
 */
data class ConnectionInfoModel(
    val address: ConnectionAddressModel,
    val date: ConnectionDateModel,
    val tariff: ConnectionTariffModel,
    val equipment: List<ConnectionEquipmentModel>,
    val conditions: List<ConnectionConditionsModel>
)
