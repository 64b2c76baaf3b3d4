/*
 * Builds the planning info rows for a screen. The selected services are read once when the view
 * model is created. Each setPlanningInfo call combines them, their order summary from
 * OrderUiMapper and the given planning into rows published through planningInfo.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import net.calmelor.feature.promotions_api.data.Planning
import net.calmelor.feature.promotions_impl.data.SelectedService
import net.calmelor.feature.promotions_impl.domain.processing.GetSelectedServiceUseCase
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.OrderUiMapper
import net.calmelor.feature.promotions_impl.presenter.processing.pages.info.adapter.items.PlanningInfo
import net.calmelor.feature.promotions_impl.presenter.processing.pages.info.adapter.items.PlanningInfoSources
import net.calmelor.feature.promotions_impl.presenter.processing.pages.info.adapter.mapper.PlanningInfoMapper

internal class PlanningViewModel @Inject constructor(
    private val planningInfoMapper: PlanningInfoMapper,
    private val selectedServiceUseCase: GetSelectedServiceUseCase,
    private val orderUiMapper: OrderUiMapper,
) : ViewModel() {

    private val _planningInfo = MutableLiveData<List<PlanningInfo>>()
    val planningInfo: LiveData<List<PlanningInfo>>
        get() = _planningInfo

    /**
     * Read once at construction, so every later setPlanningInfo call reuses this value rather than
     * asking the use case again.
     */
    private val services: SelectedService = selectedServiceUseCase()

    fun setPlanningInfo(planning: Planning) {
        // postValue may be called from any thread. If several posts happen before the main thread
        // dispatches, observers see only the last list.
        _planningInfo.postValue(
            planningInfoMapper.map(
                PlanningInfoSources(
                    planning = planning,
                    services = services,
                    orderInfo = orderUiMapper.map(services),
                )
            )
        )
    }
}
