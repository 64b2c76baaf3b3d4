package net.calmelor.feature.parking_api

/**
 * Контракт остановки сервиса парковки
 */
interface StopParkingServiceUseCase {
    /**
     * Synchronous with no result, so callers get no confirmation of stopping.
     */
    operator fun invoke()
}
