package net.calmelor.skyplayer

/**
 * Производитель ссылок для проигрывания, скриншотов и реплеев.
 *
 * @property  liveUrl          Ccылка на live-видео
 * @property  alternativeLiveUrl   Cсылка на live-видео (альтернативный источник)
 * @property  archiveUrl       Ссылка на архивное видео
 * @property  rtspUrl          RTSP ссылка
 */
interface VideoSource {

    // Ссылка для проигрывания live видео
    val liveUrl: String

    // Ссылка для альтернативного проигрывания live видео
    val alternativeLiveUrl: String

    fun getArchivePositionOffset(unixTime: Long): Long

    /**
     * Получить ссылку на архивное видео.
     * @param startTime начало интервала
     * @param stopTime конец интервала
     * @return ссылка на архивное видео
     */
    fun getArchiveUrl(startTime: Long, stopTime: Long): String

    /**
     * Ссылка на архивное видео
     */
    val archiveUrl: String

    //Ссылка на live rtsp видео
    val rtspUrl: String

    val headers: Map<String, String>
    val snapshotUrl: String?

    val webRtcSocketUrl: String?

    val cameraId: String
        get() = ""
}
