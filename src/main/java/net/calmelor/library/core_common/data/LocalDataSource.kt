/*
 * A keyed read, save and clear cache contract with two base implementations. The Room one pairs
 * DAO data with a creation time from a separate source. The preferences one only opens a private
 * SharedPreferences file.
 */
package net.calmelor.library.core_common.data

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.first
import net.calmelor.common.data.cached.CacheEntry
import net.calmelor.common.data.cached.CreatedCacheDataSource
import net.calmelor.library.core_common.data.cached.room.BaseDao

@Deprecated("")
interface LocalDataSource<T> {

    suspend fun read(key: String): T

    suspend fun save(key: String, data: T)

    suspend fun clear(key: String)

    abstract class Room<T>(
        val dao: BaseDao<T>,
        val createdSource: CreatedCacheDataSource
    ) : LocalDataSource<CacheEntry<T>> {
        // The key is ignored; both the DAO entity and the creation-time source are cleared.
        override suspend fun clear(key: String) {
            dao.deleteEntity()
            createdSource.clear()
        }

        override suspend fun read(key: String): CacheEntry<T> {
            // Suspends until the DAO flow emits its first value, then wraps it with the given key
            // and stored creation time.
            return dao.getEntity().first().let {
                CacheEntry(key, it, createdSource.createdAt())
            }
        }

        override suspend fun save(key: String, data: CacheEntry<T>) {
            // Only data.value is written; the entry's own key and timestamp are not stored.
            dao.update(data.value)
            createdSource.update()
        }
    }

    abstract class Preferences<T>(context: Context, name: String) : LocalDataSource<T> {
        protected val prefs: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }
}
