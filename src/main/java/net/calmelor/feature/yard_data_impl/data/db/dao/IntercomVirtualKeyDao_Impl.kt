/*
 * Implements IntercomVirtualKeyDao on top of the RoomDatabase given to the constructor. It writes
 * intercom_virtual_key rows through an insert adapter and clears the table. It reads rows back as
 * Flows whose query re-runs when that table changes. saveInfo runs the interface's own default
 * body inside one transaction, so all of that body's steps commit together or not at all.
 */
package net.calmelor.feature.yard_data_impl.data.db.dao

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.yard_data_impl.data.model.IntercomVirtualKeyEntity

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:no-consecutive-comments")
internal class IntercomVirtualKeyDao_Impl(
    __db: RoomDatabase,
) : IntercomVirtualKeyDao {
    private val __db: RoomDatabase

    /**
     * Reusable insert for the entity. OR REPLACE means a row that clashes with an existing row on
     * a unique constraint overwrites it instead of failing the whole batch.
     */
    private val __insertAdapterOfIntercomVirtualKeyEntity: EntityInsertAdapter<IntercomVirtualKeyEntity> =
        object : EntityInsertAdapter<IntercomVirtualKeyEntity>() {
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `intercom_virtual_key` (`mac`,`secret`,`key`) VALUES (?,?,?)"

            override fun bind(
                statement: SQLiteStatement,
                entity: IntercomVirtualKeyEntity,
            ) {
                // Placeholder indexes are 1-based and follow the column list in the query: 1 is
                // mac, 2 is secret and 3 is key.
                statement.bindText(1, entity.mac)
                statement.bindText(2, entity.secret)
                statement.bindText(3, entity.key)
            }
        }

    init {
        this.__db = __db
    }

    /**
     * Inserts every entity in the list through the adapter. The flags passed to performSuspending
     * mark this as a write run inside a transaction, so a failure partway leaves none of the batch
     * applied.
     */
    override suspend fun updateData(data: List<IntercomVirtualKeyEntity>) {
        performSuspending(
            __db,
            false,
            true,
        ) { _connection: SQLiteConnection ->
            __insertAdapterOfIntercomVirtualKeyEntity.insert(_connection, data)
        }
    }

    override suspend fun saveInfo(data: List<IntercomVirtualKeyEntity>?) {
        // The transaction wraps the inherited default saveInfo, so the DAO calls it makes act as a
        // single atomic change.
        performInTransactionSuspending(__db) {
            super@IntercomVirtualKeyDao_Impl.saveInfo(data)
        }
    }

    override fun getVirtualKeys(): Flow<List<IntercomVirtualKeyEntity>> {
        val _sql: String = "SELECT * FROM intercom_virtual_key"
        // Passing the table name makes the Flow query again and emit a new list after any write to
        // intercom_virtual_key.
        return createFlow(
            __db,
            false,
            arrayOf("intercom_virtual_key"),
        ) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // The finally block closes the statement even when a column lookup or a step throws.
            try {
                // Column positions are resolved by name once, before rows are read.
                // getColumnIndexOrThrow throws if a column is absent from the result.
                val _columnIndexOfMac: Int = getColumnIndexOrThrow(_stmt, "mac")
                val _columnIndexOfSecret: Int = getColumnIndexOrThrow(_stmt, "secret")
                val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
                val _result: MutableList<IntercomVirtualKeyEntity> =
                    mutableListOf<IntercomVirtualKeyEntity>()
                // Each step moves to the next row and returns false after the last one. An empty
                // table therefore emits an empty list.
                while (_stmt.step()) {
                    val _item: IntercomVirtualKeyEntity =
                        IntercomVirtualKeyEntity(
                            mac = _stmt.getText(_columnIndexOfMac),
                            secret = _stmt.getText(_columnIndexOfSecret),
                            key = _stmt.getText(_columnIndexOfKey),
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun getVirtualKey(mac: String): Flow<IntercomVirtualKeyEntity?> {
        val _sql: String = "SELECT * FROM intercom_virtual_key WHERE mac = ?"
        return createFlow(
            __db,
            false,
            arrayOf("intercom_virtual_key"),
        ) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Binds the requested mac to the query's only placeholder, at position 1.
                _stmt.bindText(_argIndex, mac)
                val _columnIndexOfMac: Int = getColumnIndexOrThrow(_stmt, "mac")
                val _columnIndexOfSecret: Int = getColumnIndexOrThrow(_stmt, "secret")
                val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
                val _result: IntercomVirtualKeyEntity?
                if (_stmt.step()) {
                    _result =
                        IntercomVirtualKeyEntity(
                            mac = _stmt.getText(_columnIndexOfMac),
                            secret = _stmt.getText(_columnIndexOfSecret),
                            key = _stmt.getText(_columnIndexOfKey),
                        )
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteInfo() {
        performSuspending(
            __db,
            false,
            true,
        ) { _connection: SQLiteConnection ->
            val _sql: String = "DELETE FROM intercom_virtual_key"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // A single step runs the DELETE, which returns no rows.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    companion object {
        /**
         * Both lists are empty because every column is read and written as plain text, so no
         * converters are required.
         */
        public val requiredColumnConverters: List<KClass<*>>
            get() {
                return emptyList()
            }

        public val requiredDaoReturnTypeConverters: List<KClass<*>>
            get() {
                return emptyList()
            }
    }
}
