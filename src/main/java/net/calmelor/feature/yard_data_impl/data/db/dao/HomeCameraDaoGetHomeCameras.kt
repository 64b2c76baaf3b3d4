/*
 * Runs a caller-supplied query with no bound parameters and maps every result row into a
 * HomeCameraEntity. The entities are returned in the order the statement yields them. Column
 * indices are looked up once, before the loop, and reused for each row. An empty result gives an
 * empty list, not null.
 */
package net.calmelor.feature.yard_data_impl.data.db.dao

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import net.calmelor.feature.yard_data_impl.data.model.HomeCameraEntity

internal suspend fun getHomeCameras(_connection: SQLiteConnection, _sql: String): List<HomeCameraEntity> {
    _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfCamId: Int = getColumnIndexOrThrow(_stmt, "camId")
        val _columnIndexOfCamUid: Int = getColumnIndexOrThrow(_stmt, "camUid")
        val _columnIndexOfChargeTypeId: Int = getColumnIndexOrThrow(_stmt, "chargeTypeId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfHasAccess: Int = getColumnIndexOrThrow(_stmt, "hasAccess")
        val _columnIndexOfNoStreamLink: Int = getColumnIndexOrThrow(_stmt, "noStreamLink")
        val _columnIndexOfSleepMode: Int = getColumnIndexOrThrow(_stmt, "sleepMode")
        // The list is filled in step order, and duplicate rows in the result produce duplicate
        // entities.
        val _result: MutableList<HomeCameraEntity> = mutableListOf()
        // Each step advances one row, and the loop ends when step returns false, so every row is
        // converted before use closes the statement.
        while (_stmt.step()) {
            val _item: HomeCameraEntity
            val _tmpCamId: Int
            _tmpCamId = _stmt.getLong(_columnIndexOfCamId).toInt()
            val _tmpCamUid: String
            _tmpCamUid = _stmt.getText(_columnIndexOfCamUid)
            val _tmpChargeTypeId: Int
            _tmpChargeTypeId = _stmt.getLong(_columnIndexOfChargeTypeId).toInt()
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpHasAccess: Boolean?
            val _tmp: Int?
            if (_stmt.isNull(_columnIndexOfHasAccess)) {
                _tmp = null
            } else {
                _tmp = _stmt.getLong(_columnIndexOfHasAccess).toInt()
            }
            _tmpHasAccess = _tmp?.let { it != 0 }
            val _tmpNoStreamLink: String?
            if (_stmt.isNull(_columnIndexOfNoStreamLink)) {
                _tmpNoStreamLink = null
            } else {
                _tmpNoStreamLink = _stmt.getText(_columnIndexOfNoStreamLink)
            }
            val _tmpSleepMode: Boolean?
            val _tmp_1: Int?
            if (_stmt.isNull(_columnIndexOfSleepMode)) {
                _tmp_1 = null
            } else {
                _tmp_1 = _stmt.getLong(_columnIndexOfSleepMode).toInt()
            }
            _tmpSleepMode = _tmp_1?.let { it != 0 }
            _item = HomeCameraEntity(
                camId = _tmpCamId,
                camUid = _tmpCamUid,
                chargeTypeId = _tmpChargeTypeId,
                name = _tmpName,
                hasAccess = _tmpHasAccess,
                noStreamLink = _tmpNoStreamLink,
                sleepMode = _tmpSleepMode
            )
            _result.add(_item)
        }
        // Returning from inside use still closes the statement, because use closes it on every
        // exit path.
        return _result
    }
}
