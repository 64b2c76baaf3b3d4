/*
 * Turns every row of a query into a DomofonRelays and returns them in the order the statement
 * yields them. Column positions are resolved by name once, before the loop, and reused for each
 * row. Each pass rebuilds the flat columns and the optional QR and TOTP groups, then sets the row
 * id. A query with no rows gives an empty list, never null. The prepared statement is closed in a
 * finally block whether the loop finishes or throws, and a throw discards the rows collected so
 * far.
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
 * Reads every row of [_sql] as a [DomofonRelays].
 * Embedded QR and TOTP options are null when all of their columns are null.
 */
internal suspend fun readIntercomList(connection: SQLiteConnection, _sql: String):
    List<DomofonRelays> {
  // The statement is prepared from the caller's SQL and owned here until the finally block closes
  // it. No arguments are bound, so any values must already be part of the text.
  val _stmt: SQLiteStatement = connection.prepare(_sql)
  try {
    // Lookups happen once before stepping, not once per row. All 30 names must exist in the
    // result, in any order, or getColumnIndexOrThrow throws and no list is returned.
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
    // The id column is resolved with the entity columns but is applied only after each object is
    // constructed.
    val _columnIndexOfRowId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfQrOptionsName: Int = getColumnIndexOrThrow(_stmt, "qr_options_name")
    val _columnIndexOfQrOptionsLastChangeDate: Int = getColumnIndexOrThrow(_stmt,
        "qr_options_last_change_date")
    val _columnIndexOfQrOptionsValueSalt: Int = getColumnIndexOrThrow(_stmt,
        "qr_options_value_salt")
    val _columnIndexOfQrOptionsValueStep: Int = getColumnIndexOrThrow(_stmt,
        "qr_options_value_step")
    val _columnIndexOfQrOptionsValueLength: Int = getColumnIndexOrThrow(_stmt,
        "qr_options_value_length")
    val _columnIndexOfQrOptionsValueWindow: Int = getColumnIndexOrThrow(_stmt,
        "qr_options_value_window")
    val _columnIndexOfTotpOptionsName: Int = getColumnIndexOrThrow(_stmt, "totp_options_name")
    val _columnIndexOfTotpOptionsValueSecret: Int = getColumnIndexOrThrow(_stmt,
        "totp_options_value_secret")
    val _columnIndexOfTotpOptionsValuePeriod: Int = getColumnIndexOrThrow(_stmt,
        "totp_options_value_period")
    val _columnIndexOfTotpOptionsValueDigits: Int = getColumnIndexOrThrow(_stmt,
        "totp_options_value_digits")
    // The list starts empty and grows only through add, so a query matching zero rows returns an
    // empty list.
    val _result: MutableList<DomofonRelays> = mutableListOf()
    // step() returns false after the last row, which ends the loop. Each true result advances to a
    // new row, read through the same indexes.
    while (_stmt.step()) {
      val _item: DomofonRelays
      val _tmpAddress: String
      _tmpAddress = _stmt.getText(_columnIndexOfAddress)
      val _tmpRelayId: String
      _tmpRelayId = _stmt.getText(_columnIndexOfRelayId)
      val _tmpStatusCode: Int
      // toInt() keeps the low 32 bits of the stored Long: 7 stays 7, but 4294967303 also becomes
      // 7.
      _tmpStatusCode = _stmt.getLong(_columnIndexOfStatusCode).toInt()
      val _tmpStatusText: String
      _tmpStatusText = _stmt.getText(_columnIndexOfStatusText)
      // Nullable columns are tested with isNull before reading so that SQL NULL stays null; the
      // required text columns above skip this test.
      val _tmpImageUrl: String?
      if (_stmt.isNull(_columnIndexOfImageUrl)) {
        _tmpImageUrl = null
      } else {
        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
      }
      val _tmpCanShare: Boolean
      // Only can_share becomes a Boolean, with any nonzero value counting as true, so 3 gives
      // true. is_main and has_video keep their integer values.
      _tmpCanShare = _stmt.getLong(_columnIndexOfCanShare).toInt() != 0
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
      // The isNull test matters here because SQLite's getLong returns 0 for NULL, which would turn
      // a missing entrance number into entrance 0.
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
      // opener_relay_id is kept as Int?, while the relay_id column above is read as a String.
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
      // A row gets QR options when any of the six QR columns holds a value. For example, a row
      // with only qr_options_name set yields options with that name and a value object whose four
      // fields are all null. When all six are null, the options are null.
      val _tmpQrOptions: IntercomQrOptions?
      if (!_stmt.isNull(_columnIndexOfQrOptionsName) ||
          !_stmt.isNull(_columnIndexOfQrOptionsLastChangeDate) ||
          !_stmt.isNull(_columnIndexOfQrOptionsValueSalt) ||
          !_stmt.isNull(_columnIndexOfQrOptionsValueStep) ||
          !_stmt.isNull(_columnIndexOfQrOptionsValueLength) ||
          !_stmt.isNull(_columnIndexOfQrOptionsValueWindow)) {
        val _tmpValue: IntercomQrValue
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfQrOptionsName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfQrOptionsName)
        }
        val _tmpLastChangeDate: String?
        if (_stmt.isNull(_columnIndexOfQrOptionsLastChangeDate)) {
          _tmpLastChangeDate = null
        } else {
          _tmpLastChangeDate = _stmt.getText(_columnIndexOfQrOptionsLastChangeDate)
        }
        val _tmpSalt: String?
        if (_stmt.isNull(_columnIndexOfQrOptionsValueSalt)) {
          _tmpSalt = null
        } else {
          _tmpSalt = _stmt.getText(_columnIndexOfQrOptionsValueSalt)
        }
        val _tmpStep: Int?
        if (_stmt.isNull(_columnIndexOfQrOptionsValueStep)) {
          _tmpStep = null
        } else {
          _tmpStep = _stmt.getLong(_columnIndexOfQrOptionsValueStep).toInt()
        }
        val _tmpLength: Int?
        if (_stmt.isNull(_columnIndexOfQrOptionsValueLength)) {
          _tmpLength = null
        } else {
          _tmpLength = _stmt.getLong(_columnIndexOfQrOptionsValueLength).toInt()
        }
        val _tmpWindow: Int?
        if (_stmt.isNull(_columnIndexOfQrOptionsValueWindow)) {
          _tmpWindow = null
        } else {
          _tmpWindow = _stmt.getLong(_columnIndexOfQrOptionsValueWindow).toInt()
        }
        // Arguments are positional: salt, step, length and window for the value, then name, value
        // and last change date for the options.
        _tmpValue = IntercomQrValue(_tmpSalt,_tmpStep,_tmpLength,_tmpWindow)
        _tmpQrOptions = IntercomQrOptions(_tmpName,_tmpValue,_tmpLastChangeDate)
      } else {
        _tmpQrOptions = null
      }
      // TOTP options follow the same any-non-null rule over name, secret, period and digits, and
      // each field is still read only when it is not null.
      val _tmpTotpOptions: IntercomTotpOptions?
      if (!_stmt.isNull(_columnIndexOfTotpOptionsName) ||
          !_stmt.isNull(_columnIndexOfTotpOptionsValueSecret) ||
          !_stmt.isNull(_columnIndexOfTotpOptionsValuePeriod) ||
          !_stmt.isNull(_columnIndexOfTotpOptionsValueDigits)) {
        val _tmpValue_1: IntercomTotpValue
        val _tmpName_1: String?
        if (_stmt.isNull(_columnIndexOfTotpOptionsName)) {
          _tmpName_1 = null
        } else {
          _tmpName_1 = _stmt.getText(_columnIndexOfTotpOptionsName)
        }
        val _tmpSecret: String?
        if (_stmt.isNull(_columnIndexOfTotpOptionsValueSecret)) {
          _tmpSecret = null
        } else {
          _tmpSecret = _stmt.getText(_columnIndexOfTotpOptionsValueSecret)
        }
        val _tmpPeriod: Int?
        if (_stmt.isNull(_columnIndexOfTotpOptionsValuePeriod)) {
          _tmpPeriod = null
        } else {
          _tmpPeriod = _stmt.getLong(_columnIndexOfTotpOptionsValuePeriod).toInt()
        }
        val _tmpDigits: Int?
        if (_stmt.isNull(_columnIndexOfTotpOptionsValueDigits)) {
          _tmpDigits = null
        } else {
          _tmpDigits = _stmt.getLong(_columnIndexOfTotpOptionsValueDigits).toInt()
        }
        _tmpValue_1 = IntercomTotpValue(_tmpSecret,_tmpPeriod,_tmpDigits)
        _tmpTotpOptions = IntercomTotpOptions(_tmpName_1,_tmpValue_1)
      } else {
        _tmpTotpOptions = null
      }
      // Each row gets a new DomofonRelays. The argument order follows the constructor, with the
      // option groups before the opener fields, not the order of the column lookups.
      _item = DomofonRelays(_tmpAddress,_tmpRelayId,_tmpStatusCode,_tmpStatusText,_tmpImageUrl,_tmpCanShare,_tmpIsMain,_tmpHasVideo,_tmpMac,_tmpUuid,_tmpEntranceNum,_tmpRelayType,_tmpRelayDesc,_tmpBuildingId,_tmpSmartIntercom,_tmpQrOptions,_tmpTotpOptions,_tmpOpenerType,_tmpOpenerRelayId,_tmpOpenerRelayNum,_tmpOpenerMac)
      val _tmpRowId: Long
      _tmpRowId = _stmt.getLong(_columnIndexOfRowId)
      // The id is assigned before the item is added, so every list element already carries its row
      // id.
      _item.id = _tmpRowId
      _result.add(_item)
    }
    // The return inside try still triggers the finally block that closes the statement.
    return _result
  } finally {
    _stmt.close()
  }
}
