package net.calmelor.feature.subscriptions_management_impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.calmelor.subscriptions.SubscriptionsClient
import com.calmelor.subscriptions.core.data.Subscription
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import net.calmelor.feature.subscriptions_management_impl.data.SubscriptionState
import net.calmelor.feature.subscriptions_management_impl.interfaces.getters.SubscriptionStatusGetter
import timber.log.Timber

abstract class BaseSubscriptionManagementViewModel(
    val statusGetter: SubscriptionStatusGetter,
    private val subscriptionsClient: SubscriptionsClient,
    private val subscriptionDataParser: SubscriptionDataParser,
) : ViewModel() {

    protected val tag: String = javaClass.simpleName

    val subscriptionState: LiveData<SubscriptionState?> =
        statusGetter.status.asLiveData(context = Dispatchers.IO)

    /**
     * Starts true so loading is shown until the first subscription list is collected.
     */
    private val _loadingState = MutableStateFlow(true)

    val loadingState: LiveData<Boolean> =
        _loadingState.asLiveData(context = Dispatchers.IO)

    init {
        viewModelScope.launch(Dispatchers.IO) { startObserverSubscriptionData() }
    }

    internal fun loadSubscriptionData() {
        viewModelScope.launch(Dispatchers.IO) {
            // On success the flag is cleared by the observer when it collects the next emission,
            // not when this update returns; on failure it is cleared here.
            _loadingState.emit(true)
            try {
                subscriptionsClient.updateSubscriptionInfo(targetSubscriptionId)
            } catch (e: Exception) {
                // Failures are logged and the loading flag is cleared, so callers get no error signal.
                Timber.i(e, "loadSubscriptionData error")
                _loadingState.emit(false)
            }
        }
    }

    // Picks the target subscription from each update, parses it and clears the loading flag
    private suspend fun startObserverSubscriptionData() = subscriptionsClient
        .subscription
        .onStart { _loadingState.emit(true) }
        .map { findSubscription(it, targetSubscriptionId) }
        .collect {
            // The value is null when no subscription has the target id, and it is passed on as is.
            subscriptionDataParser.parseSubscription(it)
            _loadingState.emit(false)
        }

    protected abstract val targetSubscriptionId: Int

    private suspend fun findSubscription(
        subscriptions: List<Subscription>,
        typeId: Int,
    ): Subscription? {
        // The first match wins if ids repeat. An empty list yields null.
        subscriptions.forEach { subscription ->
            if (subscription.id == typeId) return subscription
        }
        return null
    }

}
