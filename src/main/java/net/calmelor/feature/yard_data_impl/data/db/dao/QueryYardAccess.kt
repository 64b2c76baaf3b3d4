/*
 * Maps at most one row of the given SQL into a YardAccess. Column positions are resolved by name
 * before stepping. The first row, if there is one, is then copied field by field. Any later rows
 * are ignored, an empty result gives null, and the statement is closed on every path.
 */
package net.calmelor.feature.yard_data_impl.data.db.dao

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import net.calmelor.feature.yard_data_api.api.model.yard.YardAccess

internal suspend fun queryYardAccess(connection: SQLiteConnection, sql: String): YardAccess? {
    val statement = connection.prepare(sql)
    try {
        // Each lookup throws if the result lacks that column, so the SQL must select all eight
        // names, including id.
        val columnIndexOfHasAccess = getColumnIndexOrThrow(statement, "hasAccess")
        val columnIndexOfHasAddrAuth = getColumnIndexOrThrow(statement, "hasAddrAuth")
        val columnIndexOfHasSubscription = getColumnIndexOrThrow(statement, "hasSubscription")
        val columnIndexOfHasUdr = getColumnIndexOrThrow(statement, "hasUdr")
        val columnIndexOfIsLight = getColumnIndexOrThrow(statement, "isLight")
        val columnIndexOfFreeYard = getColumnIndexOrThrow(statement, "freeYard")
        val columnIndexOfSubscriptionType = getColumnIndexOrThrow(statement, "subscriptionType")
        val columnIndexOfId = getColumnIndexOrThrow(statement, "id")
        val _result: YardAccess?
        if (statement.step()) {
            val _tmpHasAccess: Boolean
            val _tmp: Int
            // Flags are stored as integers, so 1 or -1 maps to true and 0 to false.
            _tmp = statement.getLong(columnIndexOfHasAccess).toInt()
            _tmpHasAccess = _tmp != 0
            val _tmpHasAddrAuth: Boolean
            val _tmp_1: Int
            _tmp_1 = statement.getLong(columnIndexOfHasAddrAuth).toInt()
            _tmpHasAddrAuth = _tmp_1 != 0
            val _tmpHasSubscription: Boolean
            val _tmp_2: Int
            _tmp_2 = statement.getLong(columnIndexOfHasSubscription).toInt()
            _tmpHasSubscription = _tmp_2 != 0
            val _tmpHasUdr: Boolean
            val _tmp_3: Int
            _tmp_3 = statement.getLong(columnIndexOfHasUdr).toInt()
            _tmpHasUdr = _tmp_3 != 0
            val _tmpIsLight: Boolean
            val _tmp_4: Int
            _tmp_4 = statement.getLong(columnIndexOfIsLight).toInt()
            _tmpIsLight = _tmp_4 != 0
            val _tmpFreeYard: Boolean
            val _tmp_5: Int
            _tmp_5 = statement.getLong(columnIndexOfFreeYard).toInt()
            _tmpFreeYard = _tmp_5 != 0
            val _tmpSubscriptionType: Int
            _tmpSubscriptionType = statement.getLong(columnIndexOfSubscriptionType).toInt()
            _result =
                YardAccess(_tmpHasAccess, _tmpHasAddrAuth, _tmpHasSubscription, _tmpHasUdr,
                        _tmpIsLight, _tmpFreeYard, _tmpSubscriptionType)
            // The constructor call passes only the seven access fields, so id is written
            // afterwards through its settable property.
            val _tmpId: Int
            _tmpId = statement.getLong(columnIndexOfId).toInt()
            _result.id = _tmpId
        } else {
            _result = null
        }
        return _result
    } finally {
        // Closing in finally releases the prepared statement even when a column lookup or read
        // throws.
        statement.close()
    }
}
