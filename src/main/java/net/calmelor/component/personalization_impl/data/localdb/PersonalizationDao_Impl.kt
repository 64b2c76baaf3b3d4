/*
 * Maps rows of the PersonalizationAddress table to and from PersonalizationAddress objects over a
 * Room database. Writes go through an insert adapter that binds six columns, and the users list is
 * turned into one text value by PersonalizationUsersTypeConverter. Reads step through a prepared
 * statement and rebuild each entity, decoding the users column with the same converter instance.
 * Every query closes its statement in a finally block. updateData runs the interface's own body
 * inside one transaction, and getAddressesListFlow re-runs its query whenever the table changes.
 */
package net.calmelor.component.personalization_impl.data.localdb

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performBlocking
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import net.calmelor.component.personalization_api.data.PersonalizationAddress
import net.calmelor.component.personalization_api.data.PersonalizationUser

internal class PersonalizationDao_Impl(
  private val __db: RoomDatabase,
) : PersonalizationDao {
  /**
   * One converter instance serves both the bind path and every read path, so users text is always
   * written and parsed by the same code.
   */
  private val personalizationUsersTypeConverter: PersonalizationUsersTypeConverter = PersonalizationUsersTypeConverter()

  /**
   * INSERT OR REPLACE means a row that clashes with an existing one on a unique or primary key
   * overwrites it instead of failing.
   */
  private val insertAdapterOfPersonalizationAddress: EntityInsertAdapter<PersonalizationAddress> = object : EntityInsertAdapter<PersonalizationAddress>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `PersonalizationAddress` (`flatId`,`address`,`users`,`fakeFlat`,`sameAddress`,`addressAlias`) VALUES (?,?,?,?,?,?)"

    // Bind positions 1 to 6 must follow the column order in createQuery. Each nullable field binds
    // SQL NULL when it is null.
    protected override fun bind(statement: SQLiteStatement, entity: PersonalizationAddress) {
      val _tmpFlatId: String? = entity.flatId
      if (_tmpFlatId == null) {
        statement.bindNull(1)
      } else {
        statement.bindText(1, _tmpFlatId)
      }
      // address is non-nullable on the entity, so it is bound as text with no null branch. The
      // read paths also call getText on it without an isNull check.
      statement.bindText(2, entity.address)
      val _tmpUsers: List<PersonalizationUser>? = entity.users
      // A null users list is stored as NULL and never reaches the converter. Only a present list
      // is encoded, an empty list included.
      val _tmp: String? = if (_tmpUsers == null) null else personalizationUsersTypeConverter.fromList(_tmpUsers)
      if (_tmp == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmp)
      }
      val _tmpFakeFlat: String? = entity.fakeFlat
      if (_tmpFakeFlat == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpFakeFlat)
      }
      val _tmpSameAddress: String? = entity.sameAddress
      if (_tmpSameAddress == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpSameAddress)
      }
      val _tmpAddressAlias: String? = entity.addressAlias
      if (_tmpAddressAlias == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpAddressAlias)
      }
    }
  }

  /**
   * Uses a writer connection in a transaction, so the whole list is inserted together and an
   * exception part-way leaves none of it written. An empty list writes nothing.
   */
  public override suspend fun insertAll(addresses: List<PersonalizationAddress>): Unit = performSuspending(__db, false, true) {
      _connection ->
    insertAdapterOfPersonalizationAddress.insert(_connection, addresses)
  }

  // Runs the interface's default implementation inside a transaction.
  public override suspend fun updateData(addresses: List<PersonalizationAddress>): Unit = performInTransactionSuspending(__db) {
    super@PersonalizationDao_Impl.updateData(addresses)
  }

  /**
   * Each emission is a new list built from a full table scan. The flow re-queries after any write
   * that invalidates PersonalizationAddress through this database.
   */
  public override fun getAddressesListFlow(): Flow<MutableList<PersonalizationAddress>> {
    val _sql: String = "SELECT * FROM PersonalizationAddress"
    // Room watches only the tables named in this array for invalidation. A query that read other
    // tables would need them listed here to refresh.
    return createFlow(__db, false, arrayOf("PersonalizationAddress")) {
        _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name because SELECT * gives no fixed order in this
        // code. If a named column is missing, the lookup throws instead of reading the wrong
        // field.
        val _columnIndexOfFlatId: Int = getColumnIndexOrThrow(_stmt, "flatId")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfUsers: Int = getColumnIndexOrThrow(_stmt, "users")
        val _columnIndexOfFakeFlat: Int = getColumnIndexOrThrow(_stmt, "fakeFlat")
        val _columnIndexOfSameAddress: Int = getColumnIndexOrThrow(_stmt, "sameAddress")
        val _columnIndexOfAddressAlias: Int = getColumnIndexOrThrow(_stmt, "addressAlias")
        val _result: MutableList<PersonalizationAddress> = mutableListOf()
        // step returns false after the last row, so an empty table yields an empty list rather
        // than null.
        while (_stmt.step()) {
          val _item: PersonalizationAddress
          val _tmpFlatId: String?
          if (_stmt.isNull(_columnIndexOfFlatId)) {
            _tmpFlatId = null
          } else {
            _tmpFlatId = _stmt.getText(_columnIndexOfFlatId)
          }
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpUsers: List<PersonalizationUser>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfUsers)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfUsers)
          }
          // The users text is decoded only when the column is not NULL, so a stored NULL comes
          // back as a null list.
          _tmpUsers = if (_tmp == null) null else personalizationUsersTypeConverter.toList(_tmp)
          val _tmpFakeFlat: String?
          if (_stmt.isNull(_columnIndexOfFakeFlat)) {
            _tmpFakeFlat = null
          } else {
            _tmpFakeFlat = _stmt.getText(_columnIndexOfFakeFlat)
          }
          val _tmpSameAddress: String?
          if (_stmt.isNull(_columnIndexOfSameAddress)) {
            _tmpSameAddress = null
          } else {
            _tmpSameAddress = _stmt.getText(_columnIndexOfSameAddress)
          }
          val _tmpAddressAlias: String?
          if (_stmt.isNull(_columnIndexOfAddressAlias)) {
            _tmpAddressAlias = null
          } else {
            _tmpAddressAlias = _stmt.getText(_columnIndexOfAddressAlias)
          }
          // Arguments are positional and must stay in the PersonalizationAddress constructor's
          // parameter order. For example, swapping fakeFlat and sameAddress here would silently
          // exchange their values.
          _item = PersonalizationAddress(_tmpFlatId,_tmpAddress,_tmpUsers,_tmpFakeFlat,_tmpSameAddress,_tmpAddressAlias)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a getter or the converter throws
        // during mapping.
        _stmt.close()
      }
    }
  }

  /**
   * Takes a one-shot snapshot on a read-only connection without a transaction. The row mapping is
   * the same as in the flow version.
   */
  public override suspend fun getAddressesList(): List<PersonalizationAddress> {
    val _sql: String = "SELECT * FROM PersonalizationAddress"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfFlatId: Int = getColumnIndexOrThrow(_stmt, "flatId")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfUsers: Int = getColumnIndexOrThrow(_stmt, "users")
        val _columnIndexOfFakeFlat: Int = getColumnIndexOrThrow(_stmt, "fakeFlat")
        val _columnIndexOfSameAddress: Int = getColumnIndexOrThrow(_stmt, "sameAddress")
        val _columnIndexOfAddressAlias: Int = getColumnIndexOrThrow(_stmt, "addressAlias")
        val _result: MutableList<PersonalizationAddress> = mutableListOf()
        while (_stmt.step()) {
          val _item: PersonalizationAddress
          val _tmpFlatId: String?
          if (_stmt.isNull(_columnIndexOfFlatId)) {
            _tmpFlatId = null
          } else {
            _tmpFlatId = _stmt.getText(_columnIndexOfFlatId)
          }
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpUsers: List<PersonalizationUser>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfUsers)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfUsers)
          }
          _tmpUsers = if (_tmp == null) null else personalizationUsersTypeConverter.toList(_tmp)
          val _tmpFakeFlat: String?
          if (_stmt.isNull(_columnIndexOfFakeFlat)) {
            _tmpFakeFlat = null
          } else {
            _tmpFakeFlat = _stmt.getText(_columnIndexOfFakeFlat)
          }
          val _tmpSameAddress: String?
          if (_stmt.isNull(_columnIndexOfSameAddress)) {
            _tmpSameAddress = null
          } else {
            _tmpSameAddress = _stmt.getText(_columnIndexOfSameAddress)
          }
          val _tmpAddressAlias: String?
          if (_stmt.isNull(_columnIndexOfAddressAlias)) {
            _tmpAddressAlias = null
          } else {
            _tmpAddressAlias = _stmt.getText(_columnIndexOfAddressAlias)
          }
          _item = PersonalizationAddress(_tmpFlatId,_tmpAddress,_tmpUsers,_tmpFakeFlat,_tmpSameAddress,_tmpAddressAlias)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The WHERE clause drops rows whose addressAlias is NULL, so every entity returned has a
   * non-null alias.
   */
  public override suspend fun getAllAliases(): List<PersonalizationAddress> {
    val _sql: String = "SELECT * FROM PersonalizationAddress WHERE addressAlias IS NOT NULL"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfFlatId: Int = getColumnIndexOrThrow(_stmt, "flatId")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfUsers: Int = getColumnIndexOrThrow(_stmt, "users")
        val _columnIndexOfFakeFlat: Int = getColumnIndexOrThrow(_stmt, "fakeFlat")
        val _columnIndexOfSameAddress: Int = getColumnIndexOrThrow(_stmt, "sameAddress")
        val _columnIndexOfAddressAlias: Int = getColumnIndexOrThrow(_stmt, "addressAlias")
        val _result: MutableList<PersonalizationAddress> = mutableListOf()
        while (_stmt.step()) {
          val _item: PersonalizationAddress
          val _tmpFlatId: String?
          if (_stmt.isNull(_columnIndexOfFlatId)) {
            _tmpFlatId = null
          } else {
            _tmpFlatId = _stmt.getText(_columnIndexOfFlatId)
          }
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpUsers: List<PersonalizationUser>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfUsers)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfUsers)
          }
          _tmpUsers = if (_tmp == null) null else personalizationUsersTypeConverter.toList(_tmp)
          val _tmpFakeFlat: String?
          if (_stmt.isNull(_columnIndexOfFakeFlat)) {
            _tmpFakeFlat = null
          } else {
            _tmpFakeFlat = _stmt.getText(_columnIndexOfFakeFlat)
          }
          val _tmpSameAddress: String?
          if (_stmt.isNull(_columnIndexOfSameAddress)) {
            _tmpSameAddress = null
          } else {
            _tmpSameAddress = _stmt.getText(_columnIndexOfSameAddress)
          }
          val _tmpAddressAlias: String?
          if (_stmt.isNull(_columnIndexOfAddressAlias)) {
            _tmpAddressAlias = null
          } else {
            _tmpAddressAlias = _stmt.getText(_columnIndexOfAddressAlias)
          }
          _item = PersonalizationAddress(_tmpFlatId,_tmpAddress,_tmpUsers,_tmpFakeFlat,_tmpSameAddress,_tmpAddressAlias)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns null in two cases, when no row has this address and when the matching row's alias is
   * NULL, and callers cannot tell these apart. If several rows share the address, only the first
   * one stepped is read.
   */
  public override suspend fun getAddressAlias(address: String): String? {
    val _sql: String = "SELECT addressAlias FROM PersonalizationAddress WHERE address=?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, address)
        val _result: String?
        if (_stmt.step()) {
          // Index 0 is used because the query selects addressAlias alone.
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getText(0)
          }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Unlike the other methods this one is not suspending. It blocks the calling thread while it
   * deletes every row in a write transaction.
   */
  public override fun clearData() {
    val _sql: String = "DELETE FROM PersonalizationAddress"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step runs the DELETE. No result rows are produced, so its return value is ignored.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Passing null for newAlias clears the alias. Every row whose address matches is updated, and if
   * no row matches, nothing changes and no error is raised.
   */
  public override suspend fun setAddressAlias(newAlias: String?, address: String) {
    val _sql: String = "UPDATE PersonalizationAddress SET addressAlias=? WHERE address=?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (newAlias == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, newAlias)
        }
        // Parameter 2 fills the WHERE address placeholder, after the SET value at position 1.
        _argIndex = 2
        _stmt.bindText(_argIndex, address)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Both lists are empty, so this DAO declares no extra column converters or return-type
   * converters as required.
   */
  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
