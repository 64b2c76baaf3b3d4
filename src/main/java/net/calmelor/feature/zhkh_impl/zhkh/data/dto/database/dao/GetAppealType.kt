/*
 * Fetches an appeal's status as an AppealStatus by binding the id to the first parameter. It reads
 * column 0 of the first row as the status id and column 1 as its text, and returns null when there
 * is no row.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import net.calmelor.feature.zhkh_api.data.AppealStatus

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "SYNTAX", "ReplaceGetOrSet")
internal suspend fun getAppealType(
  connection: SQLiteConnection,
  _sql: String,
  appealId: Long,
): AppealStatus? {
  val _stmt: SQLiteStatement = connection.prepare(_sql)
  try {
    var _argIndex: Int = 1
    _stmt.bindLong(_argIndex, appealId)
    val _result: AppealStatus?
    if (_stmt.step()) {
      val _tmpId: Long
      _tmpId = _stmt.getLong(0)
      val _tmpText: String
      _tmpText = _stmt.getText(1)
      _result = AppealStatus(_tmpId,_tmpText)
    } else {
      _result = null
    }
    return _result
  } finally {
    _stmt.close()
  }
}
