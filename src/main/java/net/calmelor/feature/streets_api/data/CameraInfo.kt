package net.calmelor.feature.streets_api.data

import android.content.Context
import android.graphics.Bitmap

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import net.calmelor.feature.streets_api.utils.streetsMarkerColor
import net.calmelor.feature.streets_api.utils.streetsMarkerRes
import net.calmelor.maps.interfaces.MarkerData
import net.calmelor.maps.utils.convertDrawableToBitmap
import net.calmelor.maps.utils.Position

/**
 * Информация об уличной камере
 *
 * @property objectType тип камеры
 * @property camId идентифкатор камеры
 * @property camName название камеры
 * @property hls ссылка на HLS видеопоток
 * @property hlsRealtime ссылка на HLS видеопоток realtime
 * @property streamExists состояние трансляции для камер видеоанализа
 * @property accessInfo информация о доступе к камере
 * @property archiveInfo информация об архиве
 */
data class CameraInfo(
    @SerializedName("OBJECT")
    val objectType: String,

    @SerializedName("ID")
    val camId: String,

    @SerializedName("UUID")
    val camUuid: String?,

    @SerializedName("NAME")
    val camName: String,

    @SerializedName("SHORT_NAME")
    val shortName: String?,

    @SerializedName("PORCH")
    val porch: Int?,

    @SerializedName("HLS")
    val hls: String? = null,

    @SerializedName("REALTIME_HLS")
    val hlsRealtime: String? = null,

    @SerializedName("STREAM_EXISTS")
    val streamExists: Boolean? = null,

    @SerializedName("ACCESS")
    val accessInfo: AccessCams?,

    @SerializedName("ARCHIVE")
    val archiveInfo: ArchiveModel?,

    @SerializedName("SNAPSHOT")
    val snapshot: SnapshotModel,

    @SerializedName("COORDINATES")
    val coordinates: CoordinatesCams?,

    @SerializedName("MEDIA")
    val camsMedia: CamsMedia,

    @SerializedName("SUPPORTED_FEATURES")
    val supportedFeatures: SupportedFeatures? = null,

    @SerializedName("VA_FEATURES")
    val videoAnalyticsFeatures: VideoAnalyticsFeatures? = null

) : MarkerData, Serializable {

    /**
     * ### Описание
     * Определение доступности камеры к просмотру в режиме онлайн.
     *
     * @return true если доступность определить невозможно, или доступ к камере разрешён
     * и получение видеоконтента возможно, иначе false
     */
    val hasLiveAccess: Boolean
        get() = accessInfo?.liveAccess?.accessStatus ?: true

    override fun title(): String = camName

    /**
     * The snippet repeats the title, so both show the camera name.
     */
    override fun snippet(): String = camName

    /**
     * A camera without coordinates is placed at one fixed default point instead of being left off
     * the map, so all such cameras share that spot.
     */
    override fun position(): Position {
        return Position(
            coordinates?.latitude ?: DEFAULT_LATITUDE,
            coordinates?.longitude ?: DEFAULT_LONGITUDE
        )
    }

    /**
     * The marker image depends only on selected. No field of this camera changes its look.
     */
    override fun bitmap(context: Context, selected: Boolean): Bitmap? {
        return convertDrawableToBitmap(
            context,
            streetsMarkerRes,
            streetsMarkerColor,
            selected
        )
    }

    // Камеры сравниваются только по типу, идентификатору и названию
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Objects of any other class are never equal, even if they hold the same values.
        if (javaClass != other?.javaClass) return false

        other as CameraInfo

        if (objectType != other.objectType) return false
        if (camId != other.camId) return false
        if (camName != other.camName) return false

        return true
    }

    /**
     * Uses the same three fields as equals, so equal cameras always hash alike. Change both
     * methods together, or hash-based collections will lose entries.
     */
    override fun hashCode(): Int {
        var result = objectType.hashCode()
        result = 31 * result + camId.hashCode()
        result = 31 * result + camName.hashCode()
        return result
    }

    private companion object {
        private const val DEFAULT_LATITUDE = 55.154
        private const val DEFAULT_LONGITUDE = 61.4291
    }
}
