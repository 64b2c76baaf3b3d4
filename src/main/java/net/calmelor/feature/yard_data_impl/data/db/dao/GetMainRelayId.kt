/*
 * Runs the given query and returns the first column of its first row as text. It returns null when
 * there is no row or when that value is SQL NULL, and the statement is always closed.
 */
package net.calmelor.feature.yard_data_impl.data.db.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun getMainRelayId(connection: SQLiteConnection, sql: String): kotlin.String? {
  val _stmt: SQLiteStatement = connection.prepare(sql)
  try {
    val _result: kotlin.String?
    if (_stmt.step()) {
      val _tmp: kotlin.String?
      if (_stmt.isNull(0)) {
        _tmp = null
      } else {
        _tmp = _stmt.getText(0)
      }
      _result = _tmp
    } else {
      _result = null
    }
    return _result
  } finally {
    _stmt.close()
  }
}
