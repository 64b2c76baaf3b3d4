/*
 * Keeps a local database of transport cards, non-activated smart keys and card operations in step
 * with a server API, and shows them to the UI as Flow and LiveData. Server calls write into the
 * DAOs. The UI reads the DAOs back through cardsAndKeys, allTransportCards and getTransportCard,
 * so screens update from database changes rather than from network replies. A shared loading flag
 * wraps the bulk loads. The onboarding flag is kept apart in SharedPreferences.
 */
package net.calmelor.feature.transport_card_impl.domain

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calmelor.extensions.format
import com.calmelor.extensions.parseToDate
import net.calmelor.feature.transport_card_impl.domain.api.SmartKeysApiService
import net.calmelor.feature.transport_card_impl.domain.data.CardOperation
import net.calmelor.feature.transport_card_impl.domain.data.CardOperationsHistory
import net.calmelor.feature.transport_card_impl.domain.data.NonActivatedSmartKey
import net.calmelor.feature.transport_card_impl.domain.data.OperationType
import net.calmelor.feature.transport_card_impl.domain.data.SmartKeysState
import net.calmelor.feature.transport_card_impl.domain.data.TransportCard
import net.calmelor.feature.transport_card_impl.domain.data.TransportCardsGroups
import net.calmelor.feature.transport_card_impl.domain.database.CardOperationDao
import net.calmelor.feature.transport_card_impl.domain.database.NonActivatedSmartKeyDao
import net.calmelor.feature.transport_card_impl.domain.database.TransportCardDao
import net.calmelor.feature.transport_card_impl.utils.getFilledFio
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Owns no cached card data of its own apart from syncState; the DAOs are the source that every
 * read goes back to.
 */
class SmartKeysRepository @Inject constructor(
    private val context: Context,
    private val smartKeysApiService: SmartKeysApiService,
    private val nonActivatedSmartKeyDao: NonActivatedSmartKeyDao,
    private val transportCardDao: TransportCardDao,
    private val cardOperationDao: CardOperationDao,
    private val resultMapper: ResultMapper
) {

    companion object {
        private const val TAG = "SmartKeysRepository"
        /**
         * Used only for request bounds, so the time of day is dropped; for example 14:30 on some
         * day is sent as just that day in the dd.MM.yyyy form.
         */
        private const val API_DATE_FORMAT = "dd.MM.yyyy"
        /**
         * Operation timestamps from the server carry seconds, so they are parsed with this fuller
         * pattern.
         */
        private const val OPERATION_DATE_TIME_FORMAT = "dd.MM.yyyy HH:mm:ss"
        private const val PREF_NAME = "SMART_KEYS"
        private const val KEY_ONBOARDING_IS_SHOWN = "KEY_ONBOARDING_IS_SHOWN"
    }

    /**
     * Reads false until something sets it; the getter touches sharedPrefs only on access, after
     * construction, so the later declaration is not a problem.
     */
    var onboardingIsShown: Boolean
        get() = sharedPrefs.getBoolean(KEY_ONBOARDING_IS_SHOWN, false)
        set(value) {
            sharedPrefs.edit {
                putBoolean(KEY_ONBOARDING_IS_SHOWN, value)
            }
        }

    private val sharedPrefs: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * Set through postValue so callers on any thread can update it; LiveData may merge quick
     * true/false posts, and observers then see only the last one.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Содержит состояние загрузки данных с сервера и последние данные, полученные с сервера.
     */
    private val syncState = MutableStateFlow<SmartKeysState<TransportCardsGroups>?>(null)

    /**
     * Until the first successful server sync, this emits a Cache state built from the database.
     * After that, every emission is an Api state built from the database, including emissions
     * caused by later database changes. Each sync writes the database before it sets syncState,
     * and the database is read anew then, so no Api state shows rows from before the sync.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val cardsAndKeys: Flow<SmartKeysState<TransportCardsGroups>> =
        syncState.flatMapLatest { apiSyncState ->
            combine(
                transportCardDao.getAllTransportCardsAsFlow(),
                nonActivatedSmartKeyDao.getAllAsFlow()
            ) { transportCardsDaoResult, nonActivatedKeysDaoResult ->
                val groups = transportCardsDaoResult.mapCardsListToGroups(nonActivatedKeysDaoResult)
                // Only whether syncState is null matters here; the groups stored in syncState are
                // never shown, and the fresh database rows are used instead.
                if (apiSyncState != null) SmartKeysState.Api(groups) else SmartKeysState.Cache(groups)
            }
        }

    /**
     * Asks for cards and keys one after the other; both must succeed before anything is written.
     */
    suspend fun updateCardsAndKeys() {
        _isLoading.postValue(true)

        val cards = resultMapper.map(smartKeysApiService.getTransportCardsAsResult())
        val keys = resultMapper.map(smartKeysApiService.getNonActivatedKeysAsResult())

        // On any failure the database and syncState are left as they were, so cardsAndKeys keeps
        // its current Cache or Api state.
        if (cards !is Result.Success || keys !is Result.Success) {
            _isLoading.postValue(false)
            return
        }

        // The stored cards and keys are replaced by the server's lists first; a null list keeps
        // what is stored. Then syncState is set, and cardsAndKeys reads the database anew.
        val filledCards = cards.value?.getCardsListWithFilledFio()
        // Example: stored uids {1, 2} and fresh uids {2, 3} delete card 1, and then cards 2 and 3
        // are written.
        filledCards?.let { fresh ->
            transportCardDao.getAllTransportCardsAsFlow().first()
                .filter { stored -> fresh.none { it.uid == stored.uid } }
                .forEach { transportCardDao.delete(it) }
            transportCardDao.insertAll(fresh)
        }
        keys.value?.let { nonActivatedSmartKeyDao.updateAll(it) }
        // If the server sent no card list, filledCards is null and the stored groups are empty;
        // this still moves the flow into Api mode.
        syncState.emit(SmartKeysState.Api(filledCards.mapCardsListToGroups(keys.value)))

        _isLoading.postValue(false)
    }

    val allTransportCards: LiveData<List<TransportCard>>
        get() = transportCardDao.getAllTransportCards()

    fun getTransportCard(uid: String): LiveData<TransportCard> =
        transportCardDao.getTransportCard(uid)

    /**
     * Получение данных из БД
     */
    suspend fun getCardOperations(
        uid: String,
        dateFrom: Calendar,
        dateTo: Calendar
    ): List<CardOperation> = cardOperationDao.getCardOperations(
        uid,
        dateFrom.timeInMillis,
        dateTo.timeInMillis
    )

    /**
     * Запрашивает список с сервера.
     */
    suspend fun loadAllTransportCards() {
        // Unlike updateCardsAndKeys, this only inserts, so cards the server no longer returns stay
        // in the database.
        try {
            _isLoading.postValue(true)

            val cardsFromServer = smartKeysApiService.getTransportCards()
            transportCardDao.insertAll(cardsFromServer.getCardsListWithFilledFio())

        } catch (e: Exception) {
            Timber.tag(TAG).w(e, "Error on load all transport cards")
        } finally {
            // Runs after both success and failure, so the loading flag never stays true after this
            // call.
            _isLoading.postValue(false)
        }
    }

    /**
     * Запрашивает карту с сервера при отсутствии карты в БД
     */
    suspend fun checkTransportCard(uid: String) = withContext(Dispatchers.IO) {
        // The lookup and any fetch run on the IO dispatcher; a card already stored is never
        // fetched again here.
        if (!transportCardDao.hasTransportCard(uid)) loadTransportCard(uid)
    }

    private suspend fun loadTransportCard(uid: String) {
        try {
            // The reply is a list, so it goes through the same fio filling as the full card list.
            val cardFromServer = smartKeysApiService.getTransportCard(uid)
            transportCardDao.insertAll(cardFromServer.getCardsListWithFilledFio())
        } catch (e: Exception) {
            Timber.tag(TAG).w(e, "Error on load transport card")
        }
    }

    /**
     * Each card is copied with only fio replaced by getFilledFio's result; the other fields are
     * kept.
     */
    private fun List<TransportCard>.getCardsListWithFilledFio() = map {
        val filledFio = getFilledFio(context, it.fio)
        it.copy(fio = filledFio,)
    }

    suspend fun removeCard(card: TransportCard) {
        try {

            // The server call comes first, so if it throws, the local row is not deleted and the
            // card stays visible.
            smartKeysApiService.removeCard(card.uid)
            transportCardDao.delete(card)

        } catch (e: Exception) {
            Timber.tag(TAG).w(e, "Error on remove transport card")
        }
    }

    /**
     * Обновить непривязанные ключи
     */
    suspend fun loadNonActivatedKeys() {
        try {
            _isLoading.postValue(true)

            val cardsFromServer = smartKeysApiService.getNonActivatedKeys()
            // The whole server list goes to updateAll; a failed request leaves the stored keys as
            // they were.
            nonActivatedSmartKeyDao.updateAll(cardsFromServer)

        } catch (e: Exception) {
            Timber.tag(TAG).w(e, "Error on load non activated smart keys")
        } finally {
            _isLoading.postValue(false)
        }
    }

    /**
     * Подгрузить операции по карте из сети
     */
    suspend fun loadOperations(uid: String, dateFrom: Calendar, dateTo: Calendar) {
        try {
            val startDateFormatted = dateFrom.time.format(API_DATE_FORMAT)
            val endDateFormatted = dateTo.time.format(API_DATE_FORMAT)
            val result = smartKeysApiService.getCardOperationsHistory(
                uid,
                startDateFormatted,
                endDateFormatted
            )

            // Operations are inserted only after a complete response is parsed; a parse error
            // skips the insert for the whole range.
            val operations = result.handleAndGetOperations(uid)
            cardOperationDao.insertAll(operations)

        } catch (e: Exception) {
            Timber.tag(TAG).w(e, "Error on load operations")
        }
    }

    private fun List<TransportCard>?.mapCardsListToGroups(
        nonActivatedKeys: List<NonActivatedSmartKey>?
    ): TransportCardsGroups {
        val keysList = nonActivatedKeys ?: emptyList()

        // sortedBy is stable and puts false before true, so non-key cards come first. Example: [A
        // key active, B card active, C key blocked] gives activated [B, A] and blocked [C].
        val activeCards = this?.sortedBy { it.isKey }?.filter { it.isActive } ?: emptyList()
        val nonActiveCards = this?.sortedBy { it.isKey }?.filter { !it.isActive } ?: emptyList()

        return TransportCardsGroups(
            activated = activeCards,
            blocked = nonActiveCards,
            keys = keysList
        )
    }

    /**
     * Преобразовать [CardOperationsHistory] в список [CardOperation]
     * Приложить [cardUid] в [CardOperation.cardUid]
     */
    private fun CardOperationsHistory.handleAndGetOperations(cardUid: String): List<CardOperation> {
        // The result lists activations, then payments, then trips; a null group adds nothing.
        val operations = mutableListOf<CardOperation>()

        activation?.let { list ->
            list.forEach { operation ->
                operation.type = OperationType.ACTIVATION
                operations.add(operation)
            }
        }

        pays?.let { list ->
            list.forEach { operation ->
                operation.type = OperationType.PAY
                operations.add(operation)
            }
        }

        trip?.let { list ->
            list.forEach { operation ->
                operation.type = OperationType.TRIP
                operations.add(operation)
            }
        }

        // The response objects are changed in place, so each one gets the requested uid, and
        // dateValue is set from its own date string.
        operations.forEach {
            it.cardUid = cardUid
            it.dateValue = it.date.parseToDate(OPERATION_DATE_TIME_FORMAT)
        }

        return operations
    }

}
