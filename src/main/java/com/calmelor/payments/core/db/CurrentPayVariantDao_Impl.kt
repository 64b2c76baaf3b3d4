/*
 * Implements the variant DAO on a RoomDatabase by writing and reading the CurrentPayVariant table
 * with prepared SQLite statements. Writes go through an insert adapter that binds the id as a long
 * and the variant as its constant's name text, using DbPayVariantConverter. Reads turn that text
 * back into the enum with the same converter. Each query runs inside performSuspending, which
 * hands the block a connection, and each statement is closed in a finally block. The LiveData read
 * wraps the same query in a converter registered against the table name, so the query is run again
 * when that table changes.
 */
package com.calmelor.payments.core.db

import androidx.lifecycle.LiveData
import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.livedata.LiveDataDaoReturnTypeConverter
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.calmelor.payments.payselector.data.PayVariant
import kotlin.reflect.KClass

@Suppress(
    "CAST_NEVER_SUCCEEDS",
    "UNCHECKED_CAST",
    "DEPRECATION",
    "REDUNDANT_PROJECTION",
    "REMOVAL",
)
public class CurrentPayVariantDao_Impl(
    __db: RoomDatabase,
) : CurrentPayVariantDao {
    private val __db: RoomDatabase

    private val __liveDataDaoReturnTypeConverter: LiveDataDaoReturnTypeConverter

    /**
     * Holds the insert SQL and the binding of entity fields to its placeholders; it is built once
     * in init and reused by every insert.
     */
    private val __insertAdapterOfCurrentPayVariant: EntityInsertAdapter<CurrentPayVariant>

    /**
     * The class creates its own instance rather than having the database supply one; toVariant and
     * fromVariant keep no state, so one private instance is enough.
     */
    private val __dbPayVariantConverter: DbPayVariantConverter = DbPayVariantConverter()

    init {
        this.__db = __db
        this.__liveDataDaoReturnTypeConverter = LiveDataDaoReturnTypeConverter()
        // INSERT OR REPLACE matches the REPLACE strategy declared on the interface: a row whose id
        // already exists is removed and the new one is written in its place.
        this.__insertAdapterOfCurrentPayVariant = object : EntityInsertAdapter<CurrentPayVariant>() {
            override public fun createQuery(): String =
                "INSERT OR REPLACE INTO `CurrentPayVariant` (`id`,`variant`) VALUES (?,?)"

            override public fun bind(statement: SQLiteStatement, entity: CurrentPayVariant) {
                // Placeholders are 1-based and follow the column order in createQuery: position 1
                // is id and position 2 is variant.
                statement.bindLong(1, entity.id.toLong())
                statement.bindText(2, __dbPayVariantConverter.fromVariant(entity.variant))
            }
        }
    }

    public override suspend fun insert(currentPayVariant: CurrentPayVariant): Unit =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfCurrentPayVariant.insert(_connection, currentPayVariant)
        }

    public override suspend fun getSyncCurrentPayVariant(): PayVariant? {
        val _sql: String = "SELECT variant FROM CurrentPayVariant LIMIT 1"
        // The flags mark this as a read-only query that runs outside a transaction.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: PayVariant?
                if (_stmt.step()) {
                    val _tmp: String?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(0)
                    }
                    val _tmpVariant: PayVariant?
                    if (_tmp != null) {
                        // valueOf throws IllegalArgumentException for text that names no constant,
                        // and that exception propagates out of this call.
                        _tmpVariant = __dbPayVariantConverter.toVariant(_tmp)
                    } else {
                        _tmpVariant = null
                    }
                    _result = _tmpVariant
                } else {
                    _result = null
                }
                _result
            } finally {
                // Closing in finally releases the statement even when the conversion throws.
                _stmt.close()
            }
        }
    }

    /**
     * Gives null while no variant has been chosen, as getSyncCurrentPayVariant does.
     */
    public override fun getCurrentPayVariant(): LiveData<PayVariant?> {
        val _sql: String = "SELECT variant FROM CurrentPayVariant LIMIT 1"
        // The block is the query to run; the converter runs it again for observers after the
        // listed table is written.
        return __liveDataDaoReturnTypeConverter.convert(__db, arrayOf("CurrentPayVariant")) {
            performSuspending(__db, true, false) { _connection ->
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    if (_stmt.step()) {
                        val _result: PayVariant
                        val _tmp: String
                        _tmp = _stmt.getText(0)
                        _result = __dbPayVariantConverter.toVariant(_tmp)
                        _result
                    } else {
                        null
                    }
                } finally {
                    _stmt.close()
                }
            }
        }
    }

    public companion object {
        /**
         * Both lists are empty because the variant converter is created inside this class, so
         * nothing has to be supplied from the database.
         */
        public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

        public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
    }
}
