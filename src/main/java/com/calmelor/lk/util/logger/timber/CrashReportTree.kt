/*
 * Timber tree that sends both log overloads into doLog. For message-only logs it builds an
 * Exception from the message, so doLog always receives a throwable on that path. doLog currently
 * launches an empty coroutine on the IO dispatcher.
 */
package com.calmelor.lk.util.logger.timber

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

@Singleton
class CrashReportTree @Inject constructor() : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // The tag is dropped, and a null throwable is replaced by a new Exception holding the
        // message.
        doLog(priority, t ?: Exception(message), message)
    }

    override fun log(priority: Int, t: Throwable?) {
        // No message is passed here, so doLog's message parameter defaults to null.
        doLog(priority, t)
    }

    private fun doLog(priority: Int, t: Throwable?, message: String? = null) {
        // Nothing is reported yet, the coroutine is empty
        CoroutineScope(Dispatchers.IO).launch {
        }
    }

    /**
     * Returns true if either text contains either of two fixed substrings; a null text counts as
     * no match through the ?: false fallbacks.
     */
    private fun isFilteredMessage(throwableMessage: String?, message: String?): Boolean {
        return (throwableMessage?.contains("net.calmelor.voiplib.linphone.LinphoneManager\$logging")
            ?: false)
                || (message?.contains("net.calmelor.voiplib.linphone.LinphoneManager\$logging")
            ?: false)
                || (throwableMessage?.contains("Value <!DOCTYPE of type java.lang.String cannot be converted to JSONObject")
            ?: false)
                || (message?.contains("Value <!DOCTYPE of type java.lang.String cannot be converted to JSONObject")
            ?: false)
    }

    companion object {
        private const val EXCEPTION_MESSAGE_TRUNCATE_AT_CHARS_COUNT = 2000
        private const val LOG_LEVEL_ERROR = "error"
        private const val LOG_LEVEL_WARN = "warning"
    }
}
