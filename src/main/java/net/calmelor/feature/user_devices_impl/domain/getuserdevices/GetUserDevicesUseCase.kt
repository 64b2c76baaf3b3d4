/*
 * Declares a single-method contract that exposes the user's devices as a Flow of lists for
 * observers.
 */
package net.calmelor.feature.user_devices_impl.domain.getuserdevices

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.user_devices_impl.data.dto.UserDevice

/**
 * Получение устройств пользователя.
 */
fun interface GetUserDevicesUseCase {

    operator fun invoke(): Flow<List<UserDevice>>
}
