/*
 * Reads, inserts and clears the keys waiting for activation in the NonActivatedSmartKey table,
 * each key being a uid with an optional name. getAllAsFlow is the only query, and getAll is that
 * same flow as LiveData, so both emit again whenever the table changes. insertAll and deleteAll
 * each run as one write transaction. updateAll runs the interface's own updateAll inside an outer
 * transaction, so the calls it makes commit or roll back together.
 */
package net.calmelor.feature.transport_card_impl.domain.database

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.transport_card_impl.domain.data.NonActivatedSmartKey

/**
 * Implementation of NonActivatedSmartKeyDao over a RoomDatabase; updateAll replaces the table in
 * one transaction.
 */
@Suppress("ClassName", "RedundantVisibilityModifier", "UNCHECKED_CAST")
public class NonActivatedSmartKeyDao_Impl(
  __db: RoomDatabase,
) : NonActivatedSmartKeyDao {
  private val __db: RoomDatabase = __db

  /**
   * INSERT OR REPLACE makes a key with an existing uid overwrite the stored row instead of
   * failing, so when a list holds the same uid twice, the later entry is the one kept.
   */
  private val __insertAdapterOfNonActivatedSmartKey: EntityInsertAdapter<NonActivatedSmartKey> = object : EntityInsertAdapter<NonActivatedSmartKey>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `NonActivatedSmartKey` (`uid`,`fio`) VALUES (?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: NonActivatedSmartKey) {
      statement.bindText(1, entity.uid)
      // A null name is bound as SQL NULL, and the read in getAllAsFlow turns that back into null.
      entity.fio?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
    }
  }

  public override fun getAll(): LiveData<List<NonActivatedSmartKey>> = getAllAsFlow().asLiveData()

  public override fun getAllAsFlow(): Flow<List<NonActivatedSmartKey>> {
    val _sql: String = "SELECT * FROM NonActivatedSmartKey"
    // The table name given here is what the invalidation tracker watches, so any write to
    // NonActivatedSmartKey re-runs the query and emits a fresh list; the false flag keeps the read
    // outside a transaction.
    return createFlow(__db, false, arrayOf("NonActivatedSmartKey")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name, so the column order of SELECT * does not matter; a column
        // missing from the table throws here instead of misreading rows.
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfFio: Int = getColumnIndexOrThrow(_stmt, "fio")
        val _result: MutableList<NonActivatedSmartKey> = mutableListOf()
        // An empty table yields an empty list, not null.
        while (_stmt.step()) {
          val _tmpFio: String? = if (_stmt.isNull(_columnIndexOfFio)) null else _stmt.getText(_columnIndexOfFio)
          _result.add(NonActivatedSmartKey(_stmt.getText(_columnIndexOfUid), _tmpFio))
        }
        _result
      } finally {
        // Closing in finally releases the statement even when reading a row throws.
        _stmt.close()
      }
    }
  }

  /**
   * The flags ask for a writable connection inside a transaction, so if one row fails the whole
   * list is rolled back.
   */
  public override suspend fun insertAll(nonActivatedKeysList: List<NonActivatedSmartKey>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfNonActivatedSmartKey.insert(_connection, nonActivatedKeysList)
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM NonActivatedSmartKey"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The outer transaction lets the interface's default updateAll combine several DAO calls into
   * one unit of work that other readers see either fully applied or not at all.
   */
  public override suspend fun updateAll(nonActivatedKeysList: List<NonActivatedSmartKey>): Unit = performInTransactionSuspending(__db) {
    super@NonActivatedSmartKeyDao_Impl.updateAll(nonActivatedKeysList)
  }

  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
