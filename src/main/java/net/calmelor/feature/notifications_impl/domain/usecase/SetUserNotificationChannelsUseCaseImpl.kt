/*
 * Saves notification channel settings by passing the nested map to the settings repository and
 * returning its Result unchanged.
 */
package net.calmelor.feature.notifications_impl.domain.usecase

import java.util.HashMap
import javax.inject.Inject
import kotlin.Unit
import net.calmelor.feature.notifications_impl.domain.repository.NotificationSettingsRepository
import net.calmelor.library.core_common.models.Result

class SetUserNotificationChannelsUseCaseImpl @Inject constructor(private val repository: NotificationSettingsRepository) :
    SetUserNotificationChannelsUseCase {

    /**
     * This class passes the same map instance on without checking or changing entries, so an empty
     * map is forwarded as well.
     */
    override suspend operator fun invoke(info: HashMap<String, HashMap<String, Boolean>>): Result<Unit>
            = repository.setNotificationChannels(info)
}
