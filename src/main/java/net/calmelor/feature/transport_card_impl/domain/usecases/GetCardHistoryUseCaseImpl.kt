/*
 * Fetches the card operations for one uid by passing the uid and both dates, unchanged, to the
 * repository's getCardOperations.
 */
package net.calmelor.feature.transport_card_impl.domain.usecases

import java.util.Calendar

import javax.inject.Inject

import net.calmelor.feature.transport_card_impl.domain.SmartKeysRepository
import net.calmelor.feature.transport_card_impl.domain.data.CardOperation

class GetCardHistoryUseCaseImpl @Inject constructor(
    private val repository: SmartKeysRepository,
) : GetCardHistoryUseCase {

    /**
     * Adds no filtering or ordering: whatever list the repository returns, or whatever exception
     * it throws, reaches the caller as it is.
     */
    override suspend fun invoke(
        uid: String,
        dateFrom: Calendar,
        dateTo: Calendar
    ): List<CardOperation> =
        repository.getCardOperations(uid, dateFrom, dateTo)
}
