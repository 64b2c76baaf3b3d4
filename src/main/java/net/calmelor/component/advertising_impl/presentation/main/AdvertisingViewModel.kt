/*
 * Loads advertising content for a screen through the use case and publishes its UI mapping as a
 * state flow. It also decides, from remote settings, whether each kind of advertising block may be
 * shown. fetchAdvertising runs in viewModelScope, and only a successful result with a non-null
 * value changes the state. Failures are logged, and no-internet results are ignored, so in both
 * cases the last state stays in place. checkEnabledBlockRC is independent of the state and can be
 * called at any time.
 */
package net.calmelor.component.advertising_impl.presentation.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.calmelor.component.advertising_impl.domain.usecases.GetAdvertisingUseCase
import net.calmelor.component.advertising_impl.presentation.bottom_sheet.block.AdvertisingBottomSheetBlock
import net.calmelor.component.advertising_impl.presentation.on_boarding.block.OnBoardingStoryBlock
import net.calmelor.component.advertising_impl.presentation.running_line.block.RunningLineBlock
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import timber.log.Timber
import javax.inject.Inject

class AdvertisingViewModel @Inject constructor(
    private val getAdvertisingUseCase: GetAdvertisingUseCase,
    private val remoteSettingsConfigManager: RemoteSettingsConfigManager,
) : ViewModel() {
    /**
     * Starts from a default AdvertisingUI, so collectors get a value before any fetch completes.
     */
    private val _advertisingState = MutableStateFlow(AdvertisingUI())
    /**
     * Exposed read-only so that only this view model emits into it.
     */
    internal val advertisingState: StateFlow<AdvertisingUI> = _advertisingState

    /**
     * Each call launches a new coroutine and returns its Job. Overlapping calls can finish in any
     * order, so the last one to succeed wins. Uncaught exceptions reach the handler and are logged
     * as warnings.
     */
    internal fun fetchAdvertising(advertisingScreen: AdvertisingScreen) = viewModelScope.launch(
        CoroutineExceptionHandler { _, t ->
            Timber.tag(AdvertisingViewModel::class.simpleName.orEmpty()).w(t.message ?: String.empty())
        }
    ) {
        when (val result = getAdvertisingUseCase(advertisingScreen)) {
            is Result.Success -> {
                // A success with a null value leaves the previous state untouched.
                result.value?.let { model ->
                    _advertisingState.emit(model.mapToUI())
                }
            }

            is Result.Failure -> {
                // Failure is only logged; the state keeps its last value.
                Timber.tag("AdvertisingViewModel")
                    .e("fetchAdvertising with error: ${result.errorMessage}")
            }

            // No-internet results are dropped without logging.
            Result.NoInternet -> Unit
        }
    }

    /**
     * Block types not listed here default to enabled.
     */
    internal fun checkEnabledBlockRC(block: AdvertisingBlock): Boolean {
        return when (block) {
            is RunningLineBlock -> remoteSettingsConfigManager.getShowRunningLine()
            is AdvertisingBottomSheetBlock -> remoteSettingsConfigManager.getShowAdvertisingBottomSheet()
            is OnBoardingStoryBlock -> remoteSettingsConfigManager.getShowAdvertisingOnBoarding()
            else -> true
        }
    }
}
