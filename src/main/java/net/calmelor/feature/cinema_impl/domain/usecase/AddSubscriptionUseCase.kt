/*
 * Declares the suspending use case that adds a subscription for a Long parameter, returning an
 * AddSubscription result.
 */
package net.calmelor.feature.cinema_impl.domain.usecase

import net.calmelor.common.data.Result
import net.calmelor.common.domain.UseCase
import net.calmelor.feature.cinema_impl.data.dto.AddSubscription

interface AddSubscriptionUseCase : UseCase<Long, Result<AddSubscription>>
