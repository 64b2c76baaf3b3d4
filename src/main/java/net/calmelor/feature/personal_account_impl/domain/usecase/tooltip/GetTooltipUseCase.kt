/*
 * Declares a non-suspending use case that returns a Flow of tooltip components, and that Flow may
 * emit null.
 */
package net.calmelor.feature.personal_account_impl.domain.usecase.tooltip

import kotlinx.coroutines.flow.Flow

import net.calmelor.common.domain.UseCaseNotSuspended
import net.calmelor.component.server_driven_ui_api.ComponentInfo

interface GetTooltipUseCase : UseCaseNotSuspended<Unit, Flow<ComponentInfo?>>
