/*
 * Runs a caller-supplied SQL query on a SQLiteConnection and turns the first result row into a
 * DomofonRelays, or returns null when the query yields no rows. All column positions are resolved
 * before the first step, then one row is read field by field into locals and passed to the
 * constructor. Columns with the qr_options_ and totp_options_ prefixes are regrouped into nested
 * IntercomQrOptions and IntercomTotpOptions objects. The prepared statement belongs to this
 * function and is closed on every exit path.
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

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun getMainIntercom(
  connection: SQLiteConnection,
  sql: String,
): net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays? {
  // The connection stays with the caller; only the statement created here is released in the
  // finally block.
  val _stmt: SQLiteStatement = connection.prepare(sql)
  try {
    // Indices are looked up by column name, so the SELECT may list columns in any order, but a
    // missing or misspelled column throws here before any row is read.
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
    // The id column is resolved with the others, but it is applied only after construction because
    // it is not a constructor argument.
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfQrOptionsName: Int = getColumnIndexOrThrow(_stmt, "qr_options_name")
    val _columnIndexOfQrOptionsLastChangeDate: Int = getColumnIndexOrThrow(_stmt, "qr_options_last_change_date")
    val _columnIndexOfQrOptionsValueSalt: Int = getColumnIndexOrThrow(_stmt, "qr_options_value_salt")
    val _columnIndexOfQrOptionsValueStep: Int = getColumnIndexOrThrow(_stmt, "qr_options_value_step")
    val _columnIndexOfQrOptionsValueLength: Int = getColumnIndexOrThrow(_stmt, "qr_options_value_length")
    val _columnIndexOfQrOptionsValueWindow: Int = getColumnIndexOrThrow(_stmt, "qr_options_value_window")
    val _columnIndexOfTotpOptionsName: Int = getColumnIndexOrThrow(_stmt, "totp_options_name")
    val _columnIndexOfTotpOptionsValueSecret: Int = getColumnIndexOrThrow(_stmt, "totp_options_value_secret")
    val _columnIndexOfTotpOptionsValuePeriod: Int = getColumnIndexOrThrow(_stmt, "totp_options_value_period")
    val _columnIndexOfTotpOptionsValueDigits: Int = getColumnIndexOrThrow(_stmt, "totp_options_value_digits")
    // Declared without a value; each branch below assigns it exactly once.
    val _result: net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays?
    if (_stmt.step()) {
      // Only the first row is read: step is called once, so any further rows the query returns are
      // never visited.
      val _tmpAddress: kotlin.String
      // Address, relay_id and status_text are read without an isNull check, so these columns are
      // treated as required.
      _tmpAddress = _stmt.getText(_columnIndexOfAddress)
      val _tmpRelayId: kotlin.String
      _tmpRelayId = _stmt.getText(_columnIndexOfRelayId)
      val _tmpStatusCode: kotlin.Int
      // SQLite integers come back as Long and toInt keeps only the low 32 bits, so a stored
      // 4294967297 would become 1.
      _tmpStatusCode = _stmt.getLong(_columnIndexOfStatusCode).toInt()
      val _tmpStatusText: kotlin.String
      _tmpStatusText = _stmt.getText(_columnIndexOfStatusText)
      val _tmpImageUrl: kotlin.String?
      if (_stmt.isNull(_columnIndexOfImageUrl)) {
        _tmpImageUrl = null
      } else {
        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
      }
      // can_share is narrowed to Int before the zero test, so 2 gives true and 0 gives false, but
      // 4294967296 narrows to 0 and reads as false.
      val _tmpCanShare: kotlin.Boolean
      val _tmp: kotlin.Int
      _tmp = _stmt.getLong(_columnIndexOfCanShare).toInt()
      _tmpCanShare = _tmp != 0
      // is_main and has_video stay as raw Int values rather than being turned into Boolean like
      // can_share.
      val _tmpIsMain: kotlin.Int
      _tmpIsMain = _stmt.getLong(_columnIndexOfIsMain).toInt()
      val _tmpHasVideo: kotlin.Int
      _tmpHasVideo = _stmt.getLong(_columnIndexOfHasVideo).toInt()
      // Each nullable column is checked with isNull before reading, so a SQL NULL becomes Kotlin
      // null and stays distinct from an empty string or 0.
      val _tmpMac: kotlin.String?
      if (_stmt.isNull(_columnIndexOfMac)) {
        _tmpMac = null
      } else {
        _tmpMac = _stmt.getText(_columnIndexOfMac)
      }
      val _tmpUuid: kotlin.String?
      if (_stmt.isNull(_columnIndexOfUuid)) {
        _tmpUuid = null
      } else {
        _tmpUuid = _stmt.getText(_columnIndexOfUuid)
      }
      val _tmpEntranceNum: kotlin.Int?
      if (_stmt.isNull(_columnIndexOfEntranceNum)) {
        _tmpEntranceNum = null
      } else {
        _tmpEntranceNum = _stmt.getLong(_columnIndexOfEntranceNum).toInt()
      }
      val _tmpRelayType: kotlin.String?
      if (_stmt.isNull(_columnIndexOfRelayType)) {
        _tmpRelayType = null
      } else {
        _tmpRelayType = _stmt.getText(_columnIndexOfRelayType)
      }
      val _tmpRelayDesc: kotlin.String?
      if (_stmt.isNull(_columnIndexOfRelayDesc)) {
        _tmpRelayDesc = null
      } else {
        _tmpRelayDesc = _stmt.getText(_columnIndexOfRelayDesc)
      }
      val _tmpBuildingId: kotlin.String?
      if (_stmt.isNull(_columnIndexOfBuildingId)) {
        _tmpBuildingId = null
      } else {
        _tmpBuildingId = _stmt.getText(_columnIndexOfBuildingId)
      }
      // smart_intercom has no null check and is read as a required integer.
      val _tmpSmartIntercom: kotlin.Int
      _tmpSmartIntercom = _stmt.getLong(_columnIndexOfSmartIntercom).toInt()
      val _tmpOpenerType: kotlin.String?
      if (_stmt.isNull(_columnIndexOfOpenerType)) {
        _tmpOpenerType = null
      } else {
        _tmpOpenerType = _stmt.getText(_columnIndexOfOpenerType)
      }
      val _tmpOpenerRelayId: kotlin.Int?
      if (_stmt.isNull(_columnIndexOfOpenerRelayId)) {
        _tmpOpenerRelayId = null
      } else {
        _tmpOpenerRelayId = _stmt.getLong(_columnIndexOfOpenerRelayId).toInt()
      }
      val _tmpOpenerRelayNum: kotlin.Int?
      if (_stmt.isNull(_columnIndexOfOpenerRelayNum)) {
        _tmpOpenerRelayNum = null
      } else {
        _tmpOpenerRelayNum = _stmt.getLong(_columnIndexOfOpenerRelayNum).toInt()
      }
      val _tmpOpenerMac: kotlin.String?
      if (_stmt.isNull(_columnIndexOfOpenerMac)) {
        _tmpOpenerMac = null
      } else {
        _tmpOpenerMac = _stmt.getText(_columnIndexOfOpenerMac)
      }
      val _tmpQrOptions: net.calmelor.feature.yard_data_api.api.model.domofon.IntercomQrOptions?
      if ((_stmt.isNull(_columnIndexOfQrOptionsName) && _stmt.isNull(_columnIndexOfQrOptionsLastChangeDate) && _stmt.isNull(_columnIndexOfQrOptionsValueSalt) && _stmt.isNull(_columnIndexOfQrOptionsValueStep) && _stmt.isNull(_columnIndexOfQrOptionsValueLength) && _stmt.isNull(_columnIndexOfQrOptionsValueWindow))) {
        _tmpQrOptions = null
      } else {
        val _tmpName: kotlin.String?
        if (_stmt.isNull(_columnIndexOfQrOptionsName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfQrOptionsName)
        }
        val _tmpLastChangeDate: kotlin.String?
        if (_stmt.isNull(_columnIndexOfQrOptionsLastChangeDate)) {
          _tmpLastChangeDate = null
        } else {
          _tmpLastChangeDate = _stmt.getText(_columnIndexOfQrOptionsLastChangeDate)
        }
        val _tmpValueSalt: kotlin.String?
        if (_stmt.isNull(_columnIndexOfQrOptionsValueSalt)) {
          _tmpValueSalt = null
        } else {
          _tmpValueSalt = _stmt.getText(_columnIndexOfQrOptionsValueSalt)
        }
        val _tmpValueStep: kotlin.Int?
        if (_stmt.isNull(_columnIndexOfQrOptionsValueStep)) {
          _tmpValueStep = null
        } else {
          _tmpValueStep = _stmt.getLong(_columnIndexOfQrOptionsValueStep).toInt()
        }
        val _tmpValueLength: kotlin.Int?
        if (_stmt.isNull(_columnIndexOfQrOptionsValueLength)) {
          _tmpValueLength = null
        } else {
          _tmpValueLength = _stmt.getLong(_columnIndexOfQrOptionsValueLength).toInt()
        }
        val _tmpValueWindow: kotlin.Int?
        if (_stmt.isNull(_columnIndexOfQrOptionsValueWindow)) {
          _tmpValueWindow = null
        } else {
          _tmpValueWindow = _stmt.getLong(_columnIndexOfQrOptionsValueWindow).toInt()
        }
        // The inner value object is created whenever the options exist, even if all four value
        // columns are NULL; for example, a row with only qr_options_name set yields
        // IntercomQrOptions(name, IntercomQrValue(null, null, null, null), null).
        val _tmpValue: net.calmelor.feature.yard_data_api.api.model.domofon.IntercomQrValue =
            IntercomQrValue(_tmpValueSalt,_tmpValueStep,_tmpValueLength,_tmpValueWindow)
        // Arguments are passed by position as name, value, last change date, which is not the
        // order in which the columns are read.
        _tmpQrOptions =
            IntercomQrOptions(_tmpName,_tmpValue,_tmpLastChangeDate)
      }
      val _tmpTotpOptions: net.calmelor.feature.yard_data_api.api.model.domofon.IntercomTotpOptions?
      if ((_stmt.isNull(_columnIndexOfTotpOptionsName) && _stmt.isNull(_columnIndexOfTotpOptionsValueSecret) && _stmt.isNull(_columnIndexOfTotpOptionsValuePeriod) && _stmt.isNull(_columnIndexOfTotpOptionsValueDigits))) {
        _tmpTotpOptions = null
      } else {
        val _tmpName_1: kotlin.String?
        if (_stmt.isNull(_columnIndexOfTotpOptionsName)) {
          _tmpName_1 = null
        } else {
          _tmpName_1 = _stmt.getText(_columnIndexOfTotpOptionsName)
        }
        val _tmpValueSecret: kotlin.String?
        if (_stmt.isNull(_columnIndexOfTotpOptionsValueSecret)) {
          _tmpValueSecret = null
        } else {
          _tmpValueSecret = _stmt.getText(_columnIndexOfTotpOptionsValueSecret)
        }
        val _tmpValuePeriod: kotlin.Int?
        if (_stmt.isNull(_columnIndexOfTotpOptionsValuePeriod)) {
          _tmpValuePeriod = null
        } else {
          _tmpValuePeriod = _stmt.getLong(_columnIndexOfTotpOptionsValuePeriod).toInt()
        }
        val _tmpValueDigits: kotlin.Int?
        if (_stmt.isNull(_columnIndexOfTotpOptionsValueDigits)) {
          _tmpValueDigits = null
        } else {
          _tmpValueDigits = _stmt.getLong(_columnIndexOfTotpOptionsValueDigits).toInt()
        }
        // As with the QR options, the value object always exists inside non-null TOTP options,
        // even if secret, period and digits are all NULL.
        val _tmpValue_1: net.calmelor.feature.yard_data_api.api.model.domofon.IntercomTotpValue =
            IntercomTotpValue(_tmpValueSecret,_tmpValuePeriod,_tmpValueDigits)
        _tmpTotpOptions =
            IntercomTotpOptions(_tmpName_1,_tmpValue_1)
      }
      // Arguments are positional, with the QR and TOTP options placed before the opener fields.
      // Many neighbouring parameters are String? or Int?, so a reordered constructor would still
      // compile but would silently swap values.
      _result = DomofonRelays(_tmpAddress,_tmpRelayId,_tmpStatusCode,_tmpStatusText,_tmpImageUrl,_tmpCanShare,_tmpIsMain,_tmpHasVideo,_tmpMac,_tmpUuid,_tmpEntranceNum,_tmpRelayType,_tmpRelayDesc,_tmpBuildingId,_tmpSmartIntercom,_tmpQrOptions,_tmpTotpOptions,_tmpOpenerType,_tmpOpenerRelayId,_tmpOpenerRelayNum,_tmpOpenerMac)
      // id is read without a null check and is assigned to a mutable property of the already-built
      // object.
      _result.id = _stmt.getLong(_columnIndexOfId)
    } else {
      // An empty result is reported as null rather than as an exception.
      _result = null
    }
    return _result
  } finally {
    // Runs after the return and also when a column lookup or a read throws, so the statement is
    // never left open.
    _stmt.close()
  }
}
