/*
 * Declares a non-suspending use case that returns a flow of FAQ display item lists.
 */
package net.calmelor.feature.cinema_impl.domain.usecase

import kotlinx.coroutines.flow.Flow
import net.calmelor.common.domain.UseCaseNotSuspended
import net.calmelor.component.faq_impl.presentation.FaqItem

interface GetFaqUseCase : UseCaseNotSuspended<Unit, Flow<List<FaqItem>>>
