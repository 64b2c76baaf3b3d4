/*
 * Persists one camera's current-version record in the camera_current_version table and reads it
 * back as a Flow. All writes go through a single insert adapter that uses INSERT OR REPLACE.
 * saveVersion hands off to the interface's default logic, so its choice between deleting and
 * writing, and the write it makes, share one transaction. getVersion re-queries whenever that
 * table changes, so updateData, saveVersion and deleteVersion calls reach open collectors.
 */
package net.calmelor.feature.yard_data_impl.data.db.dao

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.yard_data_impl.data.model.CameraCurrentVersionEntity

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class CameraCurrentVersionDao_Impl(
  __db: RoomDatabase,
) : CameraCurrentVersionDao {
  private val __db: RoomDatabase

  /**
   * Built once in init, its placeholders are bound by position, so the column order in createQuery
   * must match the bind indices below.
   */
  private val __insertAdapterOfCameraCurrentVersionEntity: EntityInsertAdapter<CameraCurrentVersionEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfCameraCurrentVersionEntity = object : EntityInsertAdapter<CameraCurrentVersionEntity>() {
      // A row that clashes with an existing key is replaced rather than rejected, which makes
      // updateData an upsert.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `camera_current_version` (`camId`,`id`,`name`,`description`,`firmwareVersion`,`agentVersion`) VALUES (?,?,?,?,?,?)"

      // Name and description may be null and are bound as SQL NULL, while the other four fields
      // are always bound as text.
      protected override fun bind(statement: SQLiteStatement, entity: CameraCurrentVersionEntity) {
        statement.bindText(1, entity.camId)
        statement.bindText(2, entity.id)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpName)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDescription)
        }
        statement.bindText(5, entity.firmwareVersion)
        statement.bindText(6, entity.agentVersion)
      }
    }
  }

  public override suspend fun updateData(`data`: CameraCurrentVersionEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCameraCurrentVersionEntity.insert(_connection, data)
  }

  // Runs the interface's default implementation inside a single transaction.
  public override suspend fun saveVersion(camId: String, `data`: CameraCurrentVersionEntity?): Unit = performInTransactionSuspending(__db) {
    super@CameraCurrentVersionDao_Impl.saveVersion(camId, data)
  }

  public override fun getVersion(camId: String): Flow<CameraCurrentVersionEntity?> {
    val _sql: String = "SELECT * FROM camera_current_version WHERE camId = ?"
    // The flow emits a new result each time camera_current_version is invalidated, not only when
    // the row for this camId changes.
    return createFlow(__db, false, arrayOf("camera_current_version")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, camId)
        // Indices are looked up by name, so a missing column throws instead of reading the wrong
        // field.
        val _columnIndexOfCamId: Int = getColumnIndexOrThrow(_stmt, "camId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfFirmwareVersion: Int = getColumnIndexOrThrow(_stmt, "firmwareVersion")
        val _columnIndexOfAgentVersion: Int = getColumnIndexOrThrow(_stmt, "agentVersion")
        val _result: CameraCurrentVersionEntity?
        if (_stmt.step()) {
          val _tmpCamId: String
          _tmpCamId = _stmt.getText(_columnIndexOfCamId)
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpFirmwareVersion: String
          _tmpFirmwareVersion = _stmt.getText(_columnIndexOfFirmwareVersion)
          val _tmpAgentVersion: String
          _tmpAgentVersion = _stmt.getText(_columnIndexOfAgentVersion)
          _result = CameraCurrentVersionEntity(_tmpCamId,_tmpId,_tmpName,_tmpDescription,_tmpFirmwareVersion,_tmpAgentVersion)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteVersion(camId: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM camera_current_version WHERE camId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, camId)
      // One step runs the delete, and when no row has this camId it changes nothing and does not
      // fail.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Both lists are empty, so this DAO needs no type converters for columns or return types.
   */
  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
