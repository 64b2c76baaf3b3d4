/*
 * Declares the flow of intercom service tiles, whose list may be null.
 */
package net.calmelor.feature.yard_impl.domain.scenario.intercom.services

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.yard_impl.data.model.intercom.YardIntercomService

/**
 * Сценарий базовых действий с сервисами интеркома
 */
interface YardIntercomServicesScenario {

    fun getListOfServices(): Flow<List<YardIntercomService>?>
}
