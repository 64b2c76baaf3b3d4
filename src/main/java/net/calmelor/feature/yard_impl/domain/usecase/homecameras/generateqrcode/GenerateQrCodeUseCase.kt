/*
 * Declares a suspending operation that turns a network name, password and camera model into a
 * generated QR result.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.generateqrcode

import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraQrGenerated
import net.calmelor.library.core_common.models.Result

interface GenerateQrCodeUseCase {
    suspend operator fun invoke(ssid: String, password: String, model: String): Result<HomeCameraQrGenerated?>
}
