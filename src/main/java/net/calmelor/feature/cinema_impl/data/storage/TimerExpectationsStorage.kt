package net.calmelor.feature.cinema_impl.data.storage

import android.content.Context
import java.util.Calendar
import javax.inject.Inject

class TimerExpectationsStorage @Inject constructor(
    context: Context
) {
    private val storage = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
    /**
     * Every write reuses this one editor, and clear() wipes the whole file.
     */
    private val editor = storage.edit()

    // Stores the absolute moment (now + time) at which the wait ends
    fun saveTime(time: Long?) {
        time?.let {
            // Example: time 60000 saved at clock 1000 stores 61000.
            editor.putLong(TIME_KEY, it + Calendar.getInstance().timeInMillis).apply()
        } ?: editor.clear().apply()
    }

    fun clear() {
        editor.clear().apply()
    }

    // Returns the remaining wait time, or null if none is stored or it has passed
    fun getTime(): Long? {
        val savedTime = storage.getLong(TIME_KEY, EMPTY_TIME)
        // 0 means nothing is stored.
        if (savedTime == EMPTY_TIME) {
            return null
        }

        val result = savedTime - Calendar.getInstance().timeInMillis
        // Once the saved moment has passed this returns null, but the entry stays stored.
        return if (result <= 0) null else result
    }

    companion object {
        private const val NAME = "timer expectations storage"
        private const val TIME_KEY = "time key"
        private const val EMPTY_TIME = 0L
    }
}
