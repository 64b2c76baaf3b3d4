/*
 * Gives profile-screen view models shared access to analytics, personalization, profile and logout
 * dependencies, and thin wrappers around them. All four dependencies are lateinit and filled by
 * injection, so every wrapper must run only after injection or it throws
 * UninitializedPropertyAccessException. Analytics tracking and contract-change observation run in
 * viewModelScope with a handler that logs failures to Timber, while the other wrappers call the
 * profile manager or logout use case directly.
 */
package net.calmelor.feature.profile_impl.presenter.base

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.component.personalization_api.data.ContractChangeState
import net.calmelor.component.personalization_api.utils.ProfileUtils
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.logout_api.LogoutFeatureApi
import net.calmelor.library.user_session_api.model.authorization.AuthSession
import timber.log.Timber

abstract class BaseProfileViewModel : ViewModel() {
    /**
     * Held as a Provider, so the analytics API is resolved through it on each read of analytics,
     * not at injection.
     */
    @Inject
    lateinit var analyticsApi: Provider<AnalyticsApi>

    @Inject
    lateinit var personalizationFeatureApiInject: PersonalizationFeatureApi

    @Inject
    lateinit var profile: ProfileUtils

    @Inject
    lateinit var logoutFeatureApi: LogoutFeatureApi

    val personalizationFeatureApi: PersonalizationFeatureApi
        get() = personalizationFeatureApiInject
    val hasPersonalization get() = profile.hasPersonalization

    /**
     * Goes through analyticsApi.get() on every access, so a cached TrackApi is never kept here.
     */
    val analytics: TrackApi
        get() = analyticsApi.get().trackApi()

    // Failures are logged and swallowed so analytics never crashes the screen
    internal fun trackAnalytics(
        event: BaseEvent,
        bundle: Bundle? = null
    ): Job = viewModelScope.launch(EmptyCoroutineContext + object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        // Logs only the exception message, or an empty string when it is null, as a warning tagged
        // with the class's simple name.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.tag(BaseProfileViewModel::class.simpleName ?: "").w(exception.message ?: String.empty())
        }
    }) {
        analytics.trackAnalytics(event, bundle)
    }

    /**
     * Unlike trackAnalytics, this runs on the caller's thread with no handler, so any exception
     * reaches the caller.
     */
    internal fun trackAnalyticsEvent(
        event: BaseEvent,
        bundle: Bundle? = null
    ) {
        analytics.trackAnalyticsEvent(event, bundle)
    }

    /**
     * Returns the use case's Job so the caller can wait for or cancel the logout.
     */
    internal fun logout(): Job = logoutFeatureApi.logoutUseCase.invoke()

    /**
     * Looked up on every use, so contract calls always reach the injected API's current
     * profileManager.
     */
    private val profileManager get() = personalizationFeatureApi.profileManager

    internal fun setOnContractChangeListener(onContractChange: (ContractChangeState) -> Unit) {
        // Without personalization no coroutine starts and onContractChange is never called.
        if (hasPersonalization) {
            viewModelScope.launch(EmptyCoroutineContext + object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    Timber.tag(BaseProfileViewModel::class.simpleName ?: "").w(exception.message ?: String.empty())
                }
            }) {
                // Runs until viewModelScope is cancelled or it throws, and a thrown error is only
                // logged.
                profileManager.observeContractChange(onContractChange)
            }
        }
    }

    internal fun setContractChangeAvailable() = profileManager.setContractChangeAvailable()

    /**
     * withToast defaults to true for both overloads, so callers must pass false to change contract
     * silently.
     */
    internal fun changeContract(userId: Int, withToast: Boolean = true) = profileManager.changeContract(userId, withToast)

    internal fun changeContract(authSession: AuthSession, withToast: Boolean = true) = profileManager.changeContract(authSession, withToast)
}
