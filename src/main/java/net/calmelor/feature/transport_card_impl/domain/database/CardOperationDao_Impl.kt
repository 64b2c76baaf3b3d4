/*
 * Implements CardOperationDao on top of a RoomDatabase. Writes go through one EntityUpsertAdapter
 * built in init, and reads go through a statement prepared on each call. Both paths share one
 * CardOperationTypeConverter, which stores OperationType as its name and Date as epoch
 * milliseconds and reverses both when rows are read, so a value written by insertAll comes back
 * the same from getCardOperations.
 */
package net.calmelor.feature.transport_card_impl.domain.database

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.room3.EntityInsertAdapter
import androidx.room3.EntityUpsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import java.util.Date
import kotlin.reflect.KClass
import net.calmelor.feature.transport_card_impl.domain.data.CardOperation
import net.calmelor.feature.transport_card_impl.domain.data.OperationType

@Suppress("ClassName", "RedundantVisibilityModifier", "UNCHECKED_CAST")
public class CardOperationDao_Impl(
  __db: RoomDatabase,
) : CardOperationDao {
  private val __db: RoomDatabase

  /**
   * Both the bind code and the row mapping use this one converter instance, so type and dateValue
   * are stored in the same format in both directions.
   */
  private val __cardOperationTypeConverter: CardOperationTypeConverter = CardOperationTypeConverter()

  private val __upsertAdapterOfCardOperation: EntityUpsertAdapter<CardOperation>

  init {
    this.__db = __db
    // The upsert adapter first runs the INSERT. When that insert hits a unique-constraint
    // conflict, it runs the UPDATE instead, which finds the existing row by cardUid, type, date,
    // sum and balance.
    this.__upsertAdapterOfCardOperation = EntityUpsertAdapter<CardOperation>(
        entityInsertAdapter = object : EntityInsertAdapter<CardOperation>() {
          protected override fun createQuery(): String =
              "INSERT INTO `CardOperation` (`date`,`sum`,`balance`,`transport`,`route`,`pointSale`,`cardUid`,`type`,`dateValue`) VALUES (?,?,?,?,?,?,?,?,?)"

          // Binds all nine columns in the order of the INSERT column list. transport, route and
          // pointSale may be null and are bound as SQL NULL; the other text fields are bound
          // directly.
          protected override fun bind(statement: SQLiteStatement, entity: CardOperation) {
            statement.bindText(1, entity.date)
            statement.bindText(2, entity.sum)
            statement.bindText(3, entity.balance)
            val _tmpTransport: String? = entity.transport
            if (_tmpTransport == null) {
              statement.bindNull(4)
            } else {
              statement.bindText(4, _tmpTransport)
            }
            val _tmpRoute: String? = entity.route
            if (_tmpRoute == null) {
              statement.bindNull(5)
            } else {
              statement.bindText(5, _tmpRoute)
            }
            val _tmpPointSale: String? = entity.pointSale
            if (_tmpPointSale == null) {
              statement.bindNull(6)
            } else {
              statement.bindText(6, _tmpPointSale)
            }
            statement.bindText(7, entity.cardUid)
            val _tmp: String = __cardOperationTypeConverter.fromType(entity.type)
            statement.bindText(8, _tmp)
            val _tmp_1: Long = __cardOperationTypeConverter.fromDate(entity.dateValue)
            statement.bindLong(9, _tmp_1)
          }
        },
        updateAdapter = object : EntityDeleteOrUpdateAdapter<CardOperation>() {
          protected override fun createQuery(): String =
              "UPDATE `CardOperation` SET `date` = ?,`sum` = ?,`balance` = ?,`transport` = ?,`route` = ?,`pointSale` = ?,`cardUid` = ?,`type` = ?,`dateValue` = ? WHERE `cardUid` = ? AND `type` = ? AND `date` = ? AND `sum` = ? AND `balance` = ?"

          // Indexes 1 to 9 fill the SET list just as the insert does, and indexes 10 to 14 fill
          // the WHERE clause from the same entity. Because the matched key values are written back
          // unchanged, an update can only change transport, route, pointSale and dateValue.
          protected override fun bind(statement: SQLiteStatement, entity: CardOperation) {
            statement.bindText(1, entity.date)
            statement.bindText(2, entity.sum)
            statement.bindText(3, entity.balance)
            val _tmpTransport: String? = entity.transport
            if (_tmpTransport == null) {
              statement.bindNull(4)
            } else {
              statement.bindText(4, _tmpTransport)
            }
            val _tmpRoute: String? = entity.route
            if (_tmpRoute == null) {
              statement.bindNull(5)
            } else {
              statement.bindText(5, _tmpRoute)
            }
            val _tmpPointSale: String? = entity.pointSale
            if (_tmpPointSale == null) {
              statement.bindNull(6)
            } else {
              statement.bindText(6, _tmpPointSale)
            }
            statement.bindText(7, entity.cardUid)
            val _tmp: String = __cardOperationTypeConverter.fromType(entity.type)
            statement.bindText(8, _tmp)
            val _tmp_1: Long = __cardOperationTypeConverter.fromDate(entity.dateValue)
            statement.bindLong(9, _tmp_1)
            statement.bindText(10, entity.cardUid)
            val _tmp_2: String = __cardOperationTypeConverter.fromType(entity.type)
            statement.bindText(11, _tmp_2)
            statement.bindText(12, entity.date)
            statement.bindText(13, entity.sum)
            statement.bindText(14, entity.balance)
          }
        }
    )
  }

  /**
   * Runs as a writable transaction (read-only false, in-transaction true), so the list is upserted
   * as one unit and a failure on any item rolls back all of it; an empty list writes nothing.
   */
  public override suspend fun insertAll(smartKeysList: List<CardOperation>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfCardOperation.upsert(_connection, smartKeysList)
  }

  public override suspend fun getCardOperations(
    uid: String,
    dateFrom: Long,
    dateTo: Long,
  ): List<CardOperation> {
    val _sql: String = "SELECT * FROM cardoperation WHERE cardUid = ? AND dateValue BETWEEN ? AND ? and type != 'ACTIVATION' ORDER BY dateValue DESC"
    // Runs read-only and outside a transaction; the statement is prepared on the connection Room
    // passes to the block.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Arguments bind in placeholder order: uid, then dateFrom, then dateTo. BETWEEN is
        // inclusive, so with dateFrom 1000 and dateTo 2000, rows at exactly 1000 or 2000 are
        // returned.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindLong(_argIndex, dateFrom)
        _argIndex = 3
        _stmt.bindLong(_argIndex, dateTo)
        // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow
        // throws if a column is missing from the result.
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfSum: Int = getColumnIndexOrThrow(_stmt, "sum")
        val _columnIndexOfBalance: Int = getColumnIndexOrThrow(_stmt, "balance")
        val _columnIndexOfTransport: Int = getColumnIndexOrThrow(_stmt, "transport")
        val _columnIndexOfRoute: Int = getColumnIndexOrThrow(_stmt, "route")
        val _columnIndexOfPointSale: Int = getColumnIndexOrThrow(_stmt, "pointSale")
        val _columnIndexOfCardUid: Int = getColumnIndexOrThrow(_stmt, "cardUid")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDateValue: Int = getColumnIndexOrThrow(_stmt, "dateValue")
        val _result: MutableList<CardOperation> = mutableListOf()
        while (_stmt.step()) {
          val _item: CardOperation
          val _tmpDate: String
          // date, sum, balance and cardUid are read as non-null text. Only transport, route and
          // pointSale get a NULL check, matching the nullable fields bound on insert.
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpSum: String
          _tmpSum = _stmt.getText(_columnIndexOfSum)
          val _tmpBalance: String
          _tmpBalance = _stmt.getText(_columnIndexOfBalance)
          val _tmpTransport: String?
          if (_stmt.isNull(_columnIndexOfTransport)) {
            _tmpTransport = null
          } else {
            _tmpTransport = _stmt.getText(_columnIndexOfTransport)
          }
          val _tmpRoute: String?
          if (_stmt.isNull(_columnIndexOfRoute)) {
            _tmpRoute = null
          } else {
            _tmpRoute = _stmt.getText(_columnIndexOfRoute)
          }
          val _tmpPointSale: String?
          if (_stmt.isNull(_columnIndexOfPointSale)) {
            _tmpPointSale = null
          } else {
            _tmpPointSale = _stmt.getText(_columnIndexOfPointSale)
          }
          val _tmpCardUid: String
          _tmpCardUid = _stmt.getText(_columnIndexOfCardUid)
          val _tmpType: OperationType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfType)
          // valueOf throws IllegalArgumentException if the stored name matches no OperationType
          // constant, and that exception ends the whole query.
          _tmpType = __cardOperationTypeConverter.toType(_tmp)
          val _tmpDateValue: Date
          val _tmp_1: Long
          _tmp_1 = _stmt.getLong(_columnIndexOfDateValue)
          _tmpDateValue = __cardOperationTypeConverter.toDate(_tmp_1)
          // Arguments are positional and must follow the parameter order of the CardOperation
          // constructor.
          _item = CardOperation(_tmpDate,_tmpSum,_tmpBalance,_tmpTransport,_tmpRoute,_tmpPointSale,_tmpCardUid,_tmpType,_tmpDateValue)
          _result.add(_item)
        }
        _result
      } finally {
        // Closed in finally so the statement is released even when binding, a converter or step()
        // throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Both lists are empty, because the one converter this DAO needs is created directly in the
     * field above.
     */
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
