/*
 * One archive service entry: type, price and camera name are required, while charge and camera
 * identifiers and charge times default to null.
 */
package net.calmelor.feature.tariffs_impl.domain.models

data class ArchiveServiceModel(
        val typeId: Int,
        val price: String,
        val camName: String,
        val chargeId: Int? = null,
        val chargeDescr: String? = null,
        val camId: Int? = null,
        val camUid: String? = null,
        val chargeNextTime: String? = null,
        val chargeBtime: String? = null,
        val chargeEtime: String? = null
)
