/*
 * Looks up at most one home camera by binding camId as text to the first parameter of the caller's
 * query, then maps the first result row, if there is one, into a HomeCameraEntity. Column
 * positions are resolved by name before stepping, so the query may list its columns in any order
 * but must return all seven names. Nullable columns are checked with isNull before they are read,
 * and integer flags become nullable Booleans.
 */
package net.calmelor.feature.yard_data_impl.data.db.dao

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import net.calmelor.feature.yard_data_impl.data.model.HomeCameraEntity

internal suspend fun getHomeCameraById(
    _connection: SQLiteConnection,
    _sql: String,
    camId: String
): HomeCameraEntity? {
    _connection.prepare(_sql).use { _stmt ->
        var _argIndex = 1
        _stmt.bindText(_argIndex, camId)
        // Throws if the result set lacks this column name, and does so before any row is stepped.
        val _columnIndexOfCamId: Int = getColumnIndexOrThrow(_stmt, "camId")
        val _columnIndexOfCamUid: Int = getColumnIndexOrThrow(_stmt, "camUid")
        val _columnIndexOfChargeTypeId: Int = getColumnIndexOrThrow(_stmt, "chargeTypeId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfHasAccess: Int = getColumnIndexOrThrow(_stmt, "hasAccess")
        val _columnIndexOfNoStreamLink: Int = getColumnIndexOrThrow(_stmt, "noStreamLink")
        val _columnIndexOfSleepMode: Int = getColumnIndexOrThrow(_stmt, "sleepMode")
        // Steps only once: an empty result yields null, and any rows after the first are never
        // read.
        val _result: HomeCameraEntity? = if (_stmt.step()) {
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
            // Any non-zero value counts as true: a stored 1 or 5 gives true, 0 gives false, and
            // NULL gives null.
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
            HomeCameraEntity(
                camId = _tmpCamId,
                camUid = _tmpCamUid,
                chargeTypeId = _tmpChargeTypeId,
                name = _tmpName,
                hasAccess = _tmpHasAccess,
                noStreamLink = _tmpNoStreamLink,
                sleepMode = _tmpSleepMode
            )
        } else {
            null
        }
        return _result
    }
}
