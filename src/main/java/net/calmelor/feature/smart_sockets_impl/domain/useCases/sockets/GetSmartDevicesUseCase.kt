package net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets

import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.smart_sockets_api.data.SmartDeviceUi
import net.calmelor.library.core_common.models.Result

/**
 * UseCase получения списка умных розеток
 */
interface GetSmartDevicesUseCase {

    /**
     * Получить список умных розеток
     */
    fun getSmartDeviceList(): Flow<Result<List<SmartDeviceUi>?>>
}
