/*
 * Converts upload parameters to and from WorkManager input Data. The ticket id and paths are
 * stored as one JSON string under a single key, so the uploader and the worker must both go
 * through this class to agree on that key and format.
 */
package net.calmelor.feature.tech_support_impl.domain.worker

import androidx.work.Data
import androidx.work.workDataOf

import com.google.gson.Gson

import net.calmelor.feature.tech_support_impl.data.dto.TechSupportUploadFilesWorkerData
import net.calmelor.library.core_common.utils.toJson

import timber.log.Timber

internal class TechSupportUploadFilesDataProvider {

    internal fun createData(ticketId: Int, attachments: List<String>): Data {
        // The whole payload travels as one string value, so all of it counts against WorkManager's
        // Data size limit.
        return workDataOf(ATTACHMENTS to toJson(TechSupportUploadFilesWorkerData(ticketId, attachments)))
    }

    internal fun getData(data: Data): TechSupportUploadFilesWorkerData? {
        // Yields null when the key is absent, and yields null again below when parsing throws; the
        // worker treats both cases as failure.
        return data.getString(ATTACHMENTS)?.let {
            try {
                Gson().fromJson(it, TechSupportUploadFilesWorkerData::class.java)
            } catch (e: Exception) {
                Timber.tag("Deserialization").w(
                    e,
                    "Error on deserialization string: %s to object of %s",
                    it,
                    "TechSupportUploadFilesWorkerData"
                )
                null
            }
        }
    }

    private companion object {
        const val ATTACHMENTS = "ticket_attachments"
    }
}
