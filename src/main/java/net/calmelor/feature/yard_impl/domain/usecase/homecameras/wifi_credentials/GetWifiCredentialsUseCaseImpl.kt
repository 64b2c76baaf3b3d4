/*
 * Fetches home camera Wi-Fi credentials by delegating to the home cameras repository of the yard
 * data API and passing its Result through unchanged, including a successful null.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.wifi_credentials

import javax.inject.Inject

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.home_cameras.WifiCredentials
import net.calmelor.library.core_common.models.Result

class GetWifiCredentialsUseCaseImpl @Inject constructor(
        private val yardDataFeatureApi: YardDataFeatureApi
) : GetWifiCredentialsUseCase {

    override suspend operator fun invoke(): Result<WifiCredentials?> {
        return yardDataFeatureApi.homeCamerasRepository().getWifiCredentials()
    }
}
