/*
 * Turns the repository's device-list stream into a stream of UI models. Each Result the repository
 * emits is mapped one to one: successes go through SmartDeviceUiCreator, and other outcomes become
 * matching Result values.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.calmelor.feature.smart_sockets_api.data.SmartDeviceUi
import net.calmelor.feature.smart_sockets_impl.domain.SmartDeviceRepository
import net.calmelor.feature.smart_sockets_impl.domain.data.factory.SmartDeviceUiCreator
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.GetSmartDevicesUseCase
import net.calmelor.library.core_common.models.Result

class GetSmartDevicesUseCaseImpl @Inject constructor(
    private val smartDeviceUiCreator: SmartDeviceUiCreator,
    private val repository: SmartDeviceRepository
) : GetSmartDevicesUseCase {

    /**
     * This cold flow starts collecting repository.smartDeviceList only when someone collects it,
     * and it emits once per upstream value.
     */
    override fun getSmartDeviceList(): Flow<Result<List<SmartDeviceUi>?>> = flow {
        repository.smartDeviceList.collect {
            // A Failure keeps only its message, and NoInternet is forwarded as the same object.
            // Any other Result subtype becomes a default Result.Failure().
            when (it) {
                is Result.Success -> emit(Result.Success(smartDeviceUiCreator.create(it.value)))
                is Result.Failure -> emit(Result.Failure(it.getMessage()))
                Result.NoInternet -> emit(Result.NoInternet)
                else -> emit(Result.Failure())
            }
        }
    }
}
