/*
 * Gives the screen of available tariffs two UI state streams: the active tariff info and the list
 * of tariffs on offer. Each flow is wrapped once, when the view model is built, and turned into
 * LiveData, so collection follows the LiveData's active observers.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.change

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import net.calmelor.feature.tariffs_impl.data.wrappers.ActiveTariffInfoUIWrapper
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffUIWrapper
import net.calmelor.feature.tariffs_impl.domain.scenario.GetActiveTariffsInfoScenario
import net.calmelor.feature.tariffs_impl.domain.usecases.GetTariffsUnlimUseCase
import net.calmelor.library.core_common.models.UIState
import timber.log.Timber

class AvailableTariffsViewModel @Inject constructor(
  getActiveTariffsInfoScenario: GetActiveTariffsInfoScenario,
  getTariffsUnlimUseCase: GetTariffsUnlimUseCase
) : ViewModel() {

  val activeTariffsInfo: LiveData<UIState<ActiveTariffInfoUIWrapper>> = getActiveTariffsInfoScenario.getActiveTariffInfo()
    .catch {
      Timber.w(it, "Error on loading content of active tariffs")
      emit(UIState.Failure())
    }
    .asLiveData()

  val availableTariffs: LiveData<UIState<List<TariffUIWrapper>>> = getTariffsUnlimUseCase()
    .catch {
      Timber.w(it, "Error on loading available tariffs")
      emit(UIState.Failure())
    }
    .asLiveData()
}
