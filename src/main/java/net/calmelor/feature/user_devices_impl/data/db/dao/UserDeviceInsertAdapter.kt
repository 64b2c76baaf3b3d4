/*
 * Binds a UserDevice to an insert-or-replace statement for its table. createQuery supplies the
 * SQL, and bind fills its nine positional parameters in column order.
 */
package net.calmelor.feature.user_devices_impl.data.db.dao

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import net.calmelor.feature.user_devices_impl.data.dto.UserDevice

@Suppress("unused", "DEPRECATION", "ConvertToStringTemplate", "ReplaceLength",
    "ReplaceRangeWithSubstring", "ReplaceNegatedIsEmptyWithIsNotEmpty",
    "CAST_NEVER_SUCCEEDS", "ClassName",
)
internal class UserDeviceInsertAdapter() : EntityInsertAdapter<UserDevice>() {
    /**
     * nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new key. Any other id replaces
     * the row that has that key.
     */
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `UserDevice` (`deviceModel`,`osVersion`,`authType`,`phone`,`lastCheckDate`,`deviceId`,`userId`,`token`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))"
    protected override fun bind(statement: SQLiteStatement, entity: UserDevice) {
        statement.bindText(1, entity.deviceModel)
        statement.bindText(2, entity.osVersion)
        statement.bindText(3, entity.authType)
        statement.bindText(4, entity.phone)
        statement.bindText(5, entity.lastCheckDate)
        statement.bindText(6, entity.deviceId)
        statement.bindText(7, entity.userId)
        statement.bindText(8, entity.token)
        // Index 9 is the id placeholder, and an unsaved entity still has its default id of 0.
        statement.bindLong(9, entity.id.toLong())
    }
}
