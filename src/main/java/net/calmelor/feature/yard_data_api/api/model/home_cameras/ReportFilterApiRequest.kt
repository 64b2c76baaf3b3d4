/*
 * Request body that names a camera under the JSON key cameraUuid, with a list of type codes and an
 * optional prompt.
 */
package net.calmelor.feature.yard_data_api.api.model.home_cameras

import com.google.gson.annotations.SerializedName

data class ReportFilterApiRequest(
    @SerializedName("cameraUuid") val uuid: String,
    @SerializedName("types") val types: List<Int>,
    @SerializedName("prompt") val prompt: String?
)
