/*
 * Runs a single-parameter SQL statement once with `appealId` bound to its first placeholder. The
 * statement is closed even when binding or stepping throws.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public fun deleteCommentsStatement(
  _connection: SQLiteConnection,
  sql: String,
  appealId: Long,
) {
  val _stmt: SQLiteStatement = _connection.prepare(sql)
  try {
    var _argIndex: Int = 1
    _stmt.bindLong(_argIndex, appealId)
    // A single `step()` runs the statement. Any result rows are ignored.
    _stmt.step()
  } finally {
    _stmt.close()
  }
}
