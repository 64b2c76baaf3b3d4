/*
 * Generic Room DAO base that gives subclasses replace-on-conflict inserts, updates and deletes for
 * entity T. The two raw-query helpers build whole-table SELECT and DELETE statements from the
 * table name passed to the constructor, so one subclass per table only supplies that name.
 */
package net.calmelor.common.data.cached.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.flow.Flow

@Dao
abstract class BaseDao<T>(private val entityTableName: String) {
    @RawQuery
    abstract fun getEntity(query: SupportSQLiteQuery): Flow<T?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(entities: List<T>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(entity: T)

    @Update
    abstract fun update(entities: List<T>)

    @Update
    abstract fun update(entity: T)

    @Delete
    abstract fun delete(entities: List<T>)

    @Delete
    abstract fun delete(entity: T)

    @RawQuery
    abstract fun delete(query: SupportSQLiteQuery): Int

    /**
     * With no WHERE clause every row matches, and Room maps a single T from the result, so the
     * Flow emits null while the table is empty.
     */
    fun getEntity(): Flow<T?> = getEntity(SimpleSQLiteQuery("SELECT * FROM $entityTableName"))

    fun deleteEntity() {
        // The Int row count returned by the raw delete is discarded here.
        delete(SimpleSQLiteQuery("DELETE FROM $entityTableName"))
    }
}
