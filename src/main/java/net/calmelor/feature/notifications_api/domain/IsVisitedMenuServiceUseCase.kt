/*
 * Non-suspending use case that maps a MenuServiceName to a Boolean visited flag.
 */
package net.calmelor.feature.notifications_api.domain

import net.calmelor.common.domain.UseCaseNotSuspended

interface IsVisitedMenuServiceUseCase: UseCaseNotSuspended<MenuServiceName, Boolean>
