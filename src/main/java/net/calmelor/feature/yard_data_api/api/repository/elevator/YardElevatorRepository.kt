/*
 * Exposes elevator data as a nullable Flow, plus a suspend refresh that returns nothing.
 */
package net.calmelor.feature.yard_data_api.api.repository.elevator

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.yard_data_api.api.model.yard.YardElevator

interface YardElevatorRepository {
    fun getYardElevator(): Flow<YardElevator?>

    suspend fun refreshElevator()

}
