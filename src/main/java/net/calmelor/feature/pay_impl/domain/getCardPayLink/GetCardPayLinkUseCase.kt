/*
 * Declares the card payment link request as a non-suspending use case. Its result flow is
 * nullable, so an implementation may return no flow at all.
 */
package net.calmelor.feature.pay_impl.domain.getCardPayLink

import kotlinx.coroutines.flow.Flow

import net.calmelor.common.domain.UseCaseNotSuspended
import net.calmelor.feature.pay_impl.data.PayLinkRequest
import net.calmelor.feature.pay_impl.data.PayLinkResponse
import net.calmelor.library.core_common.models.Result

interface GetCardPayLinkUseCase : UseCaseNotSuspended<PayLinkRequest, Flow<Result<PayLinkResponse>>?>
