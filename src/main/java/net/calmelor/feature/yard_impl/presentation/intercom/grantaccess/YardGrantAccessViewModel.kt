/*
 * Exposes the code pages for the grant-access screen and reports analytics when the temporary or
 * permanent page is viewed. The page list comes from a Flow turned into LiveData. Each tracking
 * call runs in viewModelScope, so it stops when the ViewModel is cleared, and its failures are
 * logged as warnings.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.grantaccess

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.calmelor.feature.yard_impl.domain.usecase.pages.code.GetCodePagesUseCase
import net.calmelor.feature.yard_impl.presentation.main.pages.YardPageFragment
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.ScreenEvent
import timber.log.Timber

class YardGrantAccessViewModel @Inject constructor(
        pagesUseCase: GetCodePagesUseCase,
        private val analytics: Provider<AnalyticsApi>) : ViewModel() {

    /**
     * asLiveData collects the use case's flow only while the LiveData has active observers.
     */
    val pages: LiveData<List<YardPageFragment>> = pagesUseCase().asLiveData()

    /**
     * The analytics Provider is resolved on each call, not at construction; the returned Job lets
     * callers join or cancel.
     */
    internal fun trackTemporaryPage(): Job = with(analytics.get().trackApi()) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            val message = throwable.message ?: String.empty()
            Timber.tag(YardGrantAccessViewModel::class.simpleName.orEmpty()).w(message)
        }) {
            // If trackEvent throws, trackScreen is skipped and the handler logs the message.
            trackEvent(AnalyticsEvent.YARD_PROVIDE_TEMPORARY_VIEW)
            trackScreen(ScreenEvent.YARD_PROVIDE_TEMPORARY_VIEW)
        }
    }

    /**
     * Same flow as trackTemporaryPage; only the event constants differ.
     */
    internal fun trackPermanentPage(): Job = with(analytics.get().trackApi()) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            val message = throwable.message ?: String.empty()
            Timber.tag(YardGrantAccessViewModel::class.simpleName.orEmpty()).w(message)
        }) {
            trackEvent(AnalyticsEvent.YARD_PROVIDE_PERMANENT_VIEW)
            trackScreen(ScreenEvent.YARD_PROVIDE_PERMANENT_VIEW)
        }
    }
}
