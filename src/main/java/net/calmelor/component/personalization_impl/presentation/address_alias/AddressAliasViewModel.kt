/*
 * Holds the state behind the address alias sheet: getAlias loads the current alias for a user into
 * a state flow, and setAddressAlias sends a new alias for that same user and reports the outcome
 * through two callbacks. getAlias stores the user id and setAddressAlias reuses it, so getAlias
 * must run first. Both coroutines run in the view model scope with a handler that logs failures.
 */
package net.calmelor.component.personalization_impl.presentation.address_alias

import android.os.Bundle
import androidx.core.bundle.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.component.personalization_api.data.AddressAliasBody
import net.calmelor.component.personalization_impl.domain.usecases.get_current_alias.GetCurrentAliasByUserIdUseCase
import net.calmelor.component.personalization_impl.domain.usecases.set_api_alias.SetApiAliasUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import timber.log.Timber

internal class AddressAliasViewModel @Inject constructor(
    private val getCurrentAliasUseCase: GetCurrentAliasByUserIdUseCase,
    private val setApiAliasUseCase: SetApiAliasUseCase,
    private val analyticsApi: Provider<AnalyticsApi>,
) : ViewModel() {

    /**
     * Stays -1 until getAlias runs, and a body built before then carries -1 as its user id.
     */
    private var userId = -1

    private val _currentAlias = MutableStateFlow<String?>(null)

    val currentAlias: StateFlow<String?> = _currentAlias

    internal fun getAlias(userId: Int) = viewModelScope.launch(loggingExceptionHandler()) {
        this@AddressAliasViewModel.userId = userId
        _currentAlias.emit(getCurrentAliasUseCase(userId))
    }

    /**
     * These do nothing by default, so the view must assign them before a save finishes or the
     * outcome is lost.
     */
    internal var onChangeAliasSuccess: () -> Unit = {}
    internal var onChangeAliasError: () -> Unit = {}

    /**
     * If the call throws, the handler logs the exception and neither callback runs.
     */
    internal fun setAddressAlias(newAlias: String) = viewModelScope.launch(loggingExceptionHandler()) {
        val result = setApiAliasUseCase(AddressAliasBody(userId, newAlias))
        when (result) {
            is Result.Success -> {
                onChangeAliasSuccess()
            }
            is Result.Failure -> {
                onChangeAliasError()
            }
            is Result.NoInternet -> {
                onChangeAliasError()
            }
        }
    }

    /** Logs uncaught coroutine failures as warnings instead of crashing. */
    private fun loggingExceptionHandler() = CoroutineExceptionHandler { _, exception ->
        Timber.tag(AddressAliasViewModel::class.simpleName ?: "").w(exception.message ?: String.empty())
    }

    internal fun trackEvent(event: BaseEvent, params: Bundle = bundleOf()) {
        analyticsApi.get().trackApi().trackAnalyticsEvent(event, params)
    }
}
