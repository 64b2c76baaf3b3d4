/*
 * Stores and reads a single PersonalizationStatus row in the database. insert binds the entity's
 * fields into an INSERT OR REPLACE statement through the adapter built in init, so a row with the
 * same id overwrites the old one. getUserStatus returns a Flow that reruns its SELECT whenever the
 * PersonalizationStatus table changes and maps the first row back into an entity, or emits null
 * when the table is empty. Booleans are stored as integers, and requestSent stays nullable as SQL
 * NULL.
 */
package net.calmelor.component.personalization_impl.data.localdb

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import net.calmelor.component.personalization_api.data.PersonalizationStatus

@Suppress("UNCHECKED_CAST", "LocalVariableName", "RedundantVisibilityModifier")
public class PersonalizationStatusDao_Impl(
  __db: RoomDatabase,
) : PersonalizationStatusDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insert call.
   */
  private val __insertAdapterOfPersonalizationStatus: EntityInsertAdapter<PersonalizationStatus>
  init {
    this.__db = __db
    this.__insertAdapterOfPersonalizationStatus = object : EntityInsertAdapter<PersonalizationStatus>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `PersonalizationStatus` (`hasAccess`,`requestSent`,`id`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PersonalizationStatus) {
        // true is stored as 1 and false as 0, bound to the first placeholder to match the column
        // order in createQuery.
        val _tmp: Int = if (entity.hasAccess) 1 else 0
        statement.bindLong(1, _tmp.toLong())
        val _tmpRequestSent: Boolean? = entity.requestSent
        // A null requestSent is bound as SQL NULL, so all three states (true, false, null) survive
        // the round trip.
        if (_tmpRequestSent == null) {
          statement.bindNull(2)
        } else {
          val _tmp_1: Int = if (_tmpRequestSent) 1 else 0
          statement.bindLong(2, _tmp_1.toLong())
        }
        // Because the statement is INSERT OR REPLACE, an existing row with this primary key is
        // replaced rather than causing a conflict.
        statement.bindLong(3, entity.id.toLong())
      }
    }
  }

  /**
   * The flags ask for a writable connection inside a transaction.
   */
  public override suspend fun insert(status: PersonalizationStatus): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPersonalizationStatus.insert(_connection, status)
  }

  public override fun getUserStatus(): Flow<PersonalizationStatus?> {
    // There is no WHERE or LIMIT, but only the first stepped row is used, and without ORDER BY the
    // query does not fix which row comes first.
    val _sql: String = "SELECT * FROM PersonalizationStatus"
    // The array names the table whose changes make the Flow run the query again.
    return createFlow(__db, false, arrayOf("PersonalizationStatus")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name, so the column order of SELECT * does not matter, and a
        // missing column throws.
        val _columnIndexOfHasAccess: Int = getColumnIndexOrThrow(_stmt, "hasAccess")
        val _columnIndexOfRequestSent: Int = getColumnIndexOrThrow(_stmt, "requestSent")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: PersonalizationStatus?
        if (_stmt.step()) {
          val _tmpHasAccess: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHasAccess).toInt()
          // Any nonzero value reads as true, for example 2 becomes true.
          _tmpHasAccess = _tmp != 0
          val _tmpRequestSent: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfRequestSent)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfRequestSent).toInt()
          }
          // NULL stays null, 0 becomes false and 1 becomes true.
          _tmpRequestSent = _tmp_1?.let { it != 0 }
          // id is not a constructor argument, so it is set after the object is built.
          _result = PersonalizationStatus(_tmpHasAccess,_tmpRequestSent).apply {
            id = _stmt.getLong(_columnIndexOfId).toInt()
          }
        } else {
          _result = null
        }
        _result
      } finally {
        // The finally block releases the statement even when a column lookup throws.
        _stmt.close()
      }
    }
  }

  /**
   * Both lists are empty because this DAO needs no type converters.
   */
  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
