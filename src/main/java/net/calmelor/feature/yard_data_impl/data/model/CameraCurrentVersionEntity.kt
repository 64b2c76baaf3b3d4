/*
 * Stores each camera's current firmware version as one row in camera_current_version, keyed by
 * camId, and maps between that row and CameraVersion.
 */
package net.calmelor.feature.yard_data_impl.data.model

import androidx.room3.ColumnInfo
import androidx.room3.Entity
import androidx.room3.PrimaryKey
import net.calmelor.feature.yard_data_api.api.model.update_camera.CameraVersion

@Entity(tableName = "camera_current_version")
data class CameraCurrentVersionEntity(
    @PrimaryKey
    val camId: String,
    val id: String,
    val name: String?,
    val description: String?,
    @ColumnInfo(name = "firmware_version")
    val firmwareVersion: String,
    @ColumnInfo(name = "agent_version")
    val agentVersion: String
)

/**
 * camId is not passed on, and the other five fields copy across unchanged.
 */
fun CameraCurrentVersionEntity.toDomainModel(): CameraVersion {
    return CameraVersion(
        id = id,
        name = name,
        description = description,
        firmwareVersion = firmwareVersion,
        agentVersion = agentVersion
    )
}

/**
 * The camera id comes in as a parameter and becomes the primary key, so versions stored for the
 * same camId target the same row.
 */
fun CameraVersion.toCurrentEntity(camId: String): CameraCurrentVersionEntity {
    return CameraCurrentVersionEntity(
        camId = camId,
        id = id,
        name = name,
        description = description,
        firmwareVersion = firmwareVersion,
        agentVersion = agentVersion
    )
}
