/*
 * Declares two flows: one for the main intercom, which may be null, and one for every other
 * intercom.
 */
package net.calmelor.feature.yard_impl.domain.scenario.intercom.main

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays

/**
 * Сценарий базовых действий с интерком
 */
interface YardIntercomScenario {

    fun getMainIntercom(): Flow<DomofonRelays?>

    fun getIntercomsExcludeMain(): Flow<List<DomofonRelays>>
}
