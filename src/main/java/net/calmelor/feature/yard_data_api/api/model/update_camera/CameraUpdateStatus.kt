package net.calmelor.feature.yard_data_api.api.model.update_camera

import com.google.gson.annotations.SerializedName

/**
 * Статус обновления камеры
 */
enum class CameraUpdateStatus {
    /**
     * Обновление ожидает загрузки
     */
    @SerializedName("pending")
    PENDING,

    /**
     * Загрузка обновления на камере
     */
    @SerializedName("uploading")
    UPLOADING,

    /**
     * Обновление прошивки
     */
    @SerializedName("upgrading")
    UPGRADING,

    /**
     * Обновление завершено
     */
    @SerializedName("completed")
    COMPLETED,

    /**
     * Обновление не удалось
     */
    @SerializedName("failed")
    FAILED,
}
