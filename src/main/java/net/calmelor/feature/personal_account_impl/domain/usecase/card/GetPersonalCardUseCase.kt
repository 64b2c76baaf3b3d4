/*
 * Use case contract mapping a ServiceStatus, which may be null, to PersonalCardViewData through
 * the shared UseCase interface.
 */
package net.calmelor.feature.personal_account_impl.domain.usecase.card

import net.calmelor.common.domain.UseCase
import net.calmelor.library.core_common_ui.personal_card.data.PersonalCardViewData
import net.calmelor.library.status_api.model.ServiceStatus

interface GetPersonalCardUseCase : UseCase<ServiceStatus, PersonalCardViewData>
