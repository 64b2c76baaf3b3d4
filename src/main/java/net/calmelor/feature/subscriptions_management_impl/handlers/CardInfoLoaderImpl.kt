/*
 * Loads card data from the payment client, passes the raw response to the card UI handler, and
 * re-emits each result that the handler's flow produces.
 */
package net.calmelor.feature.subscriptions_management_impl.handlers

import com.calmelor.payments.PaymentClient
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import net.calmelor.feature.subscriptions_management_impl.data.CardNumberResult
import net.calmelor.feature.subscriptions_management_impl.interfaces.ui.CardInfoLoader
import net.calmelor.feature.subscriptions_management_impl.interfaces.ui.CardInfoUIHandler
import timber.log.Timber

class CardInfoLoaderImpl @Inject constructor(
    private val paymentClient: PaymentClient,
    private val cardInfoHandler: CardInfoUIHandler
) : CardInfoLoader {
    companion object {
        private val TAG = CardInfoLoaderImpl::class.simpleName.orEmpty()
    }

    override suspend fun loadCardInfo(): Flow<CardNumberResult> = flow {
        paymentClient
            .getCardInfo()
            .let { cardInfoHandler.handleCards(it) }
            .collect { emit(it) }
    }.catch {
        Timber.tag(TAG).e(it, "Error load card info")
    }
}
