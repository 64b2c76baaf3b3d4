/*
 * Reads and writes two SQLite tables: `streets` holds `CameraGroup` rows and `SelfCameraGroup`
 * holds `SelfCameraGroup` rows. Camera lists in both tables are stored as text through one shared
 * `StreetsListConverter`, which serializes them on write and restores them on read. Writes go
 * through two insert adapters that replace conflicting rows, and each write runs in a suspending
 * transaction. Reads come either as a one-shot blocking lookup or as Flows that query again when
 * their table changes.
 */
package net.calmelor.feature.streets_impl.database

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performBlocking
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.streets_api.data.CameraGroup
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_api.data.SelfCameraGroup
import kotlin.reflect.KClass

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
public class StreetsDao_Impl(
  __db: RoomDatabase,
) : StreetsDao {
  /**
   * Database used by every query, insert and Flow in this class.
   */
  private val __db: RoomDatabase

  /**
   * Instance shared by both insert adapters and all three read paths, so lists written here are
   * always read back by the same `saveList`/`restoreList` pair.
   */
  private val __streetsListConverter: StreetsListConverter = StreetsListConverter()

  private val __insertAdapterOfCameraGroup: EntityInsertAdapter<CameraGroup>

  private val __insertAdapterOfSelfCameraGroup: EntityInsertAdapter<SelfCameraGroup>
  init {
    this.__db = __db
    // With OR REPLACE, a row that hits a key or unique constraint is overwritten instead of
    // failing, so inserting a group again refreshes its timestamp and list.
    this.__insertAdapterOfCameraGroup = object : EntityInsertAdapter<CameraGroup>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `streets` (`groupId`,`timestamp`,`list`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CameraGroup) {
        // Bind indices are 1-based and follow the column order in the query text above.
        statement.bindText(1, entity.groupId)
        statement.bindLong(2, entity.timestamp)
        statement.bindText(3, __streetsListConverter.saveList(entity.list))
      }
    }
    this.__insertAdapterOfSelfCameraGroup = object : EntityInsertAdapter<SelfCameraGroup>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `SelfCameraGroup` (`id`,`groupName`,`isCompanyOwns`,`isAnnotationAllowed`,`cameras`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SelfCameraGroup) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.groupName)
        // Booleans are stored as integers 1 or 0, and `getSelfCamsWithGroup` turns them back with
        // `!= 0`.
        val _tmp: Int = if (entity.isCompanyOwns) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: Int = if (entity.isAnnotationAllowed) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        statement.bindText(5, __streetsListConverter.saveList(entity.cameras))
      }
    }
  }

  /**
   * Runs as a write inside a transaction, suspending the caller until the insert has been done.
   */
  public override suspend fun insertGroup(group: CameraGroup): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCameraGroup.insert(_connection, group)
  }

  /**
   * Each list entry is written with the same replace rule in one transaction, so a failure part
   * way through rolls back all of them. An empty list writes nothing.
   */
  public override suspend fun updateData(data: List<SelfCameraGroup>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSelfCameraGroup.insert(_connection, data)
  }

  /**
   * Calls the interface's own body for this method inside one transaction, so every database call
   * it makes is committed or rolled back together.
   */
  public override suspend fun insertSelfCamsWithGroup(data: List<SelfCameraGroup>): Unit = performInTransactionSuspending(__db) {
    super@StreetsDao_Impl.insertSelfCamsWithGroup(data)
  }

  public override fun getGroup(groupId: String): CameraGroup? {
    val _sql: String = "SELECT * FROM streets WHERE groupId = ?"
    // One-shot read-only query outside a transaction that blocks the calling thread until it
    // returns.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, groupId)
        // Columns are looked up by name because `SELECT *` gives no fixed order. A missing column
        // throws instead of reading the wrong field.
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfList: Int = getColumnIndexOrThrow(_stmt, "list")
        val _result: CameraGroup?
        if (_stmt.step()) {
          val _tmpGroupId: String
          _tmpGroupId = _stmt.getText(_columnIndexOfGroupId)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpList: List<CameraInfo>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfList)
          // Turns the stored text back into a camera list using the same converter that wrote it.
          _tmpList = __streetsListConverter.restoreList(_tmp)
          _result = CameraGroup(_tmpGroupId,_tmpTimestamp,_tmpList)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closes the statement even if reading a column or restoring the list throws.
        _stmt.close()
      }
    }
  }

  public override fun getLiveGroup(groupId: String): Flow<CameraGroup?> {
    val _sql: String = "SELECT * FROM streets WHERE groupId = ?"
    // The Flow watches the whole `streets` table, so a change to any group re-runs this query and
    // emits again, even when this group is unchanged.
    return createFlow(__db, false, arrayOf("streets")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, groupId)
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfList: Int = getColumnIndexOrThrow(_stmt, "list")
        val _result: CameraGroup?
        if (_stmt.step()) {
          val _tmpGroupId: String
          _tmpGroupId = _stmt.getText(_columnIndexOfGroupId)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpList: List<CameraInfo>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfList)
          _tmpList = __streetsListConverter.restoreList(_tmp)
          _result = CameraGroup(_tmpGroupId,_tmpTimestamp,_tmpList)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getSelfCamsWithGroup(): Flow<List<SelfCameraGroup>> {
    val _sql: String = "SELECT * FROM SelfCameraGroup"
    // Emits the entire table each time `SelfCameraGroup` changes. An empty table emits an empty
    // list, not null.
    return createFlow(__db, false, arrayOf("SelfCameraGroup")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfGroupName: Int = getColumnIndexOrThrow(_stmt, "groupName")
        val _columnIndexOfIsCompanyOwns: Int = getColumnIndexOrThrow(_stmt, "isCompanyOwns")
        val _columnIndexOfIsAnnotationAllowed: Int = getColumnIndexOrThrow(_stmt, "isAnnotationAllowed")
        val _columnIndexOfCameras: Int = getColumnIndexOrThrow(_stmt, "cameras")
        val _result: MutableList<SelfCameraGroup> = mutableListOf()
        while (_stmt.step()) {
          val _item: SelfCameraGroup
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpGroupName: String
          _tmpGroupName = _stmt.getText(_columnIndexOfGroupName)
          val _tmpIsCompanyOwns: Boolean
          val _tmp: Int
          // Any nonzero stored value reads as true, e.g. 1 gives true and 0 gives false.
          _tmp = _stmt.getLong(_columnIndexOfIsCompanyOwns).toInt()
          _tmpIsCompanyOwns = _tmp != 0
          val _tmpIsAnnotationAllowed: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsAnnotationAllowed).toInt()
          _tmpIsAnnotationAllowed = _tmp_1 != 0
          val _tmpCameras: List<CameraInfo>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfCameras)
          _tmpCameras = __streetsListConverter.restoreList(_tmp_2)
          _item = SelfCameraGroup(_tmpId,_tmpGroupName,_tmpIsCompanyOwns,_tmpIsAnnotationAllowed,_tmpCameras)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Empties only the `SelfCameraGroup` table and leaves `streets` alone. Collectors of
   * `getSelfCamsWithGroup` then receive an empty list.
   */
  public override suspend fun clear(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM SelfCameraGroup"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // A single step runs the DELETE. No rows are returned, so the result is not checked.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Both lists are empty, so this class asks for no converters from outside:
     * `StreetsListConverter` is created here directly.
     */
    public val requiredColumnConverters: List<KClass<*>>
      get() = emptyList()

    public val requiredDaoReturnTypeConverters: List<KClass<*>>
      get() = emptyList()
  }
}
