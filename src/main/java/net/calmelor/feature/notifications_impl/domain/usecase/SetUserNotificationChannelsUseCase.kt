/*
 * Declares the contract for saving notification channel settings given as a nested map, returning
 * a Result with no payload.
 */
package net.calmelor.feature.notifications_impl.domain.usecase

import java.util.HashMap
import kotlin.Unit
import net.calmelor.library.core_common.models.Result

interface SetUserNotificationChannelsUseCase {

    suspend operator fun invoke(info: HashMap<String, HashMap<String, Boolean>>): Result<Unit>
}
