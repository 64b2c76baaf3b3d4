/*
 * Loads garbage appeals and exposes them to the screen as UIState LiveData, and sends open-event
 * and screen analytics once when the ViewModel is created. loadGarbageAppeals posts Loading, runs
 * the use case in viewModelScope, and maps each Result variant to a Success or Failure state.
 */
package net.calmelor.feature.zhkh_impl.garbage.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.getImmutable
import net.calmelor.feature.zhkh_impl.analytics.AnalyticsEvent
import net.calmelor.feature.zhkh_impl.analytics.ScreenEvent
import net.calmelor.feature.zhkh_impl.garbage.data.GarbageAppealUI
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.GetGarbageAppealListUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class GarbageViewModel @Inject constructor(
    private val getGarbageAppealListUseCase: GetGarbageAppealListUseCase,
    private val analytics: Provider<AnalyticsApi>,
) : ViewModel() {

  /**
   * The mutable backing state is written only here; observers read it through garbageAppeals.
   */
  private val _garbageAppeals = MutableLiveData<UIState<List<GarbageAppealUI>>>()
  val garbageAppeals: LiveData<UIState<List<GarbageAppealUI>>>
    get() = _garbageAppeals.getImmutable()

  init {
    analytics.get().trackApi().trackEvent(AnalyticsEvent.GARBAGE_OPEN_GARBAGE_SCREEN)

    // Exceptions from the screen-tracking coroutine are logged as warnings tagged with the class
    // name instead of being rethrown.
    val errorHandler = CoroutineExceptionHandler { _, throwable ->
      Timber.tag(GarbageViewModel::class.simpleName.orEmpty()).w(throwable.message ?: String.empty())
    }

    viewModelScope.launch(errorHandler) {
      analytics.get().trackApi().trackScreen(ScreenEvent.GARBAGE)
    }
  }

  internal fun loadGarbageAppeals() {
    // postValue is used, so this can be called from any thread, and the value reaches observers on
    // the main thread.
    _garbageAppeals.postValue(UIState.Loading)
    viewModelScope.launch {
      // NoInternet posts a Failure with an empty message, so the state leaves Loading.
      when (val result = getGarbageAppealListUseCase()) {
        is Result.Success -> _garbageAppeals.postValue(UIState.Success(result.value))
        is Result.Failure -> _garbageAppeals.postValue(UIState.Failure(result.errorMessage))
        is Result.NoInternet -> _garbageAppeals.postValue(UIState.Failure(String.empty()))
      }
    }
  }
}
