/*
 * Declares the suspending use case that deletes a subscription for a Long.
 */
package net.calmelor.feature.cinema_impl.domain.usecase

import net.calmelor.common.data.Result
import net.calmelor.common.domain.UseCase

interface DeleteSubscriptionUseCase : UseCase<Long, Result<Unit>>
