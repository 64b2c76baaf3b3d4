/*
 * UseCase with Unit input and Unit output that loads city notifications.
 */
package net.calmelor.feature.notifications_api.domain

import net.calmelor.common.domain.UseCase

interface LoadCityNotificationsUseCase: UseCase<Unit, Unit>
