/*
 * Holds the state and actions behind the yard address-access screen: it turns the scenario's
 * profile-access stream into LiveData, returns app info, and sends screen-view and button-click
 * analytics, and it can log the user out. Screen and button events both carry HAS_UDR. Button
 * events read it from the latest accessInfo value, so they depend on that LiveData having emitted.
 */
package net.calmelor.feature.yard_impl.presentation.access

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.toInt
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.feature.parental_control_api.ParentalControlFeatureApi
import net.calmelor.feature.yard_impl.analytics.AccessEvents
import net.calmelor.feature.yard_impl.analytics.Params
import net.calmelor.feature.yard_impl.data.model.YardProfileAccess
import net.calmelor.feature.yard_impl.domain.scenario.auth.access.YardAccessScenario
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.app_info.AppInfo
import net.calmelor.library.core_common.app_info.AppInfoUtils
import timber.log.Timber

class YardAccessViewModel @Inject constructor(
    accessScenario: YardAccessScenario,
    private val appInfoUtils: AppInfoUtils,
    private val analytics: Provider<AnalyticsApi>,
    private val parentalControlFeatureApi: ParentalControlFeatureApi
) : ViewModel() {

    /**
     * Collected only while observed; trackButton reads its latest value, which stays null until
     * the first emission.
     */
    val accessInfo: LiveData<YardProfileAccess> = accessScenario.yardProfileAccess.asLiveData()

    internal fun getAppInfo(): AppInfo {
        return appInfoUtils.getAppInfo()
    }

    /**
     * TYPE_SCREEN is added only when hasAddrAuth is true. For example, hasProfile=true,
     * hasProfileAccess=false and requestSent=true gives ACCESS_ALREADY_REQUESTED, while
     * hasProfileAccess=true adds no type at all.
     */
    internal fun trackScreen(access: YardProfileAccess) {
        val bundle = bundleOf(Params.HAS_UDR.value to access.hasUdr.toInt())
        if (access.hasAddrAuth) {
            if (!access.hasProfile) {
                bundle.putString(Params.TYPE_SCREEN.value, Params.BY_LOGIN.value)
            } else if (!access.hasProfileAccess && access.requestSent) {
                bundle.putString(Params.TYPE_SCREEN.value, Params.ACCESS_ALREADY_REQUESTED.value)
            } else if (!access.hasProfileAccess && !access.requestSent) {
                bundle.putString(Params.TYPE_SCREEN.value, Params.BY_UNCONFIRMED_AGREEMENT.value)
            }
        }
        trackEvent(AccessEvents.YARD_ADDRESS_CONFIRMATION_SCREEN_VIEW, bundle)
    }

    internal fun trackButton(button: Params, typeScreen: Params?) {
        // HAS_UDR falls back to 0 before accessInfo has emitted.
        val bundle = bundleOf(
            Params.HAS_UDR.value to (accessInfo.value?.hasUdr?.toInt() ?: 0),
            Params.BUTTON.value to button.value,
        )
        // A null typeScreen leaves the key out of the bundle instead of storing null.
        typeScreen?.let {
            bundle.putString(Params.TYPE_SCREEN.value, it.value)
        }
        trackEvent(AccessEvents.YARD_ADDRESS_CONFIRMATION_BUTTON_CLICK, bundle)
    }

    internal fun trackEvent(event: BaseEvent, bundle: Bundle? = null) {
        // The analytics provider is resolved on every event rather than once at construction.
        analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
    }

    internal fun logout() {
        // Failures are only logged as warnings so that logout never crashes the app
        val handler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // An exception without a message is logged as an empty warning.
                val message = exception.message ?: String.empty()
                Timber.tag(YardAccessViewModel::class.simpleName ?: "").w(message)
            }
        }
        // Runs in viewModelScope, so the logout is cancelled if the ViewModel is cleared first;
        // the handler receives any exception the use case throws.
        viewModelScope.launch(EmptyCoroutineContext + handler) {
            parentalControlFeatureApi.sessionLogoutUseCase.invoke(Unit)
        }
    }
}
