/*
 * Identifies a day by a display name and the epoch milliseconds of its local midnight, and carries
 * a visibility flag as a StateFlow. Every constructed key is recorded in a companion set, and
 * create hands back an already recorded key with the same display name until forgetKeys clears the
 * set.
 */
package net.calmelor.skyplayer.models

import com.calmelor.extensions.getStringDate
import java.util.Date
import kotlin.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime
import kotlin.jvm.JvmStatic

data class DailyKey(
    val displayName: String,
    val timestampValue: Long
) {
    /**
     * This is not a constructor property, so it stays out of equals, hashCode and copy, and a copy
     * starts visible.
     */
    private val _isVisible = MutableStateFlow(true)
    val isVisible: StateFlow<Boolean>
        get() = _isVisible

    suspend fun changeVisibility(isVisible: Boolean) {
        _isVisible.emit(isVisible)
    }

    init {
        // This also runs for copy(). Keys that are equal by name and timestamp share one entry in
        // the set.
        knownKeys.add(this)
    }

    companion object {

        // Every key created so far, reused by display name
        @JvmStatic
        private val knownKeys = mutableSetOf<DailyKey>()

        @JvmStatic
        fun forgetKeys() {
            knownKeys.clear()
        }

        @JvmStatic
        fun create(displayName: String, timestampValue: Long): DailyKey {
            val cleanTimestamp = getCleanTimestamp(timestampValue)
            // An existing key is returned as is, so its stored timestamp wins over the one passed
            // in.
            var result = knownKeys.firstOrNull { it.displayName == displayName }
            if (result == null) {
                result = DailyKey(displayName, cleanTimestamp)
            }
            return result
        }

        @JvmStatic
        fun create(timestampValue: Long): DailyKey {
            val cleanTimestamp = getCleanTimestamp(timestampValue)
            val stringDate = getStringDate(Date(cleanTimestamp))!!
            return create(stringDate, cleanTimestamp)
        }

        private fun getCleanTimestamp(timestampValue: Long): Long {
            val timeZone = TimeZone.currentSystemDefault()
            // Truncates to local midnight in the system zone, so 14:30 on a day becomes 00:00 of
            // that day.
            return Instant.fromEpochMilliseconds(timestampValue)
                .toLocalDateTime(timeZone)
                .date
                .atStartOfDayIn(timeZone)
                .toEpochMilliseconds()
        }
    }
}
