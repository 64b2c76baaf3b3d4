/*
 * Runs one update binding the status id to parameter 1, the status text to 2 and the appeal id to
 * 3, so the SQL must use its placeholders in that order.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "SYNTAX", "ReplaceGetOrSet")
internal suspend fun updateAppealType(
  connection: SQLiteConnection,
  _sql: String,
  statusId: Long,
  statusText: String,
  appealId: Long,
) {
  val _stmt: SQLiteStatement = connection.prepare(_sql)
  try {
    var _argIndex: Int = 1
    _stmt.bindLong(_argIndex, statusId)
    _argIndex = 2
    _stmt.bindText(_argIndex, statusText)
    _argIndex = 3
    _stmt.bindLong(_argIndex, appealId)
    _stmt.step()
  } finally {
    _stmt.close()
  }
}
