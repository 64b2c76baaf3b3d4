package net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets

/**
 * UseCase обновления списка устройств
 */
interface UpdateSmartDevicesListUseCase {

    /**
     * Обновить список умных розеток
     */
    suspend operator fun invoke()
}
