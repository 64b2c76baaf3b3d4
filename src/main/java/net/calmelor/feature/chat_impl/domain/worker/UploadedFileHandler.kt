package net.calmelor.feature.chat_impl.domain.worker

/**
 * Интерфейс для загруженного файла
 */
interface UploadedFileHandler {
    /**
     * Имя файла
     */
    val name: String

    /**
     * Ссылка на загруженный файл
     */
    val link: String
}
