/*
 * Room data access for SubscriptionTargetAudience rows. The constructor builds one insert adapter
 * that binds the five entity fields to an INSERT OR REPLACE statement. saveAll runs that adapter
 * for a whole list inside one write transaction, so a row whose key collides replaces the stored
 * row instead of failing. getTargetAudience returns a Flow that re-runs its SELECT whenever the
 * SubscriptionTargetAudience table is invalidated, and it maps each row to an entity by column
 * name.
 */
package net.calmelor.feature.subscriptions_impl.database.dao

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.subscriptions_impl.data.SubscriptionTargetAudience

@Suppress(names = ["UNCHECKED_CAST"])
public class TargetAudienceDao_Impl(
  __db: RoomDatabase,
) : TargetAudienceDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfSubscriptionTargetAudience: EntityInsertAdapter<SubscriptionTargetAudience>
  init {
    this.__db = __db
    // Bind positions 1 to 5 must follow the column order in the query: id, subscriptionId, title,
    // subtitle, imageUrl.
    this.__insertAdapterOfSubscriptionTargetAudience = object : EntityInsertAdapter<SubscriptionTargetAudience>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `SubscriptionTargetAudience` (`id`,`subscriptionId`,`title`,`subtitle`,`imageUrl`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SubscriptionTargetAudience) {
        // Int ids are widened to Long for SQLite's integer binding, and getTargetAudience reads
        // them back with toInt.
        statement.bindLong(index = 1, value = entity.id.toLong())
        statement.bindLong(index = 2, value = entity.subscriptionId.toLong())
        statement.bindText(index = 3, value = entity.title)
        statement.bindText(index = 4, value = entity.subtitle)
        statement.bindText(index = 5, value = entity.imageUrl)
      }
    }
  }

  /**
   * All rows go in under one transaction, and an empty list writes nothing.
   */
  public override suspend fun saveAll(items: List<SubscriptionTargetAudience>): Unit = performSuspending(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
    __insertAdapterOfSubscriptionTargetAudience.insert(_connection, items)
  }

  public override fun getTargetAudience(subscriptionId: Int): Flow<List<SubscriptionTargetAudience>> {
    val _sql: String = "SELECT * FROM SubscriptionTargetAudience WHERE subscriptionId = ?"
    // The table name array tells Room which table's changes make the Flow query again; false means
    // the read runs outside a transaction.
    return createFlow(__db, false, arrayOf("SubscriptionTargetAudience")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(index = _argIndex, value = subscriptionId.toLong())
        // Columns are found by name because SELECT * fixes no order, and a missing column throws
        // instead of reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "subscriptionId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _result: MutableList<SubscriptionTargetAudience> = mutableListOf()
        // Each step moves to the next row, so no matches gives an empty list, not null.
        while (_stmt.step()) {
          val _item: SubscriptionTargetAudience
          val _tmpId: Int
          _tmpId = _stmt.getLong(index = _columnIndexOfId).toInt()
          val _tmpSubscriptionId: Int
          _tmpSubscriptionId = _stmt.getLong(index = _columnIndexOfSubscriptionId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(index = _columnIndexOfTitle)
          val _tmpSubtitle: String
          _tmpSubtitle = _stmt.getText(index = _columnIndexOfSubtitle)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(index = _columnIndexOfImageUrl)
          _item = SubscriptionTargetAudience(id = _tmpId, subscriptionId = _tmpSubscriptionId, title = _tmpTitle, subtitle = _tmpSubtitle, imageUrl = _tmpImageUrl)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reports that this DAO needs no type converters for columns or return types.
   */
  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
