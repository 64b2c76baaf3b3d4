/*
 * Maps one query row onto a DomofonRelays, rebuilding its two embedded option groups from flat
 * columns. The function prepares the caller's SQL and resolves every needed column by name before
 * reading any row. A single step then decides between a filled object and null. Nullable columns
 * pass through isNull checks, integer columns are narrowed from Long to Int, and the row id is
 * written onto the object after it is built. The statement is closed in a finally block whatever
 * path the read takes.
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
 * Reads the first row of [_sql] as a [DomofonRelays], or null when there is no row.
 * Embedded QR and TOTP options are null when all of their columns are null.
 */
internal suspend fun readIntercom(connection: SQLiteConnection, _sql: String): DomofonRelays? {
  // The statement is prepared here and closed in the finally block below, so callers pass only SQL
  // text and never hold the statement.
  val _stmt: SQLiteStatement = connection.prepare(_sql)
  try {
    // All 30 column indexes are resolved by name before stepping, so the result set may list
    // columns in any order but must contain every name. If one is missing, getColumnIndexOrThrow
    // throws before any row is read, and the finally block still closes the statement.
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
    // The id column is looked up with the rest but is not a constructor argument; it is assigned
    // after the object is built.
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
    // step() moves to the first row only. Any further rows the query yields are ignored, and a
    // query with no rows leaves the result null.
    val _result: DomofonRelays?
    if (_stmt.step()) {
      val _tmpAddress: String
      // Address, relay id and status text are read with getText and no isNull test, unlike the
      // nullable text columns below.
      _tmpAddress = _stmt.getText(_columnIndexOfAddress)
      val _tmpRelayId: String
      _tmpRelayId = _stmt.getText(_columnIndexOfRelayId)
      val _tmpStatusCode: Int
      // Integer columns arrive as Long and toInt() keeps only the low 32 bits: 42 stays 42, and
      // 4294967338 would also become 42.
      _tmpStatusCode = _stmt.getLong(_columnIndexOfStatusCode).toInt()
      val _tmpStatusText: String
      _tmpStatusText = _stmt.getText(_columnIndexOfStatusText)
      // Each nullable column is tested with isNull and read only when a value is present, so SQL
      // NULL becomes Kotlin null.
      val _tmpImageUrl: String?
      if (_stmt.isNull(_columnIndexOfImageUrl)) {
        _tmpImageUrl = null
      } else {
        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
      }
      val _tmpCanShare: Boolean
      // can_share becomes a Boolean by comparing with zero: 1 or any other nonzero value gives
      // true, and 0 gives false.
      _tmpCanShare = _stmt.getLong(_columnIndexOfCanShare).toInt() != 0
      val _tmpIsMain: Int
      // is_main and has_video stay raw Int values, so a stored 2 remains 2 rather than collapsing
      // to true.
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
      // The isNull test matters for integer columns because SQLite's getLong returns 0 for NULL.
      // Without it, a missing entrance number would arrive as 0 instead of null.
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
      // The QR group is built when at least one of its six columns is non-null, and is null only
      // when all six are. Example: a row with only qr_options_value_step = 30 gives
      // IntercomQrOptions(null, IntercomQrValue(null, 30, null, null), null).
      val _tmpQrOptions: IntercomQrOptions?
      if (!_stmt.isNull(_columnIndexOfQrOptionsName) ||
          !_stmt.isNull(_columnIndexOfQrOptionsLastChangeDate) ||
          !_stmt.isNull(_columnIndexOfQrOptionsValueSalt) ||
          !_stmt.isNull(_columnIndexOfQrOptionsValueStep) ||
          !_stmt.isNull(_columnIndexOfQrOptionsValueLength) ||
          !_stmt.isNull(_columnIndexOfQrOptionsValueWindow)) {
        // Each field is still checked on its own, since the group test only proved that one of
        // them is present.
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
        // Arguments are positional: IntercomQrValue takes salt, step, length and window.
        // IntercomQrOptions takes name, value, then last change date, which is not the order the
        // columns were read in.
        _tmpValue = IntercomQrValue(_tmpSalt,_tmpStep,_tmpLength,_tmpWindow)
        _tmpQrOptions = IntercomQrOptions(_tmpName,_tmpValue,_tmpLastChangeDate)
      } else {
        _tmpQrOptions = null
      }
      // TOTP options use the same rule over their four columns: any non-null one creates the
      // group, and all null leaves it null.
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
        // Secret, period and digits go into the value object in that order; the name goes to the
        // outer IntercomTotpOptions.
        _tmpValue_1 = IntercomTotpValue(_tmpSecret,_tmpPeriod,_tmpDigits)
        _tmpTotpOptions = IntercomTotpOptions(_tmpName_1,_tmpValue_1)
      } else {
        _tmpTotpOptions = null
      }
      // The constructor is positional, with the QR and TOTP options placed before the four opener
      // fields, so any change to its parameter order must be mirrored here.
      _result = DomofonRelays(_tmpAddress,_tmpRelayId,_tmpStatusCode,_tmpStatusText,_tmpImageUrl,_tmpCanShare,_tmpIsMain,_tmpHasVideo,_tmpMac,_tmpUuid,_tmpEntranceNum,_tmpRelayType,_tmpRelayDesc,_tmpBuildingId,_tmpSmartIntercom,_tmpQrOptions,_tmpTotpOptions,_tmpOpenerType,_tmpOpenerRelayId,_tmpOpenerRelayNum,_tmpOpenerMac)
      val _tmpRowId: Long
      _tmpRowId = _stmt.getLong(_columnIndexOfRowId)
      // The row id goes through a mutable id property after construction rather than through the
      // constructor.
      _result.id = _tmpRowId
    } else {
      _result = null
    }
    // Returning inside try still runs the finally block. The statement is therefore closed on
    // success, when no row exists, and on any exception from lookup or reading.
    return _result
  } finally {
    _stmt.close()
  }
}
