/*
 * Turns an appeal attachment job (appeal id, incident id, attachment list) into WorkManager Data
 * and back. The whole job is one JSON string under a single key. createData and getData are a
 * matched pair, so both sides must use the same key and class.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.worker

import androidx.work.Data
import androidx.work.workDataOf

import com.google.gson.Gson

import net.calmelor.feature.zhkh_api.data.AppealAttachment
import net.calmelor.library.core_common.utils.toJson

import timber.log.Timber

/**
 * Хэлпер для создания [Data]
 */
class AppealAttachmentUploadDataProvider {

    /**
     * Создаёт [Data] с набором файлов обращения
     */
    internal fun createData(appealId: Long, incidentId: Long, attachments: List<AppealAttachment>): Data {
        val buildData = workDataOf(
            ATTACHMENTS to toJson(AppealAttachmentsWorkerData(appealId, incidentId, attachments))
        )

        return buildData
    }

    /**
     * Получение набора файлов для отправки обращений в экземпляре воркера
     */
    fun getData(data: Data): AppealAttachmentsWorkerData? {
        return try {
            // An absent key returns null without logging.
            data.getString(ATTACHMENTS)?.let {
                Gson().fromJson(it, AppealAttachmentsWorkerData::class.java)
            }
        } catch (e: Exception) {
            // Any parse error is logged with the raw string and turns into null, so the worker
            // fails instead of crashing.
            Timber.tag("Deserialization")
                .w(
                    e,
                    "Error on deserialization string: %s to object of %s",
                    data.getString(ATTACHMENTS),
                    "AppealAttachmentsWorkerData"
                )
            null
        }
    }

    companion object {
        /**
         * The only key used for both writing and reading.
         */
        private const val ATTACHMENTS = "attachments"
    }
}
