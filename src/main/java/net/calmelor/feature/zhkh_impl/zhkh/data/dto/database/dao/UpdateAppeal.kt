/*
 * Runs one update with eight positional parameters bound in a fixed order: description, address
 * text, building id, flat number, flat id, category id, category text and finally the appeal id.
 * Each nullable argument is bound as SQL NULL when absent, and the statement is closed even if the
 * step fails.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "SYNTAX", "ReplaceGetOrSet")
internal suspend fun updateAppeal(
  connection: SQLiteConnection,
  _sql: String,
  description: String?,
  address: String?,
  buildingId: Long?,
  flatNum: Long?,
  flatId: Long?,
  categoryId: Int,
  category: String?,
  id: Long,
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
    if (address == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindText(_argIndex, address)
    }
    _argIndex = 3
    if (buildingId == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindLong(_argIndex, buildingId)
    }
    _argIndex = 4
    // The flat number takes parameter 4 and the flat id takes 5, the reverse of their order among
    // the table columns, so the SQL placeholders must match this order.
    if (flatNum == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindLong(_argIndex, flatNum)
    }
    _argIndex = 5
    if (flatId == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindLong(_argIndex, flatId)
    }
    _argIndex = 6
    _stmt.bindLong(_argIndex, categoryId.toLong())
    _argIndex = 7
    if (category == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindText(_argIndex, category)
    }
    _argIndex = 8
    _stmt.bindLong(_argIndex, id)
    _stmt.step()
  } finally {
    _stmt.close()
  }
}
