/*
 * Key-based suspending local storage with Room and SharedPreferences bases. The Room variant
 * ignores the key and keeps one DAO entity plus a separate creation timestamp, which read pairs
 * into a CacheEntry. Preferences opens a private SharedPreferences file by name for its
 * subclasses.
 */
package net.calmelor.common.data

import android.content.Context
import android.content.SharedPreferences

import kotlinx.coroutines.flow.first

import net.calmelor.common.data.cached.CacheEntry
import net.calmelor.common.data.cached.CreatedCacheDataSource
import net.calmelor.common.data.cached.room.BaseDao

@Deprecated("")
interface LocalDataSource<T> {
    suspend fun read(key: String): T?

    suspend fun save(key: String, data: T)

    suspend fun clear(key: String)

    abstract class Room<T>(
        val dao: BaseDao<T>,
        val createdSource: CreatedCacheDataSource
    ) : LocalDataSource<CacheEntry<T>> {
        override suspend fun read(key: String): CacheEntry<T>? {
            // Takes only the first value the DAO flow emits and returns null when that value is
            // null.
            val entity = dao.getEntity().first() ?: return null
            val createdAt = createdSource.createdAt()
            return CacheEntry(key, entity, createdAt)
        }

        override suspend fun save(key: String, data: CacheEntry<T>) {
            dao.update(data.value)
            // The timestamp is refreshed after the entity is written, so createdAt follows the
            // latest save.
            createdSource.update()
        }

        override suspend fun clear(key: String) {
            dao.deleteEntity()
            // Both the entity and its timestamp are cleared, so a later read returns null instead
            // of an entry without data.
            createdSource.clear()
        }
    }

    abstract class Preferences<T>(
        context: Context,
        name: String
    ) : LocalDataSource<T> {
        protected val prefs: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }
}
