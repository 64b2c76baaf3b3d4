/*
 * Provides the menu's view model, which maps option ids to navigation directions through the
 * injected handler. It also sends analytics events in the background so that tracking never blocks
 * the fragment. Both jobs are delegated to injected collaborators.
 */
package net.calmelor.feature.notifications_impl.presenter.menu

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.calmelor.extensions.empty
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.calmelor.feature.notifications_impl.analytics.NotificationsAnalyticsEvent
import net.calmelor.feature.notifications_impl.domain.scenario.navigation.option.OptionDirectionHandler
import net.calmelor.library.core_analytics.di.AnalyticsApi
import timber.log.Timber

class NotificationsMenuViewModel @Inject constructor(
    private val optionDirectionHandler: OptionDirectionHandler,
    private val analytics: Provider<AnalyticsApi>
) : ViewModel() {

    fun getDirectionByOptionId(optionId: Int): NavDirections? =
        optionDirectionHandler.getDirection(optionId)

    internal fun trackAnalytics(event: NotificationsAnalyticsEvent, bundle: Bundle = Bundle()) {
        // A failure while tracking is only logged as a warning, tagged with this class name; it
        // never reaches the caller. The coroutine stops when the view model is cleared.
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            Timber.tag(NotificationsMenuViewModel::class.simpleName.orEmpty()).w(e.message ?: String.empty())
        }) {
            // The analytics API is fetched through the Provider on each call instead of being held
            // as a field.
            analytics.get().trackApi().trackAnalytics(event, bundle)
        }
    }
}
