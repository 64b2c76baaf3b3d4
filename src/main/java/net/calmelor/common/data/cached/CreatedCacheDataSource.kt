/*
 * Keeps one creation timestamp per preferences file. update stamps the current epoch milliseconds
 * under a fixed key and createdAt reads it back, returning -1 before the first update or after
 * clear.
 */
package net.calmelor.common.data.cached

import android.content.Context
import androidx.core.content.edit

interface CreatedCacheDataSource {

    fun createdAt(): Long

    fun update()

    fun clear()

    open class Base(
        context: Context,
        namePrefs: String,
    ) : CreatedCacheDataSource {

        private val preferences = context.getSharedPreferences(namePrefs, Context.MODE_PRIVATE)

        private val key = "created_time"

        override fun createdAt(): Long {
            return preferences.getLong(key, -1L)
        }

        override fun update() {
            preferences.edit {
                putLong(key, System.currentTimeMillis())
            }
        }

        // Empties the whole preferences file, not just the timestamp.
        override fun clear() {
            preferences.edit {
                clear()
            }
        }
    }
}
