/*
 * Specialises the shared UseCase contract to load one notification by an optional Int id. The
 * returned Result holds a notification that may be null.
 */
package net.calmelor.feature.notifications_impl.domain.usecase

import net.calmelor.common.domain.UseCase
import net.calmelor.feature.notifications_api.data.Notification
import net.calmelor.library.core_common.models.Result

interface GetDetailNotificationUseCase :
    UseCase<Int?, Result<Notification?>>
