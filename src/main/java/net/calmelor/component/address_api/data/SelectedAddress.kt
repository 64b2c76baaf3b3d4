/*
 * Holds a selected address as nullable fields and derives display strings from them. Because it is
 * Serializable, it can travel as the "address" Intent extra that the feature API's result helper
 * reads.
 */
package net.calmelor.component.address_api.data

import java.io.Serializable
import net.calmelor.component.address_api.data.address.FlatType

data class SelectedAddress(
    var localityId: String? = null,
    var localityName: String? = null,
    var streetId: String? = null,
    var streetName: String? = null,
    var buildingId: String? = null,
    var buildingName: String? = null,
    var flatId: String? = null,
    var flatNum: String? = null,
    var accNum: String? = null,
    var needPaySum: String? = null,
    var fias: String? = null,
    var flatType: FlatType? = null,
    val cityName: String? = null,
    val regionName: String? = null
) : Serializable {
    /**
     * Null parts become empty strings, so when both parts are null the result is a single space.
     */
    val shortAddress get() = "${streetName ?: ""} ${buildingName ?: ""}"
    val fullAddress get() = "${streetName ?: ""} ${buildingName ?: ""} ${flatNum ?: ""}"
    val fullAddressWithCity get() = "${cityName ?: ""} ${streetName ?: ""} ${buildingName ?: ""} ${flatNum ?: ""}"

    /**
     * Spaces are stripped before each test, so the address counts as empty when city, street,
     * building and flat number are null or contain only spaces. Ids, accNum and regionName are
     * ignored.
     */
    val isEmptyAddress get() = shortAddress.replace(" ", "").isEmpty() &&
            fullAddress.replace(" ", "").isEmpty() &&
            fullAddressWithCity.replace(" ", "").isEmpty()

}
