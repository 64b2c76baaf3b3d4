/*
 * Contract for loading Wi-Fi credentials for home cameras; a successful Result may still hold
 * null.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.wifi_credentials

import net.calmelor.feature.yard_data_api.api.model.home_cameras.WifiCredentials
import net.calmelor.library.core_common.models.Result

interface GetWifiCredentialsUseCase {
    suspend operator fun invoke(): Result<WifiCredentials?>
}
