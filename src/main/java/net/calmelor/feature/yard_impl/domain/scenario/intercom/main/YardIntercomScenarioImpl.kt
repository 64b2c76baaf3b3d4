/*
 * Implements YardIntercomScenario by passing each method straight to its injected use case. Each
 * method returns whatever flow that use case returns, with no mapping or stored state.
 */
package net.calmelor.feature.yard_impl.domain.scenario.intercom.main

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getintercomsexcludemain.GetIntercomsExcludeMainUseCase
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getmainintercom.GetMainIntercomUseCase

class YardIntercomScenarioImpl @Inject constructor(
    private val mainIntercomUseCase: GetMainIntercomUseCase,
    private val intercomsExcludeMainUseCase: GetIntercomsExcludeMainUseCase
) : YardIntercomScenario {

    override fun getMainIntercom(): Flow<DomofonRelays?> = mainIntercomUseCase()

    override fun getIntercomsExcludeMain(): Flow<List<DomofonRelays>> = intercomsExcludeMainUseCase()
}
