/*
 * Runs a caller-supplied query with `appealId` bound to its first placeholder and maps each result
 * row into an `AppealComment`. Column positions are looked up by name once, before stepping, and
 * then reused for every row. The statement is closed in `finally`, even when a lookup or read
 * throws.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealComment

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public fun getCommentsStatement(
  _connection: SQLiteConnection,
  sql: String,
  appealId: Long,
): List<AppealComment> {
  val _stmt: SQLiteStatement = _connection.prepare(sql)
  try {
    var _argIndex: Int = 1
    _stmt.bindLong(_argIndex, appealId)
    // Each lookup throws if the query's result has no column of that name. The SQL must therefore
    // select `id`, `text`, `date`, `userId` and `userText` under exactly these names.
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
    val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
    val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
    val _columnIndexOfUserText: Int = getColumnIndexOrThrow(_stmt, "userText")
    val _result: MutableList<AppealComment> = mutableListOf()
    // Each `step()` that returns true yields one row. With no matching comments the loop never
    // runs and an empty list is returned.
    while (_stmt.step()) {
      val _item: AppealComment
      val _tmpId: Long
      _tmpId = _stmt.getLong(_columnIndexOfId)
      val _tmpText: String
      _tmpText = _stmt.getText(_columnIndexOfText)
      val _tmpDate: String
      _tmpDate = _stmt.getText(_columnIndexOfDate)
      val _tmpUserId: Long
      _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
      val _tmpUserText: String?
      if (_stmt.isNull(_columnIndexOfUserText)) {
        _tmpUserText = null
      } else {
        _tmpUserText = _stmt.getText(_columnIndexOfUserText)
      }
      _item = AppealComment(_tmpId,_tmpText,_tmpDate,_tmpUserId,_tmpUserText)
      _result.add(_item)
    }
    return _result
  } finally {
    _stmt.close()
  }
}
