/*
 * Stores and reads event rows in the IntercomEvents table through the Room database passed to the
 * constructor. Inserts go through one prepared adapter that replaces rows with the same key. Reads
 * come back as a Flow that re-queries whenever IntercomEvents changes. Deletes remove a single row
 * by id, and writes run as suspending calls.
 */
package net.calmelor.feature.call_impl.db.dao

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import net.calmelor.feature.call_impl.db.events.EventEntity

@Suppress("ktlint:standard:backing-property-naming", "ktlint:standard:class-naming", "ktlint:standard:property-naming", "ktlint:standard:multiline-expression-wrapping")
public class EventsDao_Impl(
  __db: RoomDatabase,
) : EventsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfEventEntity: EntityInsertAdapter<EventEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfEventEntity = object : EntityInsertAdapter<EventEntity>() {
      // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new key, while any other id
      // replaces the row already holding it. For example, id 0 inserts a fresh row and id 5
      // overwrites row 5.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `IntercomEvents` (`eventId`,`bodyJson`) VALUES (nullif(?, 0),?)"

      protected override fun bind(statement: SQLiteStatement, entity: EventEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.bodyJson)
      }
    }
  }

  /**
   * The flags false, true ask for a writable connection inside a transaction.
   */
  public override suspend fun insert(events: EventEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEventEntity.insert(_connection, events)
  }

  public override fun getEvents(): Flow<List<EventEntity>> {
    val _sql: String = "SELECT * FROM IntercomEvents"
    // Each write to IntercomEvents makes the Flow emit a fresh full list. An empty table yields an
    // empty list, not null.
    return createFlow(
      db = __db,
      inTransaction = false,
      tableNames = arrayOf("IntercomEvents"),
      block = { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // Indices are looked up by column name, so a column missing from the SELECT * result
          // throws instead of reading the wrong slot.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "eventId")
          val _columnIndexOfBodyJson: Int = getColumnIndexOrThrow(_stmt, "bodyJson")
          val _result: MutableList<EventEntity> = mutableListOf()
          while (_stmt.step()) {
            _result.add(EventEntity(_stmt.getLong(_columnIndexOfId), _stmt.getText(_columnIndexOfBodyJson)))
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    )
  }

  public override suspend fun delete(eventId: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM IntercomEvents WHERE eventId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.bindLong(1, eventId)
      // Deleting an id that is not stored changes no rows and raises no error.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
