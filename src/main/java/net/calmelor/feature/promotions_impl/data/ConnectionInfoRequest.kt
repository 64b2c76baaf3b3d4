package net.calmelor.feature.promotions_impl.data

/**
 * Holds request fields as ints, where isKtv is an Int flag, and a null equipmentIds differs from
 * an empty list.
 */
data class ConnectionInfoRequest(
        val buildingId: Int,
        val flatNum: Int,
        val tariffId: Int,
        val actionId: Int,
        val isKtv: Int,
        val equipmentIds: List<Int>?,
        val connectionDate: String

)
