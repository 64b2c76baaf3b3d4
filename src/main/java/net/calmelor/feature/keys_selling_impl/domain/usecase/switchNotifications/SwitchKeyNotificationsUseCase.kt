/*
 * Declares the contract for switching a key's notifications on or off, returning a flow of the
 * server's result.
 */
package net.calmelor.feature.keys_selling_impl.domain.usecase.switchNotifications

import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.keys_selling_impl.data.KeyDefaultApiResult
import net.calmelor.library.core_common.models.Result

interface SwitchKeyNotificationsUseCase {

        operator fun invoke(id: String, notify: Boolean): Flow<Result<KeyDefaultApiResult>>

}
