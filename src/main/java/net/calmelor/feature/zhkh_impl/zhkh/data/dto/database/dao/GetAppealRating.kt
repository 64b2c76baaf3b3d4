/*
 * Returns the rating of one appeal, read from column 0 of the first result row for the bound id.
 * The result is null both when no row matches and when the stored rating is NULL.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "SYNTAX", "ReplaceGetOrSet")
internal suspend fun getAppealRating(
  connection: SQLiteConnection,
  _sql: String,
  appealId: Long,
): Int? {
  val _stmt: SQLiteStatement = connection.prepare(_sql)
  try {
    var _argIndex: Int = 1
    _stmt.bindLong(_argIndex, appealId)
    val _result: Int?
    if (_stmt.step()) {
      if (_stmt.isNull(0)) {
        _result = null
      } else {
        _result = _stmt.getLong(0).toInt()
      }
    } else {
      _result = null
    }
    return _result
  } finally {
    _stmt.close()
  }
}
