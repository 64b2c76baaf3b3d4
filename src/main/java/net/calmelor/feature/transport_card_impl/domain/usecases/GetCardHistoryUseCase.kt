/*
 * Declares a suspending query for the card operations of one uid between two dates.
 */
package net.calmelor.feature.transport_card_impl.domain.usecases

import java.util.Calendar

import net.calmelor.feature.transport_card_impl.domain.data.CardOperation

interface GetCardHistoryUseCase {

    suspend operator fun invoke(uid: String, dateFrom: Calendar, dateTo: Calendar): List<CardOperation>
}
