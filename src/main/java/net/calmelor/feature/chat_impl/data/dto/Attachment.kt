/*
 * Models a chat file with its display name, url, full path and upload state, built through the
 * Fabric builder. Setters can be chained in any order because build reads the fields only at the
 * end, and any field left unset stays an empty string or UNKNOWN.
 */
package net.calmelor.feature.chat_impl.data.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.calmelor.extensions.empty
import com.calmelor.extensions.lastSubstringWithSeparator

data class Attachment(
    @SerializedName("name")
    var fileName: String = String.empty(),
    @SerializedName("url")
    var url: String = String.empty(),
    @Expose(serialize = false)
    var fullFilename: String,
    @Expose(serialize = false)
    var state: State
) {

    class Fabric {

        companion object {
            private const val FILE_PATH_SEPARATOR = "/"
        }

        private var url = String.empty()
        private var state = State.UNKNOWN
        private var fullFilename = String.empty()
        private var filename = String.empty()

        internal fun setUrl(url: String) = apply {
            this.url = url
        }

        internal fun setState(state: State) = apply {
            this.state = state
        }

        internal fun setFullFilename(fullFilename: String) = apply {
            this.fullFilename = fullFilename
        }

        internal fun setFilename(fileName: String) = apply {
            this.filename = fileName
        }

        /**
         * When fullFilename is non-empty, the name comes from it through
         * lastSubstringWithSeparator with "/", and any value passed to setFilename is ignored.
         * Otherwise setFilename's value is used as is: with an empty fullFilename and filename
         * "a.txt", the name is "a.txt".
         */
        fun build() = Attachment(if (fullFilename.isNotEmpty())
            fullFilename.lastSubstringWithSeparator(FILE_PATH_SEPARATOR)
        else
            filename, url, fullFilename, state)
    }

    enum class State {
        UPLOADING,
        UPLOADED,
        ERROR_UPLOAD,
        UNKNOWN
    }
}
