/*
 * Runs a caller-supplied SQL query on an open SQLite connection and maps every result row to a
 * DomofonRelays value, keeping the order in which the query returns rows. Column positions are
 * found by name once, before any row is read, so the SELECT may list its columns in any order but
 * must contain every name looked up here. Flat columns fill the relay fields, two groups of
 * prefixed columns become nested QR and TOTP option objects, and the row id is set on each item
 * after it is built. The prepared statement is closed on every exit once prepared, while the
 * connection stays with the caller.
 */
package net.calmelor.feature.yard_data_impl.data.db.dao

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_data_api.api.model.domofon.IntercomQrOptions
import net.calmelor.feature.yard_data_api.api.model.domofon.IntercomQrValue
import net.calmelor.feature.yard_data_api.api.model.domofon.IntercomTotpOptions
import net.calmelor.feature.yard_data_api.api.model.domofon.IntercomTotpValue

/**
 * Returns an empty list when the query yields no rows; a failure inside prepare propagates
 * directly, and any later failure propagates after the finally block has closed the statement.
 */
public fun queryRelaysAsFlow(connection: SQLiteConnection, sql: String): List<DomofonRelays> {
  val _stmt: SQLiteStatement = connection.prepare(sql)
  try {
    // Each lookup fails if the result has no column of that name, so renaming a column in the
    // query or table without changing the string here breaks the whole call before any row is
    // mapped.
    val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
    val _columnIndexOfRelayId: Int = getColumnIndexOrThrow(_stmt, "relay_id")
    val _columnIndexOfStatusCode: Int = getColumnIndexOrThrow(_stmt, "status_code")
    val _columnIndexOfStatusText: Int = getColumnIndexOrThrow(_stmt, "status_text")
    val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
    val _columnIndexOfCanShare: Int = getColumnIndexOrThrow(_stmt, "can_share")
    val _columnIndexOfIsMain: Int = getColumnIndexOrThrow(_stmt, "is_main")
    val _columnIndexOfHasVideo: Int = getColumnIndexOrThrow(_stmt, "has_video")
    val _columnIndexOfMac: Int = getColumnIndexOrThrow(_stmt, "mac")
    val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
    val _columnIndexOfEntranceNum: Int = getColumnIndexOrThrow(_stmt, "entrance_num")
    val _columnIndexOfRelayType: Int = getColumnIndexOrThrow(_stmt, "relay_type")
    val _columnIndexOfRelayDesc: Int = getColumnIndexOrThrow(_stmt, "relay_desc")
    val _columnIndexOfBuildingId: Int = getColumnIndexOrThrow(_stmt, "building_id")
    val _columnIndexOfSmartIntercom: Int = getColumnIndexOrThrow(_stmt, "smart_intercom")
    val _columnIndexOfOpenerType: Int = getColumnIndexOrThrow(_stmt, "opener_type")
    val _columnIndexOfOpenerRelayId: Int = getColumnIndexOrThrow(_stmt, "opener_relay_id")
    val _columnIndexOfOpenerRelayNum: Int = getColumnIndexOrThrow(_stmt, "opener_relay_num")
    val _columnIndexOfOpenerMac: Int = getColumnIndexOrThrow(_stmt, "opener_mac")
    // The id column is resolved with the rest but read only after the DomofonRelays object exists,
    // because it is assigned through a property rather than passed to the constructor.
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    // The six qr_options_ columns and the four totp_options_ columns below feed nested objects;
    // the _1 suffix only keeps the TOTP name index apart from the QR one.
    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "qr_options_name")
    val _columnIndexOfLastChangeDate: Int = getColumnIndexOrThrow(_stmt, "qr_options_last_change_date")
    val _columnIndexOfSalt: Int = getColumnIndexOrThrow(_stmt, "qr_options_value_salt")
    val _columnIndexOfStep: Int = getColumnIndexOrThrow(_stmt, "qr_options_value_step")
    val _columnIndexOfLength: Int = getColumnIndexOrThrow(_stmt, "qr_options_value_length")
    val _columnIndexOfWindow: Int = getColumnIndexOrThrow(_stmt, "qr_options_value_window")
    val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "totp_options_name")
    val _columnIndexOfSecret: Int = getColumnIndexOrThrow(_stmt, "totp_options_value_secret")
    val _columnIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "totp_options_value_period")
    val _columnIndexOfDigits: Int = getColumnIndexOrThrow(_stmt, "totp_options_value_digits")
    val _result: MutableList<DomofonRelays> = mutableListOf()
    // step() moves to the next row and returns false after the last one, so the body runs once per
    // row and the list keeps query order.
    while (_stmt.step()) {
      val _item: DomofonRelays
      val _tmpAddress: String
      // Address, relay id, status code and status text are read without an isNull check because
      // their fields are non-null; only the guarded columns further down are expected to hold
      // NULL.
      _tmpAddress = _stmt.getText(_columnIndexOfAddress)
      val _tmpRelayId: String
      _tmpRelayId = _stmt.getText(_columnIndexOfRelayId)
      val _tmpStatusCode: Int
      // Integer columns are fetched as Long and narrowed with toInt(), which keeps only the low 32
      // bits, so a stored 4294967297 would come back as 1.
      _tmpStatusCode = _stmt.getLong(_columnIndexOfStatusCode).toInt()
      val _tmpStatusText: String
      _tmpStatusText = _stmt.getText(_columnIndexOfStatusText)
      // Every nullable column uses the same pattern of checking isNull first and storing null, so
      // a NULL stays null rather than being read as a text or number value.
      val _tmpImageUrl: String?
      if (_stmt.isNull(_columnIndexOfImageUrl)) {
        _tmpImageUrl = null
      } else {
        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
      }
      val _tmpCanShare: Boolean
      val _tmp: Int
      _tmp = _stmt.getLong(_columnIndexOfCanShare).toInt()
      // can_share is stored as an integer and any nonzero value counts as true: 1 or 2 give true,
      // only 0 gives false.
      _tmpCanShare = _tmp != 0
      // is_main, has_video and smart_intercom stay as raw Int values; unlike can_share they are
      // not turned into Booleans here.
      val _tmpIsMain: Int
      _tmpIsMain = _stmt.getLong(_columnIndexOfIsMain).toInt()
      val _tmpHasVideo: Int
      _tmpHasVideo = _stmt.getLong(_columnIndexOfHasVideo).toInt()
      val _tmpMac: String?
      if (_stmt.isNull(_columnIndexOfMac)) {
        _tmpMac = null
      } else {
        _tmpMac = _stmt.getText(_columnIndexOfMac)
      }
      val _tmpUuid: String?
      if (_stmt.isNull(_columnIndexOfUuid)) {
        _tmpUuid = null
      } else {
        _tmpUuid = _stmt.getText(_columnIndexOfUuid)
      }
      val _tmpEntranceNum: Int?
      if (_stmt.isNull(_columnIndexOfEntranceNum)) {
        _tmpEntranceNum = null
      } else {
        _tmpEntranceNum = _stmt.getLong(_columnIndexOfEntranceNum).toInt()
      }
      val _tmpRelayType: String?
      if (_stmt.isNull(_columnIndexOfRelayType)) {
        _tmpRelayType = null
      } else {
        _tmpRelayType = _stmt.getText(_columnIndexOfRelayType)
      }
      val _tmpRelayDesc: String?
      if (_stmt.isNull(_columnIndexOfRelayDesc)) {
        _tmpRelayDesc = null
      } else {
        _tmpRelayDesc = _stmt.getText(_columnIndexOfRelayDesc)
      }
      val _tmpBuildingId: String?
      if (_stmt.isNull(_columnIndexOfBuildingId)) {
        _tmpBuildingId = null
      } else {
        _tmpBuildingId = _stmt.getText(_columnIndexOfBuildingId)
      }
      val _tmpSmartIntercom: Int
      _tmpSmartIntercom = _stmt.getLong(_columnIndexOfSmartIntercom).toInt()
      val _tmpOpenerType: String?
      if (_stmt.isNull(_columnIndexOfOpenerType)) {
        _tmpOpenerType = null
      } else {
        _tmpOpenerType = _stmt.getText(_columnIndexOfOpenerType)
      }
      val _tmpOpenerRelayId: Int?
      if (_stmt.isNull(_columnIndexOfOpenerRelayId)) {
        _tmpOpenerRelayId = null
      } else {
        _tmpOpenerRelayId = _stmt.getLong(_columnIndexOfOpenerRelayId).toInt()
      }
      val _tmpOpenerRelayNum: Int?
      if (_stmt.isNull(_columnIndexOfOpenerRelayNum)) {
        _tmpOpenerRelayNum = null
      } else {
        _tmpOpenerRelayNum = _stmt.getLong(_columnIndexOfOpenerRelayNum).toInt()
      }
      val _tmpOpenerMac: String?
      if (_stmt.isNull(_columnIndexOfOpenerMac)) {
        _tmpOpenerMac = null
      } else {
        _tmpOpenerMac = _stmt.getText(_columnIndexOfOpenerMac)
      }
      // Embedded options are null only when all of their columns are null
      val _tmpQrOptions: IntercomQrOptions?
      if (_stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfLastChangeDate) && _stmt.isNull(_columnIndexOfSalt) && _stmt.isNull(_columnIndexOfStep) && _stmt.isNull(_columnIndexOfLength) && _stmt.isNull(_columnIndexOfWindow)) {
        _tmpQrOptions = null
      } else {
        // Once any QR column is set, each QR field is read with its own null check, so a row
        // holding only a salt yields options whose name, date, step, length and window are all
        // null.
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpLastChangeDate: String?
        if (_stmt.isNull(_columnIndexOfLastChangeDate)) {
          _tmpLastChangeDate = null
        } else {
          _tmpLastChangeDate = _stmt.getText(_columnIndexOfLastChangeDate)
        }
        val _tmpValue_Salt: String?
        if (_stmt.isNull(_columnIndexOfSalt)) {
          _tmpValue_Salt = null
        } else {
          _tmpValue_Salt = _stmt.getText(_columnIndexOfSalt)
        }
        val _tmpValue_Step: Int?
        if (_stmt.isNull(_columnIndexOfStep)) {
          _tmpValue_Step = null
        } else {
          _tmpValue_Step = _stmt.getLong(_columnIndexOfStep).toInt()
        }
        val _tmpValue_Length: Int?
        if (_stmt.isNull(_columnIndexOfLength)) {
          _tmpValue_Length = null
        } else {
          _tmpValue_Length = _stmt.getLong(_columnIndexOfLength).toInt()
        }
        val _tmpValue_Window: Int?
        if (_stmt.isNull(_columnIndexOfWindow)) {
          _tmpValue_Window = null
        } else {
          _tmpValue_Window = _stmt.getLong(_columnIndexOfWindow).toInt()
        }
        val _tmpValue: IntercomQrValue
        _tmpValue = IntercomQrValue(_tmpValue_Salt,_tmpValue_Step,_tmpValue_Length,_tmpValue_Window)
        // Arguments go as name, value, last change date, which is not the order the columns were
        // read above.
        _tmpQrOptions = IntercomQrOptions(_tmpName,_tmpValue,_tmpLastChangeDate)
      }
      // TOTP options use the same all-NULL rule over their four columns: name, secret, period and
      // digits.
      val _tmpTotpOptions: IntercomTotpOptions?
      if (_stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfSecret) && _stmt.isNull(_columnIndexOfPeriod) && _stmt.isNull(_columnIndexOfDigits)) {
        _tmpTotpOptions = null
      } else {
        val _tmpName_1: String?
        if (_stmt.isNull(_columnIndexOfName_1)) {
          _tmpName_1 = null
        } else {
          _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
        }
        val _tmpValue_Secret: String?
        if (_stmt.isNull(_columnIndexOfSecret)) {
          _tmpValue_Secret = null
        } else {
          _tmpValue_Secret = _stmt.getText(_columnIndexOfSecret)
        }
        val _tmpValue_Period: Int?
        if (_stmt.isNull(_columnIndexOfPeriod)) {
          _tmpValue_Period = null
        } else {
          _tmpValue_Period = _stmt.getLong(_columnIndexOfPeriod).toInt()
        }
        val _tmpValue_Digits: Int?
        if (_stmt.isNull(_columnIndexOfDigits)) {
          _tmpValue_Digits = null
        } else {
          _tmpValue_Digits = _stmt.getLong(_columnIndexOfDigits).toInt()
        }
        val _tmpValue_1: IntercomTotpValue
        _tmpValue_1 = IntercomTotpValue(_tmpValue_Secret,_tmpValue_Period,_tmpValue_Digits)
        _tmpTotpOptions = IntercomTotpOptions(_tmpName_1,_tmpValue_1)
      }
      // The constructor takes 21 values in its own order, with the QR and TOTP objects placed
      // before the opener fields; swapping two neighbors of the same type, such as the String?
      // fields, would still compile but move data into the wrong field.
      _item = DomofonRelays(_tmpAddress,_tmpRelayId,_tmpStatusCode,_tmpStatusText,_tmpImageUrl,_tmpCanShare,_tmpIsMain,_tmpHasVideo,_tmpMac,_tmpUuid,_tmpEntranceNum,_tmpRelayType,_tmpRelayDesc,_tmpBuildingId,_tmpSmartIntercom,_tmpQrOptions,_tmpTotpOptions,_tmpOpenerType,_tmpOpenerRelayId,_tmpOpenerRelayNum,_tmpOpenerMac)
      val _tmpId: Long
      _tmpId = _stmt.getLong(_columnIndexOfId)
      // Assigning id after construction requires it to be a mutable property of DomofonRelays;
      // unlike the other integers it keeps the full 64-bit value with no narrowing.
      _item.id = _tmpId
      _result.add(_item)
    }
    return _result
  } finally {
    // Closing in finally releases the statement whether the loop ends normally or a read throws.
    _stmt.close()
  }
}
