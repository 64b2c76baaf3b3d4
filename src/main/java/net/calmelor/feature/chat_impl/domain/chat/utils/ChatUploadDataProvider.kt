/*
 * Packs chat upload objects into WorkManager Data and reads them back, storing each one as a
 * single JSON string under a fixed key. Input and output both carry MessageWithAttachments under
 * separate keys, and progress carries one Attachment. A reader must use the same key as the
 * writer, or getData finds nothing and returns null.
 */
package net.calmelor.feature.chat_impl.domain.chat.utils

import androidx.work.Data
import androidx.work.workDataOf

import com.google.gson.Gson

import net.calmelor.feature.chat_impl.data.dto.Attachment
import net.calmelor.feature.chat_impl.data.dto.MessageWithAttachments
import net.calmelor.library.core_common.utils.toJson

import timber.log.Timber

internal class ChatUploadDataProvider {

    private fun createData(
        key: String,
        data: Any
    ): Data {
        // The whole object becomes one JSON string, so the resulting Data holds exactly one string
        // entry under the given key.
        val json = toJson(data)
        val keyValue = key to json

        return workDataOf(keyValue)
    }

    /**
     * Returns null when the key is absent or Gson cannot build a T from the string. A parse error
     * is logged under the Deserialization tag rather than thrown.
     */
    private inline fun <reified T> getData(key: String, data: Data): T? {
        val json = data.getString(key) ?: return null

        return try {
            val gson = Gson()
            // Because the function is inline and T is reified, T::class.java is resolved at each
            // call site. For example, getInputData asks Gson for a MessageWithAttachments.
            gson.fromJson(json, T::class.java)
        } catch (ex: Exception) {
            Timber.tag("Deserialization")
                .w(ex, "Error on deserialization string: %s to object of %s", json, T::class.java.simpleName)
            null
        }
    }

    internal fun createProgressData(attachment: Attachment): Data {
        return createData(PROGRESS_DATA, attachment)
    }

    internal fun createOutputData(messageWithAttachments: MessageWithAttachments): Data {
        return createData(OUTPUT_DATA, messageWithAttachments)
    }

    internal fun createInputData(messageWithAttachments: MessageWithAttachments): Data {
        return createData(INPUT_DATA, messageWithAttachments)
    }

    fun getOutputData(data: Data): MessageWithAttachments? =
        getData<MessageWithAttachments>(OUTPUT_DATA, data)

    fun getInputData(data: Data): MessageWithAttachments? =
        getData<MessageWithAttachments>(INPUT_DATA, data)

    /**
     * These keys are public so other classes that build or read this Data can use the same names.
     */
    companion object {

        const val PROGRESS_DATA = "progress_data"
        const val INPUT_DATA = "input_data"
        const val OUTPUT_DATA = "output_data"
    }
}
