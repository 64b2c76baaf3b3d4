/*
 * Holds one camera offered for sale: its name, price id, image, setup instruction text, where the
 * serial number is, and whether it connects by Wi-Fi or cable.
 */
package net.calmelor.feature.yard_data_api.api.model.home_cameras

data class HomeCameraForSale(
    val cameraName: String,
    val svcPriceId: Int,
    val cameraImage: String,
    val instruction: String,
    val model: String?,
    val hasSupport5GHz: Boolean?,
    val whereIsSerialNum: String,
    val abilityWiFiConnect: Boolean,
    val abilityCabelConnect: Boolean,
)
