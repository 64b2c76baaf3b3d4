/*
 * Implements the notification switch by packing this device's unique identifier, the key id and
 * the requested flag into one request body and handing it to the repository. The repository's flow
 * is returned unchanged, so any loading, success or error states come only from it.
 */
package net.calmelor.feature.keys_selling_impl.domain.usecase.switchNotifications

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.calmelor.analytics.DeviceInfo
import net.calmelor.feature.keys_selling_impl.data.KeyDefaultApiResult
import net.calmelor.feature.keys_selling_impl.data.tdcrm.TdCrmKeysNotificationsBody
import net.calmelor.feature.keys_selling_impl.domain.repository.KeysSellingRepository
import net.calmelor.library.core_common.models.Result

class SwitchKeyNotificationsUseCaseImpl
@Inject constructor(
    private val repository: KeysSellingRepository,
    private val deviceInfo: DeviceInfo
) : SwitchKeyNotificationsUseCase {

    // The device identifier is read from deviceInfo on every call rather than stored in the use
    // case.
    override operator fun invoke(id: String, notify: Boolean): Flow<Result<KeyDefaultApiResult>> =
        repository.switchKeysNotifications(
            TdCrmKeysNotificationsBody(deviceInfo.uniqueDeviceId, id, notify)
        )
}
