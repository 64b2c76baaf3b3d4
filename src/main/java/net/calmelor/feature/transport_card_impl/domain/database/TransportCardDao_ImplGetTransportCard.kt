/*
 * Fetches at most one TransportCard for a uid, using caller-supplied SQL whose first parameter
 * takes that uid. The uid is bound before stepping, and then columns are resolved by name. Only
 * the first row, if there is one, is mapped with the same rules as getAllTransportCardsAsFlow:
 * isNull checks on nullable text columns and nonzero integers read as true. An empty result gives
 * null instead of an exception, and the statement is closed on every path.
 */
package net.calmelor.feature.transport_card_impl.domain.database

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import net.calmelor.feature.transport_card_impl.domain.data.TransportCard

@Suppress("CAST_NEVER_SUCCEEDS")
internal suspend fun getTransportCard(
  _connection: SQLiteConnection,
  _sql: String,
  uid: String,
): TransportCard? {
          // SQLite parameter indexes start at 1, so the uid fills the first placeholder in the
          // SQL.
          var _argIndex: Int = 1
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            // Binding has to happen before step(), because the query runs with whatever values are
            // bound when it first steps.
            _stmt.bindText(_argIndex, uid)
            val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
            val _columnIndexOfFio: Int = getColumnIndexOrThrow(_stmt, "fio")
            val _columnIndexOfIsKey: Int = getColumnIndexOrThrow(_stmt, "isKey")
            val _columnIndexOfBalance: Int = getColumnIndexOrThrow(_stmt, "balance")
            val _columnIndexOfLastCheck: Int = getColumnIndexOrThrow(_stmt, "lastCheck")
            val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
            val _columnIndexOfIsTransferring: Int = getColumnIndexOrThrow(_stmt, "isTransferring")
            val _columnIndexOfLastOpening: Int = getColumnIndexOrThrow(_stmt, "lastOpening")
            val _columnIndexOfLastOpeningText: Int = getColumnIndexOrThrow(_stmt, "lastOpeningText")
            val _result: TransportCard?
            if (_stmt.step()) {
              val _tmpUid: String
              _tmpUid = _stmt.getText(_columnIndexOfUid)
              val _tmpFio: String?
              if (_stmt.isNull(_columnIndexOfFio)) {
                _tmpFio = null
              } else {
                _tmpFio = _stmt.getText(_columnIndexOfFio)
              }
              val _tmpIsKey: Boolean
              val _tmp: Int
              // A stored 1 becomes true and 0 becomes false, because any nonzero value counts as
              // true.
              _tmp = _stmt.getLong(_columnIndexOfIsKey).toInt()
              _tmpIsKey = _tmp != 0
              val _tmpBalance: String?
              if (_stmt.isNull(_columnIndexOfBalance)) {
                _tmpBalance = null
              } else {
                _tmpBalance = _stmt.getText(_columnIndexOfBalance)
              }
              val _tmpLastCheck: String?
              if (_stmt.isNull(_columnIndexOfLastCheck)) {
                _tmpLastCheck = null
              } else {
                _tmpLastCheck = _stmt.getText(_columnIndexOfLastCheck)
              }
              val _tmpIsActive: Boolean
              val _tmp_1: Int
              _tmp_1 = _stmt.getLong(_columnIndexOfIsActive).toInt()
              _tmpIsActive = _tmp_1 != 0
              val _tmpIsTransferring: Boolean
              val _tmp_2: Int
              _tmp_2 = _stmt.getLong(_columnIndexOfIsTransferring).toInt()
              _tmpIsTransferring = _tmp_2 != 0
              val _tmpLastOpening: String?
              if (_stmt.isNull(_columnIndexOfLastOpening)) {
                _tmpLastOpening = null
              } else {
                _tmpLastOpening = _stmt.getText(_columnIndexOfLastOpening)
              }
              val _tmpLastOpeningText: String
              // This is read without an isNull check because the field is non-null, unlike fio,
              // balance, lastCheck and lastOpening.
              _tmpLastOpeningText = _stmt.getText(_columnIndexOfLastOpeningText)
              _result =
                  TransportCard(_tmpUid,_tmpFio,_tmpIsKey,_tmpBalance,_tmpLastCheck,_tmpIsActive,_tmpIsTransferring,_tmpLastOpening,_tmpLastOpeningText)
            } else {
              // When no row matches, the result is null, so callers must handle a missing card.
              _result = null
            }
            return _result
          } finally {
            // The finally block closes the statement even if binding, a column lookup or a read
            // throws.
            _stmt.close()
          }
        }
