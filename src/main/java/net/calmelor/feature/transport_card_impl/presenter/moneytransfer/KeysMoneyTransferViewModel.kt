/*
 * Sends a money transfer request from previousCardUid to a chosen key and lists the keys it can go
 * to. The repository's card list is filtered to active keys other than previousCardUid, then
 * mapped to list items; the request result lands in transferMoneyResponse. Set previousCardUid
 * before observing the list or calling transferMoney, since both read it when they run.
 */
package net.calmelor.feature.transport_card_impl.presenter.moneytransfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.setRequestValue
import com.calmelor.extensions.utils.Resource
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.calmelor.feature.transport_card_impl.analytics.TransportCardAnalyticsEvent
import net.calmelor.feature.transport_card_impl.domain.SmartKeysRepository
import net.calmelor.feature.transport_card_impl.domain.api.SmartKeysApiService
import net.calmelor.feature.transport_card_impl.domain.data.TransferMoneyRequestBody
import net.calmelor.feature.transport_card_impl.domain.data.TransferMoneyResponse
import net.calmelor.feature.transport_card_impl.domain.data.TransportCard
import net.calmelor.feature.transport_card_impl.presenter.moneytransfer.adapter.mapper.ActivatedKeysMapper
import net.calmelor.library.core_analytics.di.AnalyticsApi
import timber.log.Timber

internal class KeysMoneyTransferViewModel @Inject constructor(
    private val smartKeysApiService: SmartKeysApiService,
    private val smartKeysRepository: SmartKeysRepository,
    private val activatedKeysMapper: ActivatedKeysMapper,
    private val analytics: Provider<AnalyticsApi>
) : ViewModel() {

    /**
     * A change re-filters only on the next card list emission.
     */
    var previousCardUid = String.empty()

    private val transportCardsList = smartKeysRepository.allTransportCards

    val activatedKeys = transportCardsList.map(::filterActivatedKeys)

    val activatedKeysItem = activatedKeys.map(activatedKeysMapper::map)

    private val _transferMoneyResponse = MutableLiveData<Resource<TransferMoneyResponse>>()
    val transferMoneyResponse: LiveData<Resource<TransferMoneyResponse>>
        get() = _transferMoneyResponse

    private fun filterActivatedKeys(list: List<TransportCard>): List<TransportCard> {
        // Example: cards A (key, active), B (key, inactive), C (active, not a key) with
        // previousCardUid A give an empty list; with previousCardUid B they give A.
        return list.filter { it.isKey && it.isActive && it.uid != previousCardUid  }
    }

    internal fun transferMoney(newKeyUid: String) = _transferMoneyResponse.setRequestValue {
        val body = TransferMoneyRequestBody(previousCardUid, newKeyUid)
        smartKeysApiService.transferMoney(body)
    }

    /**
     * Launched in a new scope on the IO dispatcher rather than viewModelScope, so the load is not
     * tied to this view model's lifetime.
     */
    internal fun updateTransportCards() = CoroutineScope(Dispatchers.IO).launch {
        smartKeysRepository.loadAllTransportCards()
    }

    // Failures are only logged as warnings
    internal fun trackEvent(event: TransportCardAnalyticsEvent) = viewModelScope.launch(
        EmptyCoroutineContext + CoroutineExceptionHandler { _, exception ->
            val message = exception.message ?: String.empty()
            Timber.tag(KeysMoneyTransferViewModel::class.simpleName ?: "").w(message)
        }
    ) {
        // The provider is resolved on each call, so the analytics API is obtained only when an
        // event is tracked.
        analytics.get().trackApi().trackEvent(event)
    }
}
