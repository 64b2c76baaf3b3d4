/*
 * Generates a QR result by passing the three arguments unchanged to the home cameras repository
 * from the injected data API and returning its result as is.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.generateqrcode

import javax.inject.Inject

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraQrGenerated
import net.calmelor.library.core_common.models.Result

class GenerateQrCodeUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi
) : GenerateQrCodeUseCase {

    override suspend fun invoke(
        ssid: String, password: String, model: String
    ): Result<HomeCameraQrGenerated?> {
        // The repository is fetched from the API on each call, not kept in a field.
        return yardDataFeatureApi.homeCamerasRepository().generateQrCode(ssid, password, model)
    }
}
