/*
 * Exposes a subscription's activation status to the UI. On creation it starts collecting the
 * status getter's flow and passes each non-null status to the UI handler. The handler's icon,
 * subtitle and colour flows are turned into LiveData for the view. loadStatus starts a new load
 * through the getter. Failures in either coroutine are only logged, because both handlers are
 * built with a null callback.
 */
package net.calmelor.feature.subscriptions_management_impl.components.status

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.calmelor.subscriptions.SubscriptionsClient
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.calmelor.feature.subscriptions_management_impl.BaseSubscriptionManagementViewModel
import net.calmelor.feature.subscriptions_management_impl.SubscriptionDataParser
import net.calmelor.feature.subscriptions_management_impl.interfaces.getters.SubscriptionStatusGetter
import net.calmelor.feature.subscriptions_management_impl.interfaces.ui.SubscriptionStatusUIHandler

/**
 * [BaseSubscriptionManagementViewModel] для статуса активации услуги
 */
class SubscriptionStatusViewModel @Inject constructor(
    subscriptionsClient: SubscriptionsClient,
    subscriptionDataParser: SubscriptionDataParser,
    statusGetter: SubscriptionStatusGetter,
    private val statusHandler: SubscriptionStatusUIHandler,
) : BaseSubscriptionManagementViewModel(
    statusGetter,
    subscriptionsClient,
    subscriptionDataParser
) {
    /**
     * asLiveData collects the handler's flow on Dispatchers.IO while the LiveData has active
     * observers.
     */
    val statusIcon: LiveData<Drawable?> = statusHandler.iconStatus.asLiveData(Dispatchers.IO)

    val subtitle: LiveData<String> = statusHandler.subtitle.asLiveData(Dispatchers.IO)

    val subtitleColor: LiveData<Int> = statusHandler.subtitleTextColor.asLiveData(Dispatchers.IO)

    /**
     * Fixed id returned to the base class as its target subscription.
     */
    override val targetSubscriptionId: Int
        get() = 121

    init {
        // Started in init, so statuses reach the UI handler for the view model's whole life;
        // viewModelScope cancels the collection when the view model is cleared.
        viewModelScope.launch(
            ObserveStatusExceptionHandler(
                CoroutineExceptionHandler,
                "Error on start observing subscription status",
                null
            )
        ) {
            observerSubscriptionStatus()
        }
    }

    /**
     * Each call launches its own coroutine, so repeated calls can overlap; a failure is logged
     * instead of crashing.
     */
    internal fun loadStatus() {
        viewModelScope.launch(
            LoadStatusExceptionHandler(
                CoroutineExceptionHandler,
                "Error on load subscription status",
                null
            )
        ) {
            statusGetter.loadStatus()
        }
    }

    private suspend fun observerSubscriptionStatus() {
        // collect suspends for as long as the flow emits; a null status is skipped and leaves the
        // UI handler untouched.
        statusGetter.status.collect { status ->
            if (status != null) statusHandler.getStatusUI(status)
        }
    }
}
