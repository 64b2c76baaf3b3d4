package net.calmelor.feature.balance_impl.database

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

import net.calmelor.feature.balance_impl.data.BalanceDb

@Suppress("UNCHECKED_CAST", "REDUNDANT_PROJECTION")
@Generated(value = ["androidx.room.RoomProcessor"])
public class BalanceDao_Impl(
  __db: RoomDatabase,
) : BalanceDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfBalanceDb: EntityInsertAdapter<BalanceDb>
  init {
    this.__db = __db
    this.__insertAdapterOfBalanceDb = object : EntityInsertAdapter<BalanceDb>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `CurrentBalance` (`balance`,`id`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BalanceDb) {
        statement.bindText(1, entity.balance)
        statement.bindLong(2, entity.id.toLong())
      }
    }
  }

  public override suspend fun insertBalance(balance: BalanceDb): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfBalanceDb.insert(_connection, balance)
  }

  public override suspend fun getBalance(): BalanceDb = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM CurrentBalance"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfBalance: Int = getColumnIndexOrThrow(_stmt, "balance")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      if (_stmt.step()) {
        val _result: BalanceDb
        val _tmpBalance: String
        _tmpBalance = _stmt.getText(_columnIndexOfBalance)
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        _result = BalanceDb(_tmpBalance,_tmpId)
        _result
      } else {
        error("The query result was empty, but expected a single row to return a NON-NULL object of type 'net.calmelor.feature.balance_impl.`data`.BalanceDb'.")
      }
    }
  }

  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
