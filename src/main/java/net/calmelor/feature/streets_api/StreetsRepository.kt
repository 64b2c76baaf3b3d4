/*
 * Declares two suspend ways to get a CameraGroup by id; only syncListOfStreets may return null.
 */
package net.calmelor.feature.streets_api

import net.calmelor.feature.streets_api.data.CameraGroup

interface StreetsRepository {

    suspend fun loadListOfStreets(groupId: String): CameraGroup
    suspend fun syncListOfStreets(groupId: String): CameraGroup?

}
