/*
 * Declares the use case that exposes the list of pay places as a flow and takes no input.
 */
package net.calmelor.feature.pay_impl.domain.payPlaces

import kotlinx.coroutines.flow.Flow
import net.calmelor.common.domain.UseCaseNotSuspended
import net.calmelor.feature.pay_api.data.PayPlace

interface GetPayPlacesUseCase : UseCaseNotSuspended<Unit, Flow<List<PayPlace>>>
