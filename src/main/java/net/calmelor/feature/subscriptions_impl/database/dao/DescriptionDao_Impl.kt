package net.calmelor.feature.subscriptions_impl.database.dao

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.performSuspending
import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import javax.annotation.processing.Generated
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.subscriptions_impl.data.SubscriptionDescription
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
public class DescriptionDao_Impl(
  __db: RoomDatabase,
) : DescriptionDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfSubscriptionDescription: EntityInsertAdapter<SubscriptionDescription>
  init {
    this.__db = __db
    this.__insertAdapterOfSubscriptionDescription = object : EntityInsertAdapter<SubscriptionDescription>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `SubscriptionDescription` (`id`,`subscriptionId`,`title`,`description`,`cost`,`costTotal`,`imageUrl`,`freePeriod`,`name`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SubscriptionDescription) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.subscriptionId.toLong())
        statement.bindText(3, entity.title)
        statement.bindText(4, entity.description)
        statement.bindText(5, entity.cost)
        statement.bindText(6, entity.costTotal)
        statement.bindText(7, entity.imageUrl)
        statement.bindText(8, entity.freePeriod)
        statement.bindText(9, entity.name)
      }
    }
  }

  public override suspend fun insert(description: SubscriptionDescription): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSubscriptionDescription.insert(_connection, description)
  }

  public override fun getDescription(subscriptionId: Int): Flow<SubscriptionDescription?> {
    val _sql: String = "SELECT * FROM SubscriptionDescription WHERE subscriptionId = ? LIMIT 1"
    return createFlow(__db, false, arrayOf("SubscriptionDescription")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, subscriptionId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "subscriptionId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfCost: Int = getColumnIndexOrThrow(_stmt, "cost")
        val _columnIndexOfCostTotal: Int = getColumnIndexOrThrow(_stmt, "costTotal")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfFreePeriod: Int = getColumnIndexOrThrow(_stmt, "freePeriod")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _result: SubscriptionDescription?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpSubscriptionId: Int
          _tmpSubscriptionId = _stmt.getLong(_columnIndexOfSubscriptionId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpCost: String
          _tmpCost = _stmt.getText(_columnIndexOfCost)
          val _tmpCostTotal: String
          _tmpCostTotal = _stmt.getText(_columnIndexOfCostTotal)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpFreePeriod: String
          _tmpFreePeriod = _stmt.getText(_columnIndexOfFreePeriod)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          _result = SubscriptionDescription(_tmpId,_tmpSubscriptionId,_tmpTitle,_tmpDescription,_tmpCost,_tmpCostTotal,_tmpImageUrl,_tmpFreePeriod,_tmpName)
        } else {
          _result = null
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getRecommendedPay(subscriptionId: Int): String = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT cost FROM SubscriptionDescription WHERE subscriptionId = ? LIMIT 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, subscriptionId.toLong())
      val _result: String
      if (_stmt.step()) {
        _result = _stmt.getText(0)
      } else {
        error("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.")
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
