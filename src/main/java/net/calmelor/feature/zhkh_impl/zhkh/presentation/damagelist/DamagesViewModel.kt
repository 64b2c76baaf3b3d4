/*
 * Loads the damage list once, when the view model is created, and splits it into two observable UI
 * states: damages of other types and damages whose type id equals the notification constant. Both
 * flows start in Loading, and every outcome updates both of them together.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.damagelist

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.Damage
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.damagelist.GetDamagesUseCase
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState

internal class DamagesViewModel @Inject constructor(
        private val getDamagesUseCase: GetDamagesUseCase
) : ViewModel() {

    /**
     * Starts as Loading, and observers read it only through the LiveData below.
     */
    private var _damages = MutableStateFlow<UIState<List<Damage>>>(UIState.Loading)
    val damages: LiveData<UIState<List<Damage>>> = _damages.asLiveData()

    private var _edds = MutableStateFlow<UIState<List<Damage>>>(UIState.Loading)
    val edds: LiveData<UIState<List<Damage>>> = _edds.asLiveData()

    init {
        // The use case runs on the IO dispatcher within viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            loadDamages()
        }
    }

    private suspend fun loadDamages() =
            getDamagesUseCase().apply {
                if (this is Result.Success) {
                    // A Success with a null value emits nothing, so both states stay Loading.
                    value?.let { doOnSuccessDamages(it) }
                }
                if (this is Result.Failure) {
                    doOnFailureDamages(errorMessage)
                }
            }

    /**
     * The two filters split the list with no overlap: type ids 1, 4, 2 give damages [1, 2] and
     * edds [4].
     */
    private suspend fun doOnSuccessDamages(damages: List<Damage>) {
        _damages.emit(
                UIState.Success(
                        damages.filter { it.type.id != DAMAGE_TYPE_EDDS_NOTIFICATION }
                )
        )
        _edds.emit(
                UIState.Success(
                        damages.filter { it.type.id == DAMAGE_TYPE_EDDS_NOTIFICATION }
                )
        )
    }

    /**
     * Both states get the same message, so neither stays Loading.
     */
    private suspend fun doOnFailureDamages(errorMessage: String?) {
        _damages.emit(UIState.Failure(errorMessage))
        _edds.emit(UIState.Failure(errorMessage))
    }

    private companion object {

        /**
         * The type id that sends a damage to edds instead of damages.
         */
        const val DAMAGE_TYPE_EDDS_NOTIFICATION = 4

    }
}
