/*
 * Implements CameraNewVersionDao over a RoomDatabase for the camera_new_version table, keyed in
 * queries by camId. Writes go through one shared insert adapter that binds an entity's six fields
 * in column order. getVersion returns a Flow that reruns its query whenever Room reports that
 * camera_new_version changed. deleteVersion removes rows by camId. saveVersion runs the
 * interface's own saveVersion body inside one transaction, so its writes commit or roll back
 * together.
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
import net.calmelor.feature.yard_data_impl.data.model.CameraNewVersionEntity

@Suppress("ERROR_SUPPRESSION", "UNCHECKED_CAST", "REDUNDANT_NULLABLE", "REMOVAL")
public class CameraNewVersionDao_Impl(
  private val __db: RoomDatabase,
) : CameraNewVersionDao {
  /**
   * INSERT OR REPLACE deletes any existing row that conflicts on a key or unique constraint and
   * inserts the new one instead of failing. Placeholders are numbered 1 to 6 in the listed column
   * order, and bind must follow that order.
   */
  private val __insertAdapterOfCameraNewVersionEntity: EntityInsertAdapter<CameraNewVersionEntity> =
      object : EntityInsertAdapter<CameraNewVersionEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `camera_new_version` (`camId`,`id`,`name`,`description`,`firmwareVersion`,`agentVersion`) VALUES (?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: CameraNewVersionEntity) {
      statement.bindText(1, entity.camId)
      statement.bindText(2, entity.id)
      val _tmpName: String? = entity.name
      // name and description are nullable, so they bind SQL NULL when absent; the other four
      // fields are non-null Strings bound directly.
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

  /**
   * With isReadOnly false and inTransaction true, the single insert runs on a writable connection
   * inside a transaction.
   */
  public override suspend fun updateData(`data`: CameraNewVersionEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCameraNewVersionEntity.insert(_connection, data)
  }

  /**
   * Calls the default saveVersion declared in CameraNewVersionDao, wrapped in one suspending
   * transaction.
   */
  public override suspend fun saveVersion(camId: String, `data`: CameraNewVersionEntity?): Unit = performInTransactionSuspending(__db) {
    super@CameraNewVersionDao_Impl.saveVersion(camId, data)
  }

  public override fun getVersion(camId: String): Flow<CameraNewVersionEntity?> {
    val _sql: String = "SELECT * FROM camera_new_version WHERE camId = ?"
    // Observes only the camera_new_version table; each invalidation re-executes this block on a
    // new prepared statement and emits a fresh result.
    return createFlow(__db, false, arrayOf("camera_new_version")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, camId)
        // Columns are looked up by name, so reads do not depend on the SELECT * column order; a
        // missing column throws instead of reading the wrong data.
        val _columnIndexOfCamId: Int = getColumnIndexOrThrow(_stmt, "camId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfFirmwareVersion: Int = getColumnIndexOrThrow(_stmt, "firmwareVersion")
        val _columnIndexOfAgentVersion: Int = getColumnIndexOrThrow(_stmt, "agentVersion")
        val _result: CameraNewVersionEntity?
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
          _result = CameraNewVersionEntity(_tmpCamId,_tmpId,_tmpName,_tmpDescription,_tmpFirmwareVersion,_tmpAgentVersion)
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed even when binding or reading throws, because every rerun of the
        // Flow prepares its own statement.
        _stmt.close()
      }
    }
  }

  /**
   * If no row has this camId, the delete affects nothing and completes normally.
   */
  public override suspend fun deleteVersion(camId: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM camera_new_version WHERE camId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, camId)
      _stmt.step()
    }
  }

  /**
   * Both lists are empty because all six columns map to String or String? without converters.
   */
  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
