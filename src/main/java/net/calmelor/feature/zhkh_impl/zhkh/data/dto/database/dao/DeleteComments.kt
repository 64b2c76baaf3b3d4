/*
 * Runs the given delete SQL once, binding each id in list order to positional parameters starting
 * at 1, so the SQL needs one placeholder per id; the statement is closed even on failure.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "SYNTAX", "ReplaceGetOrSet")
internal suspend fun deleteComments(
  connection: SQLiteConnection,
  _sql: String,
  ids: List<Long>,
) {
  val _stmt: SQLiteStatement = connection.prepare(_sql)
  try {
    var _argIndex: Int = 1
    for (_item_ids: Long in ids) {
      _stmt.bindLong(_argIndex, _item_ids)
      _argIndex++
    }
    _stmt.step()
  } finally {
    _stmt.close()
  }
}
