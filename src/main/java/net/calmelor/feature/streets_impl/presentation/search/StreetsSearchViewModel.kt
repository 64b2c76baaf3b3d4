/*
 * Backs the camera search screen. searchCams records the query and gives querySearch a task that
 * may be delayed. When that task runs, it calls invokeSearch only if the query is still the
 * current one. invokeSearch picks the group id, calls camsApiService and hands the request to
 * _camsSearchedList through setRequestValue. trackScreen sends analytics inside viewModelScope, so
 * a failure there is logged instead of being thrown.
 */
package net.calmelor.feature.streets_impl.presentation.search

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable
import com.calmelor.extensions.setRequestValue
import com.calmelor.extensions.utils.Resource
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_impl.analytics.ScreenEvent
import net.calmelor.feature.streets_impl.analytics.StreetsAnalyticsEvent
import net.calmelor.feature.streets_impl.api.CamsApiService
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.search.QuerySearch
import timber.log.Timber

class StreetsSearchViewModel @Inject constructor(
    private val camsApiService: CamsApiService,
    private val analytics: Provider<AnalyticsApi>,
    private val querySearch: QuerySearch
) : ViewModel() {

    companion object {

        /**
         * Passed to querySearch when needDelay is true; otherwise the delay is zero.
         */
        private var delayTimeSearch = 1_000L

        // id группы камер
        private var idGroupGroupCams: String = "16"
        private var idGroupAllCams: String = "225" // все камеры
    }

    private var _camsSearchedList = MutableLiveData<Resource<List<CameraInfo>>>()
    val camsSearchedList: LiveData<Resource<List<CameraInfo>>> get() = _camsSearchedList.immutable

    /**
     * Holds the group sent with the latest request, after the fallback below. It is overwritten on
     * every search.
     */
    private var groupIdCam: String = String.empty()
    var searchQuery: String? = null

    internal fun trackEvent(
        eventStreets: StreetsAnalyticsEvent,
        bundle: Bundle = Bundle()
    ) {
        analytics.get().trackApi().trackEvent(eventStreets, bundle)
    }

    internal fun trackScreen(
        screen: ScreenEvent,
    ) {
        // ошибки отправки экрана только логируются
        val handler = CoroutineExceptionHandler { _, exception ->
            val message = exception.message ?: String.empty()
            Timber.tag(StreetsSearchViewModel::class.simpleName ?: "").w(message)
        }
        // The handler catches an exception from trackScreen because this launch is a top-level
        // coroutine of viewModelScope. It logs a warning tagged with the class name.
        viewModelScope.launch(EmptyCoroutineContext + handler) {
            analytics.get().trackApi().trackScreen(screen)
        }
    }

    internal fun searchCams(
        query: String,
        groupId: String?,
        needDelay: Boolean,
    ) {
        // Stored before the delay, so it holds the latest query even if that search has not run
        // yet; a search whose query was cleared in the meantime does not run.
        searchQuery = query
        val delay = if (needDelay) delayTimeSearch else 0L
        querySearch.invoke(viewModelScope, delay) {
            // Example: "a" and then "ab" arrive within the delay. searchQuery becomes "ab", so the
            // pending "a" task skips the search and only "ab" is sent.
            if (searchQuery == query) invokeSearch(groupId, query)
        }
    }

    private suspend fun invokeSearch(
        groupId: String?,
        query: String
    ) {
        _camsSearchedList.setRequestValue {
            groupIdCam = groupId ?: String.empty()

            // для группы групп камер или пустой группы поиск идет по всем камерам
            if (groupIdCam == idGroupGroupCams || groupIdCam == String.empty()) {
                groupIdCam = idGroupAllCams
            }

            camsApiService.searchCams(
                term = query,
                groupId = groupIdCam
            )
        }
    }
}
