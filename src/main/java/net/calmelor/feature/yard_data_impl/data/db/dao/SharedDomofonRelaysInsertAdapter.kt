/*
 * Writes one SharedDomofonRelays object as a single INSERT OR REPLACE row of the sharedIntercoms
 * table. It uses the same 30 columns and bind order as the intercoms adapter, but with its own
 * table and entity type. Room takes the SQL from createQuery and calls bind for each entity. bind
 * walks placeholders 1 to 30 in column-list order and flattens the optional QR and TOTP options
 * into prefixed columns. Nullable fields map to NULL, canShare to 1 or 0, and Int fields to Long,
 * so the column list, the placeholders and the indices must change together.
 */
package net.calmelor.feature.yard_data_impl.data.db.dao

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import net.calmelor.feature.yard_data_api.api.model.domofon.IntercomQrOptions
import net.calmelor.feature.yard_data_api.api.model.domofon.IntercomQrValue
import net.calmelor.feature.yard_data_api.api.model.domofon.IntercomTotpOptions
import net.calmelor.feature.yard_data_api.api.model.domofon.IntercomTotpValue
import net.calmelor.feature.yard_data_api.api.model.domofon.SharedDomofonRelays

/**
 * A row that conflicts on any primary key or unique constraint of sharedIntercoms is replaced
 * rather than making the insert fail. id, at placeholder 20, is the one value passed through
 * nullif.
 */
internal class SharedDomofonRelaysInsertAdapter : EntityInsertAdapter<SharedDomofonRelays>() {
    // An id of 0 is written as NULL so that SQLite assigns the row id.
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `sharedIntercoms` (`address`,`relay_id`,`status_code`,`status_text`,`image_url`,`can_share`,`is_main`,`has_video`,`mac`,`uuid`,`entrance_num`,`relay_type`,`relay_desc`,`building_id`,`smart_intercom`,`opener_type`,`opener_relay_id`,`opener_relay_num`,`opener_mac`,`id`,`qr_options_name`,`qr_options_last_change_date`,`qr_options_value_salt`,`qr_options_value_step`,`qr_options_value_length`,`qr_options_value_window`,`totp_options_name`,`totp_options_value_secret`,`totp_options_value_period`,`totp_options_value_digits`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

    /**
     * Indices are 1-based and fixed to the column list: 1 is address, 19 is opener_mac, 20 is id,
     * 21 to 26 are QR and 27 to 30 are TOTP. Both branches of every null check bind their index,
     * so a reused statement cannot carry a value over from a previous entity.
     */
    protected override fun bind(statement: SQLiteStatement, entity: SharedDomofonRelays) {
        statement.bindText(1, entity.address)
        statement.bindText(2, entity.relayId)
        // The numeric fields statusCode, main, hasVideo and smartIntercom go in through toLong,
        // because bindLong is the only whole-number bind used here.
        statement.bindLong(3, entity.statusCode.toLong())
        statement.bindText(4, entity.statusText)
        // Each nullable field is copied into a local once, then bound as NULL, or as text or a
        // Long, at its fixed index.
        val _tmpimageUrl: String? = entity.imageUrl
        if (_tmpimageUrl == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpimageUrl)
        }
        // canShare true becomes 1 and false becomes 0.
        statement.bindLong(6, (if (entity.canShare) 1L else 0L))
        statement.bindLong(7, entity.main.toLong())
        statement.bindLong(8, entity.hasVideo.toLong())
        val _tmpmac: String? = entity.mac
        if (_tmpmac == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, _tmpmac)
        }
        val _tmpuuid: String? = entity.uuid
        if (_tmpuuid == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10, _tmpuuid)
        }
        val _tmpentranceNum: Int? = entity.entranceNum
        if (_tmpentranceNum == null) {
            statement.bindNull(11)
        } else {
            statement.bindLong(11, _tmpentranceNum.toLong())
        }
        val _tmprelayType: String? = entity.relayType
        if (_tmprelayType == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, _tmprelayType)
        }
        val _tmprelayDesc: String? = entity.relayDesc
        if (_tmprelayDesc == null) {
            statement.bindNull(13)
        } else {
            statement.bindText(13, _tmprelayDesc)
        }
        val _tmpbuildingId: String? = entity.buildingId
        if (_tmpbuildingId == null) {
            statement.bindNull(14)
        } else {
            statement.bindText(14, _tmpbuildingId)
        }
        statement.bindLong(15, entity.smartIntercom.toLong())
        val _tmpopenerType: String? = entity.openerType
        if (_tmpopenerType == null) {
            statement.bindNull(16)
        } else {
            statement.bindText(16, _tmpopenerType)
        }
        val _tmpopenerRelayId: Int? = entity.openerRelayId
        if (_tmpopenerRelayId == null) {
            statement.bindNull(17)
        } else {
            statement.bindLong(17, _tmpopenerRelayId.toLong())
        }
        val _tmpopenerRelayNum: Int? = entity.openerRelayNum
        if (_tmpopenerRelayNum == null) {
            statement.bindNull(18)
        } else {
            statement.bindLong(18, _tmpopenerRelayNum.toLong())
        }
        val _tmpopenerMac: String? = entity.openerMac
        if (_tmpopenerMac == null) {
            statement.bindNull(19)
        } else {
            statement.bindText(19, _tmpopenerMac)
        }
        // An id of 7 stays 7 after nullif; only 0 turns into NULL.
        statement.bindLong(20, entity.id)
        // Present QR options spread over columns 21 to 26: name and last change date first, then
        // salt, step, length and window from the value object, which is non-null whenever the
        // options are present.
        val _tmpqrOptions: IntercomQrOptions? = entity.qrOptions
        if (_tmpqrOptions != null) {
            val _tmpname: String? = _tmpqrOptions.name
            if (_tmpname == null) {
                statement.bindNull(21)
            } else {
                statement.bindText(21, _tmpname)
            }
            val _tmplastChangeDate: String? = _tmpqrOptions.lastChangeDate
            if (_tmplastChangeDate == null) {
                statement.bindNull(22)
            } else {
                statement.bindText(22, _tmplastChangeDate)
            }
            val _tmpvalue: IntercomQrValue = _tmpqrOptions.value
            val _tmpsalt: String? = _tmpvalue.salt
            if (_tmpsalt == null) {
                statement.bindNull(23)
            } else {
                statement.bindText(23, _tmpsalt)
            }
            val _tmpstep: Int? = _tmpvalue.step
            if (_tmpstep == null) {
                statement.bindNull(24)
            } else {
                statement.bindLong(24, _tmpstep.toLong())
            }
            val _tmplength: Int? = _tmpvalue.length
            if (_tmplength == null) {
                statement.bindNull(25)
            } else {
                statement.bindLong(25, _tmplength.toLong())
            }
            val _tmpwindow: Int? = _tmpvalue.window
            if (_tmpwindow == null) {
                statement.bindNull(26)
            } else {
                statement.bindLong(26, _tmpwindow.toLong())
            }
        } else {
            // Missing QR options still bind all six columns as NULL, so every index stays covered.
            statement.bindNull(21)
            statement.bindNull(22)
            statement.bindNull(23)
            statement.bindNull(24)
            statement.bindNull(25)
            statement.bindNull(26)
        }
        // TOTP options use columns 27 to 30. For instance, name null, secret set, period 15 and
        // digits 8 bind NULL, the secret text, 15 and 8.
        val _tmptotpOptions: IntercomTotpOptions? = entity.totpOptions
        if (_tmptotpOptions != null) {
            val _tmpname_1: String? = _tmptotpOptions.name
            if (_tmpname_1 == null) {
                statement.bindNull(27)
            } else {
                statement.bindText(27, _tmpname_1)
            }
            val _tmpvalue_1: IntercomTotpValue = _tmptotpOptions.value
            val _tmpsecret: String? = _tmpvalue_1.secret
            if (_tmpsecret == null) {
                statement.bindNull(28)
            } else {
                statement.bindText(28, _tmpsecret)
            }
            val _tmpperiod: Int? = _tmpvalue_1.period
            if (_tmpperiod == null) {
                statement.bindNull(29)
            } else {
                statement.bindLong(29, _tmpperiod.toLong())
            }
            val _tmpdigits: Int? = _tmpvalue_1.digits
            if (_tmpdigits == null) {
                statement.bindNull(30)
            } else {
                statement.bindLong(30, _tmpdigits.toLong())
            }
        } else {
            // Missing TOTP options bind NULL at each of their four columns.
            statement.bindNull(27)
            statement.bindNull(28)
            statement.bindNull(29)
            statement.bindNull(30)
        }
    }
}
