/*
 * Stores and reads Subscription rows in the SQLite table `Subscription` over a RoomDatabase
 * connection. The insert adapter built in the constructor holds the INSERT OR REPLACE statement
 * and fixes the order in which fields are bound. getAll and getSubscription map each result row
 * back into a Subscription by looking up column indexes by name. Both directions share one
 * SubscriptionTypeConverter, which turns the type between SubscriptionType and text, and both
 * store Boolean fields as the integers 1 and 0. Writes and single reads are suspending calls run
 * through performSuspending, while getAll returns a Flow tied to the table name.
 */
package com.calmelor.subscriptions.core.db

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.calmelor.subscriptions.core.data.Subscription
import com.calmelor.subscriptions.core.data.SubscriptionType

import kotlinx.coroutines.flow.Flow

import kotlin.reflect.KClass

@Suppress(
    "NAME_SHADOWING", "REDUNDANT_PROJECTION_MAPPING",
    "REDUNDANT_NULLABLE", "REMOVAL",
)
public class SubscriptionDao_Impl : SubscriptionDao {
    private val __db: RoomDatabase

    /**
     * Built once in the constructor and reused by every insert call, so the query text and binding
     * code are not recreated per row.
     */
    private val __insertAdapterOfSubscription: EntityInsertAdapter<Subscription>
    /**
     * Shared by the write path (fromType) and both read paths (toType), so the text stored in the
     * type column must round-trip through this pair of calls.
     */
    private val __subscriptionTypeConverter: SubscriptionTypeConverter = SubscriptionTypeConverter()

    public constructor(__db: RoomDatabase) {
        this.__db = __db
        this.__insertAdapterOfSubscription = object : EntityInsertAdapter<Subscription>() {
            // OR REPLACE means that inserting a Subscription which clashes with a unique key of an
            // existing row deletes that row and writes the new one, instead of failing.
            protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `Subscription` (`id`,`type`,`isRecurring`,`endDate`,`nextPayDate`,`payRecommended`,`isTrial`) VALUES (?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: Subscription) {
                // Placeholder indexes start at 1 and must follow the column order in createQuery;
                // swapping two bind calls would silently store values in the wrong columns.
                statement.bindLong(1, entity.id.toLong())
                val _tmp: String = __subscriptionTypeConverter.fromType(entity.type)
                statement.bindText(2, _tmp)
                // Booleans are stored as integers, true as 1 and false as 0, and the readers turn
                // them back with a != 0 test.
                val _tmp_1: Int = if (entity.isRecurring) 1 else 0
                statement.bindLong(3, _tmp_1.toLong())
                statement.bindText(4, entity.endDate)
                statement.bindText(5, entity.nextPayDate)
                statement.bindLong(6, entity.payRecommended.toLong())
                val _tmp_2: Int = if (entity.isTrial) 1 else 0
                statement.bindLong(7, _tmp_2.toLong())
            }
        }
    }

    public override suspend fun insert(subscription: Subscription) {
        // Runs as a writer (not read-only) inside a transaction, so the insert commits fully or
        // not at all.
        return performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfSubscription.insert(_connection, subscription)
        }
    }

    public override fun getAll(): Flow<List<Subscription>> {
        val _sql: String = "SELECT * FROM Subscription"
        // Each collection runs the query once, and the Flow runs it again whenever the
        // Subscription table named here is invalidated, for example after insert or clear.
        return createFlow(__db, false, arrayOf("Subscription")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Indexes are looked up by name rather than assumed, because the column order of
                // SELECT * follows the table; a missing column throws here before any row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfIsRecurring: Int = getColumnIndexOrThrow(_stmt, "isRecurring")
                val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
                val _columnIndexOfNextPayDate: Int = getColumnIndexOrThrow(_stmt, "nextPayDate")
                val _columnIndexOfPayRecommended: Int = getColumnIndexOrThrow(_stmt, "payRecommended")
                val _columnIndexOfIsTrial: Int = getColumnIndexOrThrow(_stmt, "isTrial")
                val _result: MutableList<Subscription> = mutableListOf()
                // step() advances one row and returns false after the last, so an empty table
                // yields an empty list rather than null.
                while (_stmt.step()) {
                    val _item: Subscription
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpType: SubscriptionType
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfType)
                    _tmpType = __subscriptionTypeConverter.toType(_tmp)
                    val _tmpIsRecurring: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsRecurring).toInt()
                    // Any nonzero value reads as true; for example, a stored 2 gives true, and
                    // only 0 maps to false.
                    _tmpIsRecurring = _tmp_1 != 0
                    val _tmpEndDate: String
                    _tmpEndDate = _stmt.getText(_columnIndexOfEndDate)
                    val _tmpNextPayDate: String
                    _tmpNextPayDate = _stmt.getText(_columnIndexOfNextPayDate)
                    val _tmpPayRecommended: Int
                    _tmpPayRecommended = _stmt.getLong(_columnIndexOfPayRecommended).toInt()
                    val _tmpIsTrial: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsTrial).toInt()
                    _tmpIsTrial = _tmp_2 != 0
                    _item = Subscription(_tmpId,_tmpType,_tmpIsRecurring,_tmpEndDate,_tmpNextPayDate,_tmpPayRecommended,_tmpIsTrial)
                    _result.add(_item)
                }
                _result
            } finally {
                // Closing in finally releases the statement even when a column lookup or the
                // converter throws partway through the loop.
                _stmt.close()
            }
        }
    }

    public override suspend fun getSubscription(subscriptionId: Int): Subscription? {
        // The id is bound as a parameter rather than joined into the SQL text, and writing ? = id
        // matches the same rows as id = ?.
        val _sql: String = "SELECT * FROM Subscription WHERE ? = id"
        // Opened read-only and outside a transaction, since the query only selects.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, subscriptionId.toLong())
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfIsRecurring: Int = getColumnIndexOrThrow(_stmt, "isRecurring")
                val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
                val _columnIndexOfNextPayDate: Int = getColumnIndexOrThrow(_stmt, "nextPayDate")
                val _columnIndexOfPayRecommended: Int = getColumnIndexOrThrow(_stmt, "payRecommended")
                val _columnIndexOfIsTrial: Int = getColumnIndexOrThrow(_stmt, "isTrial")
                val _result: Subscription?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpType: SubscriptionType
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfType)
                    _tmpType = __subscriptionTypeConverter.toType(_tmp)
                    val _tmpIsRecurring: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsRecurring).toInt()
                    _tmpIsRecurring = _tmp_1 != 0
                    val _tmpEndDate: String
                    _tmpEndDate = _stmt.getText(_columnIndexOfEndDate)
                    val _tmpNextPayDate: String
                    _tmpNextPayDate = _stmt.getText(_columnIndexOfNextPayDate)
                    val _tmpPayRecommended: Int
                    _tmpPayRecommended = _stmt.getLong(_columnIndexOfPayRecommended).toInt()
                    val _tmpIsTrial: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsTrial).toInt()
                    _tmpIsTrial = _tmp_2 != 0
                    _result = Subscription(_tmpId,_tmpType,_tmpIsRecurring,_tmpEndDate,_tmpNextPayDate,_tmpPayRecommended,_tmpIsTrial)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun clear() {
        val _sql: String = "DELETE FROM Subscription"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // A single step() runs the DELETE, which removes every row but keeps the table,
                // and it runs inside a write transaction.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * Returns empty lists, reporting that no converter classes must be supplied from outside,
         * whether for columns or for return types.
         */
        public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

        public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
    }
}
