/*
 * Supplies the insert SQL and parameter bindings that write a YardAccess into its table, replacing
 * any row whose key conflicts.
 */
package net.calmelor.feature.yard_data_impl.data.db.dao

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import net.calmelor.feature.yard_data_api.api.model.yard.YardAccess

class YardAccessInsertAdapter : EntityInsertAdapter<YardAccess>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `YardAccess` (`hasAccess`,`hasAddrAuth`,`hasSubscription`," +
            "`hasUdr`,`isLight`,`freeYard`,`subscriptionType`,`id`) " +
            "VALUES (?,?,?,?,?,?,?,?)"

    /**
     * Slots follow the column order in createQuery, and Booleans become 1 or 0. For example,
     * hasAccess true and isLight false bind 1 at slot 1 and 0 at slot 5.
     */
    override fun bind(statement: SQLiteStatement, entity: YardAccess) {
        statement.bindLong(1, if (entity.hasAccess) 1L else 0L)
        statement.bindLong(2, if (entity.hasAddrAuth) 1L else 0L)
        statement.bindLong(3, if (entity.hasSubscription) 1L else 0L)
        statement.bindLong(4, if (entity.hasUdr) 1L else 0L)
        statement.bindLong(5, if (entity.isLight) 1L else 0L)
        statement.bindLong(6, if (entity.freeYard) 1L else 0L)
        statement.bindLong(7, entity.subscriptionType.toLong())
        statement.bindLong(8, entity.id.toLong())
    }
}
