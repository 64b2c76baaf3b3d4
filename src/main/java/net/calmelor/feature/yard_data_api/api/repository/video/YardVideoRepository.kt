/*
 * Declares Flow streams of nullable camera groups alongside suspend refresh calls; the refresh
 * methods return Unit, so they hand back no data themselves.
 */
package net.calmelor.feature.yard_data_api.api.repository.video

import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.streets_api.data.CameraGroup
import net.calmelor.feature.streets_api.data.SelfCameraGroup
import net.calmelor.feature.yard_data_api.api.model.yard.YardVideoListGroup

interface YardVideoRepository {
    fun getCamsListWithGroup(): Flow<List<SelfCameraGroup>?>
    fun getVideoGroup(group: YardVideoListGroup): Flow<CameraGroup?>
    suspend fun refreshCamsListWithGroup()
    suspend fun refreshVideoGroups()
}
