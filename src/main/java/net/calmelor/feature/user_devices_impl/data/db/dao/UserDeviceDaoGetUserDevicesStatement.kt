/*
 * Reads every row of a query result into UserDevice objects. It looks up each column position by
 * name once, then steps through the rows, filling the constructor fields first and the id
 * afterward.
 */
package net.calmelor.feature.user_devices_impl.data.db.dao

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import net.calmelor.feature.user_devices_impl.data.dto.UserDevice

internal suspend fun __getUserDevices_SQLiteStatement(_connection: SQLiteConnection, _sql: String): List<UserDevice> {
    _connection.prepare(_sql).use { _stmt ->
        val _cursorIndexOfDeviceModel: Int = getColumnIndexOrThrow(_stmt, "deviceModel")
        val _cursorIndexOfOsVersion: Int = getColumnIndexOrThrow(_stmt, "osVersion")
        val _cursorIndexOfAuthType: Int = getColumnIndexOrThrow(_stmt, "authType")
        val _cursorIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _cursorIndexOfLastCheckDate: Int = getColumnIndexOrThrow(_stmt, "lastCheckDate")
        val _cursorIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _cursorIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: MutableList<UserDevice> = mutableListOf()
        // step returns false once the rows run out, so an empty result gives an empty list.
        while (_stmt.step()) {
            val _item: UserDevice
            val _tmpDeviceModel: String
            _tmpDeviceModel = _stmt.getText(_cursorIndexOfDeviceModel)
            val _tmpOsVersion: String
            _tmpOsVersion = _stmt.getText(_cursorIndexOfOsVersion)
            val _tmpAuthType: String
            _tmpAuthType = _stmt.getText(_cursorIndexOfAuthType)
            val _tmpPhone: String
            _tmpPhone = _stmt.getText(_cursorIndexOfPhone)
            val _tmpLastCheckDate: String
            _tmpLastCheckDate = _stmt.getText(_cursorIndexOfLastCheckDate)
            val _tmpDeviceId: String
            _tmpDeviceId = _stmt.getText(_cursorIndexOfDeviceId)
            val _tmpUserId: String
            _tmpUserId = _stmt.getText(_cursorIndexOfUserId)
            val _tmpToken: String
            _tmpToken = _stmt.getText(_cursorIndexOfToken)
            // Arguments follow the constructor order of UserDevice: model, OS version, auth type,
            // phone, last check date, device id, user id, token.
            _item = UserDevice(_tmpDeviceModel,_tmpOsVersion,_tmpAuthType,_tmpPhone,_tmpLastCheckDate,_tmpDeviceId,_tmpUserId,_tmpToken)
            // id is not a constructor parameter, so it is set after construction, with the column
            // read as a long and narrowed to Int.
            val _tmpId: Int
            _tmpId = _stmt.getLong(_cursorIndexOfId).toInt()
            _item.id=_tmpId
            _result.add(_item)
        }
        return _result
    }
}
