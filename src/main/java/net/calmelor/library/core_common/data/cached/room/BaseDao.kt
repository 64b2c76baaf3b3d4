/*
 * Abstract DAO over one table whose name is fixed at construction: subclasses provide insert,
 * update, delete and a flow of entities for any query, and the two concrete helpers turn that name
 * into whole-table SELECT and DELETE statements.
 */
package net.calmelor.library.core_common.data.cached.room

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.flow.Flow

@Deprecated("")
abstract class BaseDao<T>(
    private val entityTableName: String,
) {
    abstract fun insert(entity: T)

    abstract fun insert(entities: List<T>)

    abstract fun update(entity: T)

    abstract fun update(entities: List<T>)

    abstract fun delete(entity: T)

    abstract fun delete(entities: List<T>)

    abstract fun delete(query: SupportSQLiteQuery)

    abstract fun getEntity(query: SupportSQLiteQuery): Flow<T>

    fun getEntity(): Flow<T> {
        // The table name is pasted into the SQL text, so it must be a valid bare table name.
        return getEntity(SimpleSQLiteQuery("SELECT * FROM $entityTableName"))
    }

    fun deleteEntity() {
        delete(SimpleSQLiteQuery("DELETE FROM $entityTableName"))
    }
}
