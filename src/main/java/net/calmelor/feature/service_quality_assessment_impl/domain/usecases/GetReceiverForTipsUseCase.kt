/*
 * Declares a use case that takes a Long parameter and returns a Result holding a ReceiverForTips.
 */
package net.calmelor.feature.service_quality_assessment_impl.domain.usecases

import net.calmelor.common.domain.UseCase
import net.calmelor.feature.service_quality_assessment_impl.data.dto.ReceiverForTips
import net.calmelor.library.core_common.models.Result

interface GetReceiverForTipsUseCase : UseCase<Long, Result<ReceiverForTips>>
