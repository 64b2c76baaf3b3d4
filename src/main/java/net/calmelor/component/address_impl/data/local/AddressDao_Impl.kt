/*
 * Implements AddressDao for the Address table, mapping each CommonAddress to its seven columns and
 * back. add passes the object to an insert adapter, which binds the fields in column order and
 * writes NULL for absent values. The adapter turns the chain into text through one ChainConverters
 * instance, and getPeriod uses the same instance to read it back. getPeriod wraps its SELECT in a
 * LiveData tied to the Address table, so each change there re-runs the query and emits a new list.
 */
package net.calmelor.component.address_impl.data.local

import androidx.lifecycle.LiveData
import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.livedata.LiveDataDaoReturnTypeConverter
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import net.calmelor.component.address_impl.data.models.ChainConverters

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
internal class AddressDao_Impl(
  __db: RoomDatabase,
) : AddressDao {
  private val __db: RoomDatabase

  private val __chainConverters: ChainConverters = ChainConverters()

  private val __liveDataConverter: LiveDataDaoReturnTypeConverter

  private val __insertAdapterOfCommonAddress: EntityInsertAdapter<CommonAddress>

  init {
    this.__db = __db
    this.__liveDataConverter = LiveDataDaoReturnTypeConverter()
    // Bind order must match the placeholder order: id first, updateTime seventh.
    this.__insertAdapterOfCommonAddress = object : EntityInsertAdapter<CommonAddress>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Address` (`id`,`label`,`type`,`name`,`chain`,`fias`,`updateTime`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CommonAddress) {
        // getPeriod narrows this 64-bit value back with toInt.
        statement.bindLong(1, entity.id.toLong())
        val _tmpLabel: String? = entity.label
        if (_tmpLabel == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpLabel)
        }
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpType)
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpName)
        }
        val _tmp: ChainEntity? = entity.chain
        // A null chain is stored as SQL NULL without calling the converter.
        val _tmp_1: String? = if (_tmp == null) null else __chainConverters.chainToJson(_tmp)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        val _tmpFias: String? = entity.fias
        if (_tmpFias == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpFias)
        }
        val _tmpUpdateTime: Long? = entity.updateTime
        if (_tmpUpdateTime == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpUpdateTime)
        }
      }
    }
  }

  /**
   * Runs on a writable connection in a transaction; a row conflicting on a key is replaced, not
   * rejected.
   */
  public override suspend fun add(address: CommonAddress): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfCommonAddress.insert(_connection, address)
  }

  public override fun getPeriod(severalMonthAgo: Long): LiveData<List<CommonAddress>> {
    val _sql: String =
        "SELECT * FROM Address where updateTime > ? order by updateTime DESC LIMIT 5"
    // Naming the Address table makes the LiveData re-run the query whenever that table changes,
    // including through add.
    return __liveDataConverter.convert(__db, arrayOf<String>("Address")) {
      performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          // Strict comparison: with severalMonthAgo = 1000, updateTime 1000 is left out and 1001
          // is kept; a NULL updateTime never matches.
          _stmt.bindLong(_argIndex, severalMonthAgo)
          // Column positions are looked up by name once, before stepping, and the lookup throws if
          // the result lacks a column.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfChain: Int = getColumnIndexOrThrow(_stmt, "chain")
          val _columnIndexOfFias: Int = getColumnIndexOrThrow(_stmt, "fias")
          val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
          val _result: MutableList<CommonAddress> = mutableListOf()
          // Rows arrive newest first, at most five; when no row matches, the list stays empty.
          while (_stmt.step()) {
            val _item: CommonAddress
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpLabel: String?
            if (_stmt.isNull(_columnIndexOfLabel)) {
              _tmpLabel = null
            } else {
              _tmpLabel = _stmt.getText(_columnIndexOfLabel)
            }
            val _tmpType: String?
            if (_stmt.isNull(_columnIndexOfType)) {
              _tmpType = null
            } else {
              _tmpType = _stmt.getText(_columnIndexOfType)
            }
            val _tmpName: String?
            if (_stmt.isNull(_columnIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _stmt.getText(_columnIndexOfName)
            }
            val _tmpChain: ChainEntity?
            val _tmp: String?
            if (_stmt.isNull(_columnIndexOfChain)) {
              _tmp = null
            } else {
              _tmp = _stmt.getText(_columnIndexOfChain)
            }
            // Only non-null text reaches jsonToChain, matching the null handling in bind.
            _tmpChain = if (_tmp == null) null else __chainConverters.jsonToChain(_tmp)
            val _tmpFias: String?
            if (_stmt.isNull(_columnIndexOfFias)) {
              _tmpFias = null
            } else {
              _tmpFias = _stmt.getText(_columnIndexOfFias)
            }
            _item = CommonAddress(_tmpId,_tmpLabel,_tmpType,_tmpName,_tmpChain,_tmpFias,)
            // updateTime is not a constructor argument, so it is assigned on the built object.
            if (_stmt.isNull(_columnIndexOfUpdateTime)) {
              _item.updateTime = null
            } else {
              _item.updateTime = _stmt.getLong(_columnIndexOfUpdateTime)
            }
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    }
  }

  public companion object {
    /**
     * Both lists are empty because this DAO builds its own ChainConverters and needs no converters
     * supplied from outside.
     */
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
