/*
 * Implements StreetsDaoApi by handing each call straight to the Room StreetsDao, so callers depend
 * only on the API interface. The class is annotated @StreetsFeature.
 */
package net.calmelor.feature.streets_impl.database

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.streets_api.StreetsDaoApi
import net.calmelor.feature.streets_api.data.CameraGroup
import net.calmelor.feature.streets_api.data.SelfCameraGroup
import net.calmelor.feature.streets_impl.di.StreetsFeature

@StreetsFeature
class StreetsDaoApiImpl @Inject constructor(
    private val dao: StreetsDao
) : StreetsDaoApi {
    /**
     * Emits null while the query matches no row.
     */
    override fun getLiveGroup(groupId: String): Flow<CameraGroup?> =
        dao.getLiveGroup(groupId)

    /**
     * A group whose key is already stored replaces that row.
     */
    override suspend fun insertGroup(group: CameraGroup) {
        dao.insertGroup(group)
    }

    override fun getSelfCamsWithGroup(): Flow<List<SelfCameraGroup>> =
        dao.getSelfCamsWithGroup()

    /**
     * Stored self groups are deleted before this list is inserted.
     */
    override suspend fun insertSelfCamsWithGroup(list: List<SelfCameraGroup>) {
        dao.insertSelfCamsWithGroup(list)
    }
}
