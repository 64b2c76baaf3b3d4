package net.calmelor.feature.yard_impl.data.model.home_cameras

import com.google.gson.annotations.SerializedName

/**
 * Результат выполнения операции по WebSocket
 *
 *
 * [STREAM_EXISTS] Управляемый поток существует
 * [WAITING_SETUP] Камера начала процесс запуска
 * [NOT_FOUND] Камера или ее поток не найдены
 * [FORCE_STOPPED] Поток принудительно остановлен
 * [UNKNOWN] Неопознанный статус камеры.
 */
enum class HomeCameraWSResult {
    /**
     * Gson matches these lowercase strings; a string not listed here deserializes to null, not
     * UNKNOWN.
     */
    @SerializedName("stream_exists")
    STREAM_EXISTS,

    @SerializedName("waiting_setup")
    WAITING_SETUP,

    @SerializedName("not_found")
    NOT_FOUND,

    @SerializedName("force_stopped")
    FORCE_STOPPED,

    @SerializedName("unknown")
    UNKNOWN
}
