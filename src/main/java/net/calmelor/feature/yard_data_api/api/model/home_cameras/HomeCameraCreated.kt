/*
 * Creation response holding a Boolean result, a uid and the vendor, model and serial number.
 */
package net.calmelor.feature.yard_data_api.api.model.home_cameras

data class HomeCameraCreated(
    val result: Boolean,
    val uid: String,
    val vendor: String,
    val model: String,
    val serialNum: String
)
