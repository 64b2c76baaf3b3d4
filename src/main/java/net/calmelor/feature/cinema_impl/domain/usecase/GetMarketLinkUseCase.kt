/*
 * Declares the suspending use case that fetches an optional market link string.
 */
package net.calmelor.feature.cinema_impl.domain.usecase

import net.calmelor.common.data.Result
import net.calmelor.common.domain.UseCase

interface GetMarketLinkUseCase : UseCase<Unit, Result<String?>>
