/*
 * Declares storage for camera groups keyed by groupId and for self-camera group lists, with
 * suspend writes and Flow-based reads.
 */
package net.calmelor.feature.streets_api

import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.streets_api.data.CameraGroup
import net.calmelor.feature.streets_api.data.SelfCameraGroup

interface StreetsDaoApi {

    suspend fun insertGroup(group: CameraGroup)
    /**
     * The Flow element is nullable, so collectors must handle a null group.
     */
    fun getLiveGroup(groupId: String): Flow<CameraGroup?>

    suspend fun insertSelfCamsWithGroup(list: List<SelfCameraGroup>)
    fun getSelfCamsWithGroup(): Flow<List<SelfCameraGroup>>

}
