/*
 * Runs a caller-supplied query on the given SQLite connection and maps every result row, in result
 * order, to a TransportCard. All nine column positions are looked up by name before any row is
 * read, so the SQL must return each named column but may put them in any order. A missing column
 * makes getColumnIndexOrThrow throw before stepping. Nullable text columns are checked with isNull
 * before reading, and integer flag columns become booleans.
 */
package net.calmelor.feature.transport_card_impl.domain.database

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import net.calmelor.feature.transport_card_impl.domain.data.TransportCard

@Suppress("CAST_NEVER_SUCCEEDS")
internal suspend fun getAllTransportCardsAsFlow(_connection: SQLiteConnection, _sql: String): List<TransportCard> {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
          val _columnIndexOfFio: Int = getColumnIndexOrThrow(_stmt, "fio")
          val _columnIndexOfIsKey: Int = getColumnIndexOrThrow(_stmt, "isKey")
          val _columnIndexOfBalance: Int = getColumnIndexOrThrow(_stmt, "balance")
          val _columnIndexOfLastCheck: Int = getColumnIndexOrThrow(_stmt, "lastCheck")
          val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
          val _columnIndexOfIsTransferring: Int = getColumnIndexOrThrow(_stmt, "isTransferring")
          val _columnIndexOfLastOpening: Int = getColumnIndexOrThrow(_stmt, "lastOpening")
          val _columnIndexOfLastOpeningText: Int = getColumnIndexOrThrow(_stmt, "lastOpeningText")
          // With no matching rows this stays empty and is returned as an empty list, never null.
          val _result: MutableList<TransportCard> = mutableListOf()
          // Each step() moves to the next row and returns false after the last one, which ends the
          // loop.
          while (_stmt.step()) {
            val _item: TransportCard
            val _tmpUid: String
            // uid is read without an isNull check because its local type is non-null;
            // lastOpeningText below is handled the same way.
            _tmpUid = _stmt.getText(_columnIndexOfUid)
            val _tmpFio: String?
            if (_stmt.isNull(_columnIndexOfFio)) {
              _tmpFio = null
            } else {
              _tmpFio = _stmt.getText(_columnIndexOfFio)
            }
            val _tmpIsKey: Boolean
            val _tmp: Int
            // Flags are stored as integers and any nonzero value means true, so 1 gives true and 0
            // gives false; isActive and isTransferring follow the same rule.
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
            _tmpLastOpeningText = _stmt.getText(_columnIndexOfLastOpeningText)
            // Arguments are positional, so this order must match the TransportCard constructor
            // parameters.
            _item =
                TransportCard(_tmpUid,_tmpFio,_tmpIsKey,_tmpBalance,_tmpLastCheck,_tmpIsActive,_tmpIsTransferring,_tmpLastOpening,_tmpLastOpeningText)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
