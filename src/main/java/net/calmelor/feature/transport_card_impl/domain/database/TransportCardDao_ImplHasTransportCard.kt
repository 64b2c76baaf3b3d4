/*
 * Binds uid to the first parameter of the caller-supplied query and returns true only when the
 * first row's first column holds a nonzero integer. When the query returns no row, the result is
 * false, and the statement is closed on every path.
 */
package net.calmelor.feature.transport_card_impl.domain.database

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress("CAST_NEVER_SUCCEEDS")
internal suspend fun hasTransportCard(
  _connection: SQLiteConnection,
  _sql: String,
  uid: String,
): Boolean {
        var _argIndex: Int = 1
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          _stmt.bindText(_argIndex, uid)
          val _result: Boolean
          if (_stmt.step()) {
            val _tmp: Int
            // Column 0 is read by position, not by name, so the SQL must select the tested value
            // first; for example, a count of 3 gives true.
            _tmp = _stmt.getLong(0).toInt()
            _result = _tmp != 0
          } else {
            // An empty result gives false rather than an error.
            _result = false
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
