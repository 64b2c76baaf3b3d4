/*
 * Reads every row of a prepared query into a list of SharedDomofonRelays. Before any row is read,
 * it looks up each column's position by name. For each row, it first builds the optional QR and
 * TOTP option objects from their prefixed column groups. It then reads the relay's own columns and
 * assigns them to a freshly constructed item. The statement is opened at the start and closed in a
 * finally block, so it is released whether the mapping returns or throws.
 */
package net.calmelor.feature.yard_data_impl.data.db.dao

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import net.calmelor.feature.yard_data_api.api.model.domofon.IntercomQrOptions
import net.calmelor.feature.yard_data_api.api.model.domofon.IntercomQrValue
import net.calmelor.feature.yard_data_api.api.model.domofon.IntercomTotpOptions
import net.calmelor.feature.yard_data_api.api.model.domofon.IntercomTotpValue
import net.calmelor.feature.yard_data_api.api.model.domofon.SharedDomofonRelays

/**
 * The caller supplies an open connection and the SQL text. The query's result must expose every
 * column name looked up below. A query that matches no rows gives an empty list, not null.
 */
@Suppress(
    "ClassName",
    "RedundantSuppression",
    "LocalVariableName",
    "FunctionName",
    "SimplifyBooleanWithConstants",
    "SENSELESS_COMPARISON",
    "UNUSED_ANONYMOUS_PARAMETER",
    "KotlinRedundantDiagnosticSuppress",
    "RedundantVisibilityModifier",
    "RedundantNullableReturnType",
)
internal suspend fun YardIntercomDao_Impl_getSharedList(
    _connection: SQLiteConnection,
    _sql: String,
): List<SharedDomofonRelays> {
    // The prepared statement owns native resources, so all work below sits inside try, and the
    // finally block closes it.
    val _stmt = _connection.prepare(_sql)
    try {
        // getColumnIndexOrThrow throws when a name is missing from the result, so a query that
        // omits any of these columns fails before the first row is read. Looking columns up by
        // name means their order in the SELECT does not matter.
        val _columnIndexOfAddress = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfRelayId = getColumnIndexOrThrow(_stmt, "relay_id")
        val _columnIndexOfStatusCode = getColumnIndexOrThrow(_stmt, "status_code")
        val _columnIndexOfStatusText = getColumnIndexOrThrow(_stmt, "status_text")
        val _columnIndexOfImageUrl = getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfCanShare = getColumnIndexOrThrow(_stmt, "can_share")
        val _columnIndexOfMain = getColumnIndexOrThrow(_stmt, "is_main")
        val _columnIndexOfHasVideo = getColumnIndexOrThrow(_stmt, "has_video")
        val _columnIndexOfMac = getColumnIndexOrThrow(_stmt, "mac")
        val _columnIndexOfUuid = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfEntranceNum = getColumnIndexOrThrow(_stmt, "entrance_num")
        val _columnIndexOfRelayType = getColumnIndexOrThrow(_stmt, "relay_type")
        val _columnIndexOfRelayDesc = getColumnIndexOrThrow(_stmt, "relay_desc")
        val _columnIndexOfBuildingId = getColumnIndexOrThrow(_stmt, "building_id")
        val _columnIndexOfSmartIntercom = getColumnIndexOrThrow(_stmt, "smart_intercom")
        val _columnIndexOfOpenerType = getColumnIndexOrThrow(_stmt, "opener_type")
        val _columnIndexOfOpenerRelayId = getColumnIndexOrThrow(_stmt, "opener_relay_id")
        val _columnIndexOfOpenerRelayNum = getColumnIndexOrThrow(_stmt, "opener_relay_num")
        val _columnIndexOfOpenerMac = getColumnIndexOrThrow(_stmt, "opener_mac")
        val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
        // The qr_options_ columns feed IntercomQrOptions and its nested IntercomQrValue. The
        // totp_options_ columns further down feed IntercomTotpOptions. The _1 suffix only keeps
        // the TOTP name index apart from the QR name index.
        val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "qr_options_name")
        val _columnIndexOfLastChangeDate = getColumnIndexOrThrow(_stmt, "qr_options_last_change_date")
        val _columnIndexOfValueSalt = getColumnIndexOrThrow(_stmt, "qr_options_value_salt")
        val _columnIndexOfValueStep = getColumnIndexOrThrow(_stmt, "qr_options_value_step")
        val _columnIndexOfValueLength = getColumnIndexOrThrow(_stmt, "qr_options_value_length")
        val _columnIndexOfValueWindow = getColumnIndexOrThrow(_stmt, "qr_options_value_window")
        val _columnIndexOfName_1 = getColumnIndexOrThrow(_stmt, "totp_options_name")
        val _columnIndexOfValueSecret = getColumnIndexOrThrow(_stmt, "totp_options_value_secret")
        val _columnIndexOfValuePeriod = getColumnIndexOrThrow(_stmt, "totp_options_value_period")
        val _columnIndexOfValueDigits = getColumnIndexOrThrow(_stmt, "totp_options_value_digits")
        val _result = ArrayList<SharedDomofonRelays>()
        // step() advances to the next row and returns false after the last one. Each pass maps
        // exactly the current row into one item.
        while (_stmt.step()) {
            // QR options become null only when all six qr_options_ columns are NULL. If any one of
            // them has a value, an object is built and each other field stays individually null.
            // For example, a row with only qr_options_value_step = 30 gives a name of null and a
            // value whose step is 30, with salt, length and window null.
            val _tmpQrOptions: IntercomQrOptions?
            if (_stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfLastChangeDate) && _stmt.isNull(_columnIndexOfValueSalt) && _stmt.isNull(_columnIndexOfValueStep) && _stmt.isNull(_columnIndexOfValueLength) && _stmt.isNull(_columnIndexOfValueWindow)) {
                _tmpQrOptions = null
            } else {
                // Once the QR group is present, the nested value object is always built, even when
                // all four value columns are NULL and only the name or date is set.
                val _tmpValue: IntercomQrValue
                val _tmpName: String?
                if (_stmt.isNull(_columnIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _stmt.getText(_columnIndexOfName)
                }
                val _tmpValue_salt: String?
                if (_stmt.isNull(_columnIndexOfValueSalt)) {
                    _tmpValue_salt = null
                } else {
                    _tmpValue_salt = _stmt.getText(_columnIndexOfValueSalt)
                }
                val _tmpStep: Int?
                if (_stmt.isNull(_columnIndexOfValueStep)) {
                    _tmpStep = null
                } else {
                    // Integers come back as Long and are narrowed with toInt, which keeps only the
                    // low 32 bits. A stored 4294967297 would therefore read as 1.
                    _tmpStep = _stmt.getLong(_columnIndexOfValueStep).toInt()
                }
                val _tmpLength: Int?
                if (_stmt.isNull(_columnIndexOfValueLength)) {
                    _tmpLength = null
                } else {
                    _tmpLength = _stmt.getLong(_columnIndexOfValueLength).toInt()
                }
                val _tmpWindow: Int?
                if (_stmt.isNull(_columnIndexOfValueWindow)) {
                    _tmpWindow = null
                } else {
                    _tmpWindow = _stmt.getLong(_columnIndexOfValueWindow).toInt()
                }
                _tmpValue = IntercomQrValue(
                    salt = _tmpValue_salt,
                    step = _tmpStep,
                    length = _tmpLength,
                    window = _tmpWindow,
                )
                val _tmpLastChangeDate: String?
                if (_stmt.isNull(_columnIndexOfLastChangeDate)) {
                    _tmpLastChangeDate = null
                } else {
                    _tmpLastChangeDate = _stmt.getText(_columnIndexOfLastChangeDate)
                }
                _tmpQrOptions = IntercomQrOptions(
                    name = _tmpName,
                    value = _tmpValue,
                    lastChangeDate = _tmpLastChangeDate,
                )
            }
            // The same all-NULL rule applies to the four totp_options_ columns: TOTP options are
            // null only when the name, secret, period and digits columns are all NULL.
            val _tmpTotpOptions: IntercomTotpOptions?
            if (_stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfValueSecret) && _stmt.isNull(_columnIndexOfValuePeriod) && _stmt.isNull(_columnIndexOfValueDigits)) {
                _tmpTotpOptions = null
            } else {
                // As with QR, the nested TOTP value is always non-null once any TOTP column has a
                // value.
                val _tmpValue_1: IntercomTotpValue
                val _tmpName_1: String?
                if (_stmt.isNull(_columnIndexOfName_1)) {
                    _tmpName_1 = null
                } else {
                    _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
                }
                val _tmpSecret: String?
                if (_stmt.isNull(_columnIndexOfValueSecret)) {
                    _tmpSecret = null
                } else {
                    _tmpSecret = _stmt.getText(_columnIndexOfValueSecret)
                }
                val _tmpPeriod: Int?
                if (_stmt.isNull(_columnIndexOfValuePeriod)) {
                    _tmpPeriod = null
                } else {
                    _tmpPeriod = _stmt.getLong(_columnIndexOfValuePeriod).toInt()
                }
                val _tmpDigits: Int?
                if (_stmt.isNull(_columnIndexOfValueDigits)) {
                    _tmpDigits = null
                } else {
                    _tmpDigits = _stmt.getLong(_columnIndexOfValueDigits).toInt()
                }
                _tmpValue_1 = IntercomTotpValue(
                    secret = _tmpSecret,
                    period = _tmpPeriod,
                    digits = _tmpDigits,
                )
                _tmpTotpOptions = IntercomTotpOptions(
                    name = _tmpName_1,
                    value = _tmpValue_1,
                )
            }
            val _item: SharedDomofonRelays
            // Address, relay id, status code and status text are read without isNull checks and
            // held in non-null types. The mapping therefore treats these columns as always filled.
            val _tmpAddress: String
            _tmpAddress = _stmt.getText(_columnIndexOfAddress)
            val _tmpRelayId: String
            _tmpRelayId = _stmt.getText(_columnIndexOfRelayId)
            val _tmpStatusCode: Int
            _tmpStatusCode = _stmt.getLong(_columnIndexOfStatusCode).toInt()
            val _tmpStatusText: String
            _tmpStatusText = _stmt.getText(_columnIndexOfStatusText)
            val _tmpImageUrl: String?
            if (_stmt.isNull(_columnIndexOfImageUrl)) {
                _tmpImageUrl = null
            } else {
                _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
            }
            val _tmpCanShare: Boolean
            // can_share is stored as an integer, and any nonzero value maps to true. For example,
            // 1 and 2 both give true, and only 0 gives false.
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfCanShare).toInt()
            _tmpCanShare = _tmp != 0
            // is_main and has_video are kept as raw Int values rather than being turned into
            // Boolean as can_share is.
            val _tmpMain: Int
            _tmpMain = _stmt.getLong(_columnIndexOfMain).toInt()
            val _tmpHasVideo: Int
            _tmpHasVideo = _stmt.getLong(_columnIndexOfHasVideo).toInt()
            // The item is created with its no-argument constructor and filled by property
            // assignment. The option objects built earlier for this row are attached here.
            _item = SharedDomofonRelays()
            _item.address = _tmpAddress
            _item.relayId = _tmpRelayId
            _item.statusCode = _tmpStatusCode
            _item.statusText = _tmpStatusText
            _item.imageUrl = _tmpImageUrl
            _item.canShare = _tmpCanShare
            _item.main = _tmpMain
            _item.hasVideo = _tmpHasVideo
            _item.qrOptions = _tmpQrOptions
            _item.totpOptions = _tmpTotpOptions
            // Each of the following nullable columns maps a SQL NULL to a null property. Any other
            // value is read as text or as a narrowed integer.
            val _tmpMac: String?
            if (_stmt.isNull(_columnIndexOfMac)) {
                _tmpMac = null
            } else {
                _tmpMac = _stmt.getText(_columnIndexOfMac)
            }
            _item.mac = _tmpMac
            val _tmpUuid: String?
            if (_stmt.isNull(_columnIndexOfUuid)) {
                _tmpUuid = null
            } else {
                _tmpUuid = _stmt.getText(_columnIndexOfUuid)
            }
            _item.uuid = _tmpUuid
            val _tmpEntranceNum: Int?
            if (_stmt.isNull(_columnIndexOfEntranceNum)) {
                _tmpEntranceNum = null
            } else {
                _tmpEntranceNum = _stmt.getLong(_columnIndexOfEntranceNum).toInt()
            }
            _item.entranceNum = _tmpEntranceNum
            val _tmpRelayType: String?
            if (_stmt.isNull(_columnIndexOfRelayType)) {
                _tmpRelayType = null
            } else {
                _tmpRelayType = _stmt.getText(_columnIndexOfRelayType)
            }
            _item.relayType = _tmpRelayType
            val _tmpRelayDesc: String?
            if (_stmt.isNull(_columnIndexOfRelayDesc)) {
                _tmpRelayDesc = null
            } else {
                _tmpRelayDesc = _stmt.getText(_columnIndexOfRelayDesc)
            }
            _item.relayDesc = _tmpRelayDesc
            val _tmpBuildingId: String?
            if (_stmt.isNull(_columnIndexOfBuildingId)) {
                _tmpBuildingId = null
            } else {
                _tmpBuildingId = _stmt.getText(_columnIndexOfBuildingId)
            }
            _item.buildingId = _tmpBuildingId
            // smart_intercom is read without a null check, as a plain Int.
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
            // All four opener values are read before any is assigned. Each of the three nullable
            // ones stays null when its column is NULL.
            _item.smartIntercom = _tmpSmartIntercom
            _item.openerType = _tmpOpenerType
            _item.openerRelayId = _tmpOpenerRelayId
            _item.openerRelayNum = _tmpOpenerRelayNum
            _item.openerMac = _tmpOpenerMac
            val _tmpId: Long
            // The id is read as a full Long with no narrowing, unlike the Int fields above.
            _tmpId = _stmt.getLong(_columnIndexOfId)
            _item.id = _tmpId
            _result.add(_item)
        }
        // Items appear in the order the query returned the rows.
        return _result
    } finally {
        // This runs on a normal return and also when a column lookup or a row mapping throws.
        _stmt.close()
    }
}
