/*
 * Backs the synchronization screen: checkToken collects the token-validation flow into a LiveData,
 * and the launch fragment is chosen once at construction. animationState starts false and turns
 * true once onAnimationEnd is called, and it is never reset. Analytics events are forwarded to the
 * injected API.
 */
package net.calmelor.feature.synchronization_impl.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.getImmutable
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.Event
import net.calmelor.feature.synchronization_impl.domain.usecases.GetLaunchScreenUseCase
import net.calmelor.feature.synchronization_impl.domain.usecases.ValidationTokenUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import timber.log.Timber

internal class SynchronizationViewModel @Inject constructor(
    private val validationTokenUseCase: ValidationTokenUseCase,
    private val analytics: Provider<AnalyticsApi>,
    private val getLaunchScreenUseCase: GetLaunchScreenUseCase,
    private val remoteConfigManager: RemoteSettingsConfigManager
) : ViewModel() {

    private val _checkToken = MutableLiveData<Result<String>>()

    /**
     * Result of token checking.
     * */
    val checkToken: LiveData<Result<String>> get() = _checkToken.getImmutable()

    /**
     * Evaluated once at construction, so every read returns the same fragment instance.
     */
    val launchScreen: Fragment = getLaunchScreenUseCase()

    /**
     * Custom getter, so remote settings are queried again on every read rather than cached.
     */
    val splashScreenAnimation: String? get() = remoteConfigManager.getSplashAnimation()

    private val _animationState = MutableLiveData(false)

    val animationState get() = _animationState.getImmutable()

    internal fun checkToken() {
        // Failures in the token flow are logged as warnings instead of crashing; a null class name
        // or message falls back to an empty string.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.tag(SynchronizationViewModel::class.simpleName ?: "").w(throwable.message ?: String.empty())
        }
        viewModelScope.launch(EmptyCoroutineContext + exceptionHandler) {
            validationTokenUseCase().collect {
                // postValue may be called off the main thread; values posted faster than the main
                // thread dispatches collapse to the latest one.
                _checkToken.postValue(it)
            }
        }
    }

    internal fun trackEvent(event: Event) {
        analytics.get().trackApi().trackEvent(event)
    }

    fun onAnimationEnd() {
        _animationState.postValue(true)
    }
}
