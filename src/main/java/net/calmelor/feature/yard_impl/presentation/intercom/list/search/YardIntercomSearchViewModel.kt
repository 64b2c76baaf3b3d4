/*
 * Runs intercom searches for the search screen and publishes their state through list. Each search
 * launches a coroutine in viewModelScope that posts Loading, waits for the use case, then posts
 * the result mapped by transformResultToUIState. The analytics event is sent right after the
 * launch, so it is recorded before the search finishes. searchQuery is not read by this code.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.list.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.getImmutable
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_impl.domain.usecase.intercom.searchintercoms.SearchIntercomsUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.utils.transformResultToUIState

class YardIntercomSearchViewModel @Inject constructor(
    private val searchIntercomsUseCase: SearchIntercomsUseCase,
    private val analytics: Provider<AnalyticsApi>
) : ViewModel() {

    private val _list = MutableLiveData<UIState<List<DomofonRelays>>>()
    val list: LiveData<UIState<List<DomofonRelays>>>
        get() = _list.getImmutable()

    var searchQuery: String? = null

    internal fun search(query: String) {
        viewModelScope.launch {
            // postValue can be called from any thread; if Loading and the result are both posted
            // before the main thread handles them, observers see only the result.
            _list.postValue(UIState.Loading)
            val result = searchIntercomsUseCase(query)
            _list.postValue(transformResultToUIState(result))
        }
        trackEvent(AnalyticsEvent.DOMOFON_MAKE_SEARCH)
    }

    internal fun trackEvent(event: AnalyticsEvent) {
        // AnalyticsApi is fetched from the Provider on every event instead of being held from
        // construction.
        analytics.get().trackApi().trackEvent(event)
    }
}
