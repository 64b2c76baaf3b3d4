/*
 * Declares one suspending call that returns a Flow of CardNumberResult values for card info.
 */
package net.calmelor.feature.subscriptions_management_impl.interfaces.ui

import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.subscriptions_management_impl.data.CardNumberResult

/**
 * Contract for loading card info.
 */
interface CardInfoLoader {

    suspend fun loadCardInfo(): Flow<CardNumberResult>
}
