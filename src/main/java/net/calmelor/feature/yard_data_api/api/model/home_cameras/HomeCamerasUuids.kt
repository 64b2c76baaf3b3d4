/*
 * Wraps a list of uuid strings in a single object.
 */
package net.calmelor.feature.yard_data_api.api.model.home_cameras

data class HomeCamerasUuids(
    val uuids: List<String>
)
