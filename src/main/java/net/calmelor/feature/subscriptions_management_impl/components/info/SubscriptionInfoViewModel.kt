/*
 * Turns two subscription streams into display text. The latest status and the latest subscription
 * info are combined, and each non-null pair goes to the UI handler. The handler's description flow
 * is then exposed as LiveData. Observation starts in init, and loadInfo only asks the getter to
 * fetch.
 */
package net.calmelor.feature.subscriptions_management_impl.components.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import net.calmelor.feature.subscriptions_management_impl.interfaces.getters.SubscriptionInfoGetter
import net.calmelor.feature.subscriptions_management_impl.interfaces.getters.SubscriptionStatusGetter
import net.calmelor.feature.subscriptions_management_impl.interfaces.ui.SubscriptionInfoUIHandler

internal class SubscriptionInfoViewModel @Inject constructor(
    private val subscriptionInfoGetter: SubscriptionInfoGetter,
    private val statusGetter: SubscriptionStatusGetter,
    private val infoHandler: SubscriptionInfoUIHandler
) : ViewModel() {

    /**
     * Collected on the IO dispatcher only while the LiveData has active observers.
     */
    val subscriptionInfo: LiveData<String> = infoHandler.description.asLiveData(Dispatchers.IO)

    init {
        viewModelScope.launch(Dispatchers.IO) {
            observeSubscriptionInfo()
        }
    }

    internal fun loadInfo() {
        // The fetched info is not returned here; it reaches subscriptionInfo through subInfo, the
        // combine below and the handler.
        viewModelScope.launch(Dispatchers.IO) {
            subscriptionInfoGetter.getInfo()
        }
    }

    // Builds the info text only once both the status and the subscription info are known.
    private suspend fun observeSubscriptionInfo() {
        statusGetter.status.combine(subscriptionInfoGetter.subInfo) { state, info ->
            state to info

        }.collect {
            val status = it.first ?: return@collect
            val subInfo = it.second ?: return@collect
            infoHandler.getInfo(status, subInfo)
        }
    }
}
