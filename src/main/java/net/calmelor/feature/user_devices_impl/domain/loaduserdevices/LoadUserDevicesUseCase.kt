/*
 * Declares the one-shot contract for fetching the user's devices and reporting the outcome.
 */
package net.calmelor.feature.user_devices_impl.domain.loaduserdevices

import net.calmelor.common.data.Result
import net.calmelor.feature.user_devices_impl.data.dto.UserDevice

/**
 * Загрузка устройств пользователя.
 */
fun interface LoadUserDevicesUseCase {

    /**
     * The list inside Result is nullable, so a success can still carry null rather than a list.
     */
    suspend operator fun invoke(): Result<List<UserDevice>?>
}
