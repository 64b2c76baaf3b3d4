/*
 * Runs an update once with the description as parameter 1 and the appeal id as parameter 2. A null
 * description is bound as SQL NULL rather than as empty text.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "SYNTAX", "ReplaceGetOrSet")
internal suspend fun setDescription(
  connection: SQLiteConnection,
  _sql: String,
  description: String?,
  appealId: Long,
) {
  val _stmt: SQLiteStatement = connection.prepare(_sql)
  try {
    var _argIndex: Int = 1
    if (description == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindText(_argIndex, description)
    }
    _argIndex = 2
    _stmt.bindLong(_argIndex, appealId)
    _stmt.step()
  } finally {
    _stmt.close()
  }
}
