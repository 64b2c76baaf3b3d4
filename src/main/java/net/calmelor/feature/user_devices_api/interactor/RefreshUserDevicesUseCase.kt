/*
 * Suspending use case, called like a function, as useCase(), from a coroutine.
 */
package net.calmelor.feature.user_devices_api.interactor

interface RefreshUserDevicesUseCase {

    suspend operator fun invoke()

}
