/*
 * Exposes two streams to YardElevatorFragment and converts each Flow to LiveData. The elevator
 * stream comes from the repository of YardDataFeatureApi. Service availability comes from
 * YardServicesAccessScenario for the ELEVATOR blocking type. Both are built once, when the
 * ViewModel is constructed.
 */
package net.calmelor.feature.yard_impl.presentation.elevator

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.enums.YardBlockingType
import net.calmelor.feature.yard_data_api.api.model.yard.YardElevator
import net.calmelor.feature.yard_impl.data.model.YardServicesAvailability
import net.calmelor.feature.yard_impl.domain.scenario.auth.servicesaccess.YardServicesAccessScenario

/**
 * ViewModel виджета, содержащего данные о лифте
 */
internal class YardElevatorViewModel @Inject constructor(
    yardDataFeatureApi: YardDataFeatureApi,
    servicesAccessScenario: YardServicesAccessScenario,
) : ViewModel() {

    /**
     * The Flow is collected on Dispatchers.IO, and only while the LiveData has active observers.
     */
    val yardElevator: LiveData<YardElevator?> = yardDataFeatureApi.yardElevatorRepository()
        .getYardElevator()
        .asLiveData(Dispatchers.IO)

    /**
     * No context is passed, so asLiveData collects on its default main dispatcher. The type is
     * fixed to ELEVATOR, so only blocking for this service affects the card.
     */
    val serviceAvailability: LiveData<YardServicesAvailability?> = servicesAccessScenario
        .getServiceAvailability(YardBlockingType.ELEVATOR)
        .asLiveData()
}
