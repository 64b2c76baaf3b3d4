/*
 * Declares the data access contract for a camera's new-version record: updateData writes it,
 * deleteVersion removes it and getVersion exposes it as a Flow, while saveVersion chooses between
 * the two writes.
 */
package net.calmelor.feature.yard_data_impl.data.db.dao

import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.yard_data_impl.data.model.CameraNewVersionEntity

interface CameraNewVersionDao {

    suspend fun updateData(data: CameraNewVersionEntity)

    // A null version removes the stored one; otherwise it is written.
    suspend fun saveVersion(camId: String, data: CameraNewVersionEntity?) {
        if (data == null) {
            deleteVersion(camId)
        } else {
            updateData(data)
        }
    }

    fun getVersion(camId: String): Flow<CameraNewVersionEntity?>

    suspend fun deleteVersion(camId: String)
}
