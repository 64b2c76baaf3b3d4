/*
 * Holds the state for a housing-services screen: appeal access, company name, debt, appeals list
 * and damages list, each exposed as a read-only StateFlow over a private MutableStateFlow.
 * Construction starts two independent loads, access and company. Only a successful access result
 * whose access allows appeals triggers the debt, appeals and damages loads. Each load runs in its
 * own viewModelScope coroutine, and any exception thrown there is logged as a warning rather than
 * propagated.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.toMutableStateList
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calmelor.extensions.empty

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAccess
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.Debt
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.GetZhkhAccessScenario
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appeallist.GetAppealsUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.damagelist.GetDamagesUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.debt.GetDebtUseCase
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.mappers.AppealUiMapper
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.mappers.DamageUiMapper
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ui_data.AppealUi
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ui_data.DamageUi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState

import timber.log.Timber

class ZhkhViewModelNew @Inject constructor(
    private val getDebtUseCase: GetDebtUseCase,
    private val getAppealsUseCase: GetAppealsUseCase,
    private val getDamagesUseCase: GetDamagesUseCase,
    private val appealsUiMapper: AppealUiMapper,
    private val damageUiMapper: DamageUiMapper,
    private val getZhkhAccessScenario: GetZhkhAccessScenario,
) : ViewModel() {
    /**
     * Stays null until a debt load succeeds with a non-null value, so null also covers access
     * being denied or the load failing.
     */
    private val _debt = MutableStateFlow<Debt?>(null)
    val debt: StateFlow<Debt?> = _debt
    
    /**
     * Starts as Loading. Only a Success or Failure result moves it on, so it stays Loading when
     * appeals are not allowed or there is no internet.
     */
    private val _appeals = MutableStateFlow<UIState<SnapshotStateList<AppealUi>>>(
        UIState.Loading
    )
    val appeals: StateFlow<UIState<SnapshotStateList<AppealUi>>> = _appeals

    /**
     * Starts as an empty list and is replaced only on success, so an empty list can mean not
     * loaded, failed, or truly empty.
     */
    private val _damages = MutableStateFlow<SnapshotStateList<DamageUi>>(mutableStateListOf())
    val damages: StateFlow<SnapshotStateList<DamageUi>> = _damages

    /**
     * Only ever set to Success. Failure, no-internet and null-valued results leave it Loading.
     */
    private val _access = MutableStateFlow<UIState<AppealAccess>>(UIState.Loading)
    val access: StateFlow<UIState<AppealAccess>> = _access

    /**
     * Stays empty until the company lookup succeeds with a non-null value.
     */
    private val _company = MutableStateFlow(String.empty())
    val company: StateFlow<String> = _company

    /**
     * Both loads are launched at once, so neither waits for the other to finish.
     */
    init {
        loadAccess()
        loadCompany()
    }

    /**
     * The handler only logs, so a thrown error leaves the company value unchanged.
     */
    private fun loadCompany() = viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable ->
            Timber.tag(ZhkhViewModelNew::class.simpleName ?: "").w(throwable.message ?: String.empty())
        }
    ) {
        when (val result = getZhkhAccessScenario.getCompany()) {
            is Result.Success -> result.value?.let { company ->
                _company.emit(company.name)
            }
            else -> Unit
        }
    }

    /**
     * Can be called again to reload. The nested loads are launched in viewModelScope rather than
     * inside this coroutine, so they run independently of it and of each other.
     */
    internal fun loadAccess(showLoading: Boolean = true) = viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable ->
            Timber.tag(ZhkhViewModelNew::class.simpleName ?: "").w(throwable.message ?: String.empty())
        }
    ) {
        // A Success holding a null value emits nothing and starts no other load.
        when (val result = getZhkhAccessScenario.getAppealAccess()) {
            is Result.Success -> result.value?.let { access ->
                _access.emit(UIState.Success(access))

                // The remaining sections are only loaded when appeals are allowed
                if (access.canAppeal) {
                    loadDebt()
                    loadAppealsList()
                    loadDamages()
                }
            }
            else -> Unit
        }
    }

    private fun loadDamages() = viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable ->
            Timber.tag(ZhkhViewModelNew::class.simpleName ?: "").w(throwable.message ?: String.empty())
        }
    ) {
        when (val result = getDamagesUseCase()) {
            is Result.Success -> result.value?.let { damages ->
                val damagesUi = damages.map { damage -> damageUiMapper.map(damage) }.toMutableStateList()
                _damages.emit(damagesUi)
            }
            else -> Unit
        }
    }

    private fun loadAppealsList() = viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable ->
            Timber.tag(ZhkhViewModelNew::class.simpleName ?: "").w(throwable.message ?: String.empty())
        }
    ) {
        when (val result = getAppealsUseCase()) {
            is Result.Success -> result.value?.let { appeals ->
                val appealsUi = appeals.map { appeal -> appealsUiMapper.map(appeal) }.toMutableStateList()
                _appeals.emit(UIState.Success(appealsUi))
            }
            is Result.Failure -> _appeals.emit(UIState.Failure(result.errorMessage))
            is Result.NoInternet -> Unit
        }
    }

    private fun loadDebt() = viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable ->
            Timber.tag(ZhkhViewModelNew::class.simpleName ?: "").w(throwable.message ?: String.empty())
        }
    ) {
        // Any non-success result leaves the previous debt value in place.
        when (val result = getDebtUseCase()) {
            is Result.Success -> result.value?.let { debt -> _debt.emit(debt) }
            else -> Unit
        }
    }
}
