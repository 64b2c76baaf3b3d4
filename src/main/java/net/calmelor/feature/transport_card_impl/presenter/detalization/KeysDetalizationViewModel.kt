/*
 * Backs a transport card detail screen. A card uid set by the screen drives a repository-backed
 * card LiveData and a background card check. A date range held in two state flows drives reloads
 * of that card's operation history into a UIState LiveData. setTransportCardUid should be called
 * before collectOperations, because each reload reads the current uid and falls back to an empty
 * string when none is set. getCardOperations only pushes new dates into the flows, while the
 * collector started by collectOperations does the loading; block, unblock and the all-cards
 * refresh are separate one-shot requests.
 */
package net.calmelor.feature.transport_card_impl.presenter.detalization

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.calmelor.extensions.empty
import com.calmelor.extensions.getImmutable
import com.calmelor.extensions.setRequestValue
import com.calmelor.extensions.utils.Resource

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

import net.calmelor.common.presentation.UIState
import net.calmelor.feature.transport_card_impl.domain.SmartKeysRepository
import net.calmelor.feature.transport_card_impl.domain.api.SmartKeysApiService
import net.calmelor.feature.transport_card_impl.domain.data.BlockCardResponse
import net.calmelor.feature.transport_card_impl.domain.data.CardDetailsLoadingState
import net.calmelor.feature.transport_card_impl.domain.data.CardOperation
import net.calmelor.feature.transport_card_impl.domain.data.TransportCard
import net.calmelor.feature.transport_card_impl.domain.data.UnblockCardRequestBody
import net.calmelor.feature.transport_card_impl.domain.data.UnblockCardResponse
import net.calmelor.feature.transport_card_impl.domain.usecases.GetCardHistoryUseCase
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

import timber.log.Timber

class KeysDetalizationViewModel @Inject constructor(
    private val smartKeysApiService: SmartKeysApiService,
    private val smartKeysRepository: SmartKeysRepository,
    private val getCardHistoryUseCase: GetCardHistoryUseCase,
    remoteSettingsConfigManager: RemoteSettingsConfigManager
) : ViewModel() {

    /**
     * Read once at construction, so a later change to the remote setting is not seen by this
     * instance.
     */
    val showLastOpening: Boolean = remoteSettingsConfigManager.getShowTransportCardLastOpening()

    private val _transportCardUid: MutableLiveData<String> = MutableLiveData()
    /**
     * switchMap re-subscribes to the repository's LiveData for each new uid and drops the source
     * for the previous uid.
     */
    internal val transportCard: LiveData<TransportCard> = _transportCardUid.switchMap {
        smartKeysRepository.getTransportCard(it)
    }
    private val _blockCardResponse: MutableLiveData<Resource<BlockCardResponse>> = MutableLiveData()
    private val _unblockCardResponse: MutableLiveData<Resource<UnblockCardResponse>> =
        MutableLiveData()
    private val _isLoading = MutableLiveData(CardDetailsLoadingState(false))
    private val _transportCardField: MutableLiveData<TransportCard> = MutableLiveData()
    /**
     * Both starting dates come from the companion object, so every instance begins with the same
     * instants, fixed when the companion is initialized.
     */
    private val _dateFromField: MutableStateFlow<Calendar> = MutableStateFlow(
        CALENDAR_VALUE_THIRTY_DAYS_AGO
    )
    private val _dateToField: MutableStateFlow<Calendar> = MutableStateFlow(
        CALENDAR_VALUE_TODAY
    )
    private val _cardOperations: MutableLiveData<UIState<List<CardOperation>>> =
        MutableLiveData(UIState.Loading)
    private val _isEmptyOperationsList = MutableLiveData(false)

    /**
     * postValue allows calls from any thread; if several posts happen before the main thread runs,
     * only the last value is delivered.
     */
    internal fun setLoadingState(value: CardDetailsLoadingState) = _isLoading.postValue(value)

    internal val isLoading: LiveData<CardDetailsLoadingState> get() = _isLoading.getImmutable()
    internal val transportCardField: LiveData<TransportCard> get() = _transportCardField.getImmutable()
    internal val dateFromField: LiveData<Calendar> get() = _dateFromField.asLiveData()
    internal val dateToField: LiveData<Calendar> get() = _dateToField.asLiveData()
    val cardOperations: LiveData<UIState<List<CardOperation>>> get() = _cardOperations
    internal val isEmptyOperationsList: LiveData<Boolean> get() = _isEmptyOperationsList.getImmutable()
    internal val blockCardResponse: LiveData<Resource<BlockCardResponse>> get() = _blockCardResponse
    internal val unblockCardResponse: LiveData<Resource<UnblockCardResponse>> get() = _unblockCardResponse

    internal fun setTransportCardUid(uid: String) {
        // Set synchronously so that collectOperations can read the uid right away; as a setValue
        // call, this must run on the main thread.
        _transportCardUid.value = uid
        // The handler logs only a fixed message, so a failure in checkTransportCard is not
        // surfaced to the UI.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.tag(KeysDetalizationViewModel::class.simpleName ?: "")
                .w("Error on set transport card uuid")
        }) {
            smartKeysRepository.checkTransportCard(uid)
        }
    }

    // Reloads the card operations whenever the selected date range changes.
    internal fun collectOperations() =
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.tag(KeysDetalizationViewModel::class.simpleName ?: "")
                .w(throwable.message ?: String.empty())
        }) {
            // Both StateFlows always hold a value, so combine emits the initial thirty-day range
            // at once and then a new pair whenever either date changes. Pairs are handled one at a
            // time, so a new range waits for the current load to finish.
            _dateFromField
                .combine(_dateToField) { from, to -> from to to }
                .collect { pair ->
                    val dateFrom = pair.first
                    val dateTo = pair.second
                    _cardOperations.postValue(UIState.Loading)
                    try {
                        // loadOperations runs first, then the use case is asked for the history
                        // for the same uid and range.
                        smartKeysRepository.loadOperations(_transportCardUid.value ?: String.empty(), dateFrom, dateTo)
                        val res = getCardHistoryUseCase(_transportCardUid.value ?: String.empty(), dateFrom, dateTo)
                        _cardOperations.postValue(UIState.Success(res))
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        Timber.tag(KeysDetalizationViewModel::class.simpleName ?: "")
                            .w(e.message ?: String.empty())
                        // Any other exception becomes a Failure, but the collector keeps running,
                        // so the next date change tries again.
                        _cardOperations.postValue(UIState.Failure(e.message))
                    }
                }
        }

    /**
     * Defaults are read from the flows at call time, so passing only dateFrom keeps the current
     * end date.
     */
    fun getCardOperations(dateFrom: Calendar = _dateFromField.value, dateTo: Calendar = _dateToField.value) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.tag(KeysDetalizationViewModel::class.simpleName ?: "")
                .w(throwable.message ?: String.empty())
        }) {
            // A StateFlow ignores a value equal to its current one, so re-sending the same dates
            // triggers no reload. Because the two emits are separate, changing both dates may
            // produce an intermediate pair of new start and old end.
            _dateFromField.emit(dateFrom)
            _dateToField.emit(dateTo)
        }
    }

    internal fun checkOperationsList(operationsList: List<CardOperation>?) {
        // A null list and an empty list are both reported as empty.
        if (!operationsList.isNullOrEmpty()) {
            _isEmptyOperationsList.postValue(false)
        } else {
            _isEmptyOperationsList.postValue(true)
        }
    }

    internal fun updateTransportCard(transportCard: TransportCard) =
        _transportCardField.postValue(transportCard)

    internal fun blockCard(uid: String) = _blockCardResponse.setRequestValue {
        smartKeysApiService.blockCard(uid)
    }

    internal fun unblockCard(uid: String) = _unblockCardResponse.setRequestValue {
        // If the card has not loaded yet, cancelBalanceTransfer is sent as false.
        val isTransferring = transportCard.value?.isTransferring ?: false
        val body = UnblockCardRequestBody(cancelBalanceTransfer = isTransferring)
        smartKeysApiService.unblockCard(uid, body)
    }

    internal fun updateTransportCardsAfterChangeStatus() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.tag(KeysDetalizationViewModel::class.simpleName ?: "")
                .w("Error on update transport cards after change status")
        }) {
            // The reload runs on the IO dispatcher, and any error is only logged with a fixed
            // message.
            withContext(Dispatchers.IO) { smartKeysRepository.loadAllTransportCards() }
        }
    }

    companion object {
        @JvmStatic
        internal val DATE_FORMAT = "dd.MM.yyyy"

        /**
         * For example, if the companion initializes on 31 March, adding -30 days gives a start
         * date of 1 March.
         */
        private const val MINUS_THIRTY_DAYS = -30
        private val CALENDAR_VALUE_TODAY = Calendar.getInstance()
        private val CALENDAR_VALUE_THIRTY_DAYS_AGO =
            Calendar.getInstance().apply { add(Calendar.DATE, MINUS_THIRTY_DAYS) }
    }

}
