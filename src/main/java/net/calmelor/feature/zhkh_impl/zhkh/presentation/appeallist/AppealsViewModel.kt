/*
 * Loads the appeal list through GetAppealsUseCase and exposes the outcome as LiveData of UIState.
 * Success and Failure results map to UIState values, NoInternet maps to null, and each one is
 * pushed into a StateFlow that starts as Loading.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appeallist

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import net.calmelor.feature.zhkh_api.data.Appeal
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appeallist.GetAppealsUseCase
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import timber.log.Timber

class AppealsViewModel
    @Inject constructor(
        private val getAppealsUseCase: GetAppealsUseCase,
    ) : ViewModel() {

        // Starts as Loading, so an observer sees the progress state before the first load
        // finishes.
        private val _appeals = MutableStateFlow<UIState<List<Appeal>>?>(UIState.Loading)
        // asLiveData collects the flow only while the LiveData has an active observer.
        val appeals: LiveData<UIState<List<Appeal>>?> = _appeals.asLiveData()

        internal fun loadAppeals() {
            // An exception thrown inside this coroutine is only logged, and nothing is emitted, so
            // the previous state, Loading on first load, stays in place.
            viewModelScope.launch(
                CoroutineExceptionHandler { _, _ ->
                    Timber.tag(AppealsViewModel::class.simpleName.orEmpty())
                        .w("Error on loading appeals")
                },
            ) {
                val response = getAppealsUseCase.invoke()
                val uiState =
                    when (response) {
                        is Result.Success -> {
                            UIState.Success(response.value)
                        }

                        is Result.Failure -> {
                            UIState.Failure(response.errorMessage)
                        }

                        // a null state is skipped by the observer
                        is Result.NoInternet -> {
                            // Null is emitted here, and the fragment ignores it.
                            null
                        }
                    }
                // StateFlow keeps only the latest value and drops an emission equal to the current
                // one.
                _appeals.emit(value = uiState)
            }
        }
    }
