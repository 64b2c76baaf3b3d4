/*
 * Loads the debt through GetDebtUseCase and exposes the outcome to DebtFragment as a LiveData of
 * UI states.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.debt

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import javax.inject.Inject
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.Debt
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.debt.GetDebtUseCase
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState

class DebtViewModel @Inject constructor(
    private val getDebtUseCase: GetDebtUseCase,
) : ViewModel() {

    /**
     * The liveData block starts when first observed. Once it has finished, the emitted value is
     * kept in the view model, so a recreated view gets it without another load.
     */
    val debt: LiveData<UIState<Debt>?> = liveData {
        emit(loadDebt())
    }

    /**
     * Maps each Result case to a UI state. NoInternet becomes null, which the fragment's observer
     * ignores.
     */
    private suspend fun loadDebt(): UIState<Debt>? {
        return getDebtUseCase().let { result ->
            when (result) {
                is Result.Success -> UIState.Success(result.value)
                is Result.Failure -> UIState.Failure(result.errorMessage)
                is Result.NoInternet -> null
            }
        }
    }

}
