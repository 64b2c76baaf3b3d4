/*
 * Stores and reads rows of the Monitoring table through Room. insert binds an entity's fields into
 * an INSERT OR REPLACE statement, the two getters wrap SELECT queries in LiveData that re-runs
 * whenever the Monitoring table changes, and delete empties the table. Every operation goes
 * through performSuspending on the shared db: reads pass the read-only flag and writes ask for a
 * transaction. The insert adapter is built once in init and reused by every insert, while the
 * LiveData converter is shared by both getters.
 */
package net.calmelor.feature.parking_impl.core.db.monitoring

import androidx.lifecycle.LiveData
import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.livedata.LiveDataDaoReturnTypeConverter
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
public class MonitoringDao_Impl(
    db: RoomDatabase,
) : MonitoringDao {
    private val db: RoomDatabase

    private val liveDataDaoReturnTypeConverter: LiveDataDaoReturnTypeConverter

    /**
     * Holds the insert SQL together with the binding logic that maps one Monitoring into its
     * parameters.
     */
    private val __insertAdapterOfMonitoring: EntityInsertAdapter<Monitoring>
    init {
        this.db = db
        this.liveDataDaoReturnTypeConverter = LiveDataDaoReturnTypeConverter()
        this.__insertAdapterOfMonitoring = object : EntityInsertAdapter<Monitoring>() {
            // nullif(?, 0) sends NULL instead of an id of 0, so an entity whose id is still 0 is
            // written without an explicit id. OR REPLACE makes a row that clashes on a unique key
            // be deleted and replaced instead of failing the insert.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Monitoring` (`cameraId`,`uuid`,`x`,`y`,`xMax`,`yMax`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))"

            protected override fun bind(statement: SQLiteStatement, entity: Monitoring) {
                // Parameter indexes are 1-based and must follow the column order of createQuery
                // exactly: cameraId is 1 and id is 7.
                statement.bindLong(1, entity.cameraId.toLong())
                val _tmpUuid: String? = entity.uuid
                // Each nullable field binds SQL NULL when absent, so the column stays empty
                // instead of holding a default value.
                if (_tmpUuid == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpUuid)
                }
                val _tmpX: Float? = entity.x
                if (_tmpX == null) {
                    statement.bindNull(3)
                } else {
                    // The Float is widened to Double for binding. For example, 0.1f is stored as
                    // 0.10000000149011612 and only returns to 0.1f after narrowing on read.
                    statement.bindDouble(3, _tmpX.toDouble())
                }
                val _tmpY: Float? = entity.y
                if (_tmpY == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindDouble(4, _tmpY.toDouble())
                }
                val _tmpXMax: Float? = entity.xMax
                if (_tmpXMax == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindDouble(5, _tmpXMax.toDouble())
                }
                val _tmpYMax: Float? = entity.yMax
                if (_tmpYMax == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindDouble(6, _tmpYMax.toDouble())
                }
                // An id of 0 bound here becomes NULL through nullif in the query.
                statement.bindLong(7, entity.id.toLong())
            }
        }
    }

    /**
     * Runs the insert inside a write transaction on a suspending connection, so it must be called
     * from a coroutine.
     */
    @Suppress("DEPRECATION", "REDUNDANT_PROJECTION")
    public override suspend fun insert(monitoring: Monitoring): Unit = performSuspending(db, false, true) { _connection ->
        __insertAdapterOfMonitoring.insert(_connection, monitoring)
    }

    /**
     * Returns LiveData that holds the first row matching cameraId, or null when no row matches.
     * Because of limit 1 and the lack of ORDER BY, if several rows share a cameraId, which one is
     * returned is not fixed.
     */
    @Suppress("DEPRECATION", "REDUNDANT_PROJECTION")
    public override fun getByCameraId(cameraId: Int): LiveData<Monitoring?> {
        val _sql: String = "SELECT * FROM Monitoring where cameraId =? limit 1"
        // The listed table name is what the LiveData observes, so any write to Monitoring makes
        // the query run again.
        return liveDataDaoReturnTypeConverter.convert(db, arrayOf("Monitoring")) {
            performSuspending(db, true, false) { _connection ->
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, cameraId.toLong())
                    // Columns are looked up by name because SELECT * fixes no order. A missing
                    // column throws instead of reading the wrong index.
                    val _columnIndexOfCameraId: Int = getColumnIndexOrThrow(_stmt, "cameraId")
                    val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
                    val _columnIndexOfX: Int = getColumnIndexOrThrow(_stmt, "x")
                    val _columnIndexOfY: Int = getColumnIndexOrThrow(_stmt, "y")
                    val _columnIndexOfXMax: Int = getColumnIndexOrThrow(_stmt, "xMax")
                    val _columnIndexOfYMax: Int = getColumnIndexOrThrow(_stmt, "yMax")
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _result: Monitoring?
                    if (_stmt.step()) {
                        val _tmpCameraId: Int
                        _tmpCameraId = _stmt.getLong(_columnIndexOfCameraId).toInt()
                        val _tmpUuid: String?
                        if (_stmt.isNull(_columnIndexOfUuid)) {
                            _tmpUuid = null
                        } else {
                            _tmpUuid = _stmt.getText(_columnIndexOfUuid)
                        }
                        val _tmpX: Float?
                        if (_stmt.isNull(_columnIndexOfX)) {
                            _tmpX = null
                        } else {
                            // The stored double is narrowed back to Float, which can lose
                            // precision for values that were not written as Float.
                            _tmpX = _stmt.getDouble(_columnIndexOfX).toFloat()
                        }
                        val _tmpY: Float?
                        if (_stmt.isNull(_columnIndexOfY)) {
                            _tmpY = null
                        } else {
                            _tmpY = _stmt.getDouble(_columnIndexOfY).toFloat()
                        }
                        val _tmpXMax: Float?
                        if (_stmt.isNull(_columnIndexOfXMax)) {
                            _tmpXMax = null
                        } else {
                            _tmpXMax = _stmt.getDouble(_columnIndexOfXMax).toFloat()
                        }
                        val _tmpYMax: Float?
                        if (_stmt.isNull(_columnIndexOfYMax)) {
                            _tmpYMax = null
                        } else {
                            _tmpYMax = _stmt.getDouble(_columnIndexOfYMax).toFloat()
                        }
                        _result = Monitoring(_tmpCameraId,_tmpUuid,_tmpX,_tmpY,_tmpXMax,_tmpYMax)
                        // id is not a constructor parameter, so it is set after construction from
                        // the stored column.
                        _result.id = _stmt.getLong(_columnIndexOfId).toInt()
                    } else {
                        _result = null
                    }
                    _result
                } finally {
                    // Closing in finally releases the statement even when binding or reading
                    // throws.
                    _stmt.close()
                }
            }
        }
    }

    @Suppress("DEPRECATION", "REDUNDANT_PROJECTION")
    public override fun getCameraIdMonitoring(): LiveData<Int?> {
        // Emits the cameraId of the first row the table returns. It emits null both when the table
        // is empty and when that row's cameraId is NULL.
        val _sql: String = "SELECT cameraId FROM Monitoring limit 1"
        return liveDataDaoReturnTypeConverter.convert(db, arrayOf("Monitoring")) {
            performSuspending(db, true, false) { _connection ->
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _result: Int?
                    if (_stmt.step()) {
                        val _tmp: Int?
                        if (_stmt.isNull(0)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getLong(0).toInt()
                        }
                        _result = _tmp
                    } else {
                        _result = null
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
        }
    }

    /**
     * Removes every row, since the statement has no WHERE. Observers of both getters then re-query
     * and, with the table empty, receive null.
     */
    @Suppress("DEPRECATION", "REDUNDANT_PROJECTION")
    public override suspend fun delete() {
        val _sql: String = "DELETE FROM Monitoring"
        return performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Both lists are empty, so this DAO needs no column converters and no return-type converters.
     */
    public companion object {
        public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

        public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
    }
}
