/*
 * Backs the yard intercom screen: it exposes the main intercom relays as LiveData, a Pro-offer
 * flag derived from access info, and a remote-config block id read once at construction. Analytics
 * calls go through a Provider that is resolved on every call. Events are tracked synchronously,
 * while screen tracking runs in a coroutine. The autostart check runs only for smart intercoms
 * and, when the request manager asks for it, signals navigateToAutostartRequest for the view to
 * observe. Failures in screen tracking and in the autostart check are logged as warnings rather
 * than propagated.
 */
package net.calmelor.feature.yard_impl.presentation.intercom

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.component.action_request_api.ActionRequestFeatureApi
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_impl.domain.scenario.intercom.main.YardIntercomScenario
import net.calmelor.feature.yard_impl.domain.usecase.auth.getaccessinfo.GetAccessInfoUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.common.presentation.livedata.SingleLiveEvent
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.userinfo.AbonentType
import timber.log.Timber

class YardIntercomViewModel @Inject constructor(
    private val scenario: YardIntercomScenario,
    private val analytics: Provider<AnalyticsApi>,
    private val actionRequestFeatureApi: ActionRequestFeatureApi,
    private val accessInfoUseCase: GetAccessInfoUseCase,
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val remoteConfig: RemoteSettingsConfigManager
) : ViewModel() {

    /**
     * As asLiveData does, the scenario flow is collected on Dispatchers.IO only while the LiveData
     * has active observers.
     */
    val mainIntercom: LiveData<DomofonRelays?> = scenario.getMainIntercom().asLiveData(Dispatchers.IO)

    val navigateToAutostartRequest = SingleLiveEvent<Unit?>()

    // Pro is offered to UDR users without a free yard and without a subscription
    val showPro: Flow<Boolean> = accessInfoUseCase()
        .transform { access ->
            if (access != null) {
                emit(access.hasUdr && !access.freeYard && !access.hasSubscription)
            }
        }

    /**
     * Read once when the ViewModel is created, so later remote-config changes are not seen here.
     */
    val domofonInstallBlockId = remoteConfig.getDomofonInstallBlockId()

    fun isAbonentRoommate(): Boolean {
        val sessionInfo = userSessionFeatureApi.userSessionInfo.invoke()
        // Both checks must hold, and a null user makes the comparison false, so the result is
        // false.
        return sessionInfo.isRoommate && sessionInfo.user?.abonentType == AbonentType.ABONENT
    }

    internal fun trackEvent(
        event: AnalyticsEvent,
        bundle: Bundle = Bundle()
    ) {
        analytics.get().trackApi().trackEvent(event, bundle)
    }

    internal fun trackScreen(name: String) {
        // The handler tags the warning with the class name and falls back to an empty message when
        // the throwable has none.
        val handler = CoroutineExceptionHandler { _, throwable ->
            Timber.tag(YardIntercomViewModel::class.simpleName.orEmpty()).w(throwable.message ?: String.empty())
        }

        viewModelScope.launch(handler) {
            analytics.get().trackApi().trackScreenByName(name)
        }
    }

    internal fun trackAnalyticsEvent(event: BaseEvent, bundle: Bundle = Bundle()) {
        analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
    }

    internal fun checkAutostartRequest(isSmartIntercom: Boolean) {
        // Non-smart intercoms never reach the request-manager query.
        if (!isSmartIntercom) return

        val handler = CoroutineExceptionHandler { _, throwable ->
            Timber.tag(YardIntercomViewModel::class.simpleName.orEmpty()).w(throwable.message ?: String.empty())
        }
        viewModelScope.launch(handler) {
            val needAutostartRequest = actionRequestFeatureApi.requestManager.needAutostartRequest()
            if (needAutostartRequest) {
                navigateToAutostartRequest.call()
            }
        }
    }
}
