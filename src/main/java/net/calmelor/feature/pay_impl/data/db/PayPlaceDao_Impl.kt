package net.calmelor.feature.pay_impl.data.db

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.pay_api.data.PayPlace

/**
 * The DAO over the PayPlace table (the places to pay in cash); distance is not stored and reads
 * back as 0.
 */
@Suppress(names = ["UNCHECKED_CAST", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
public class PayPlaceDao_Impl(
  __db: RoomDatabase,
) : PayPlaceDao {
  private val __db: RoomDatabase = __db

  private val __insertAdapterOfPayPlace: EntityInsertAdapter<PayPlace> = object : EntityInsertAdapter<PayPlace>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `PayPlace` (`id`,`address`,`name`,`latitude`,`longitude`,`placeType`) VALUES (?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: PayPlace) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.address)
      statement.bindText(3, entity.name)
      statement.bindDouble(4, entity.latitude.toDouble())
      statement.bindDouble(5, entity.longitude.toDouble())
      statement.bindText(6, entity.placeType)
    }
  }

  public override suspend fun insertAll(payPlacesList: List<PayPlace>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPayPlace.insert(_connection, payPlacesList)
  }

  public override fun getAll(): Flow<List<PayPlace>> {
    val _sql: String = "SELECT * FROM PayPlace"
    return createFlow(__db, false, arrayOf<String>("PayPlace")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfPlaceType: Int = getColumnIndexOrThrow(_stmt, "placeType")
        val _result: MutableList<PayPlace> = mutableListOf()
        while (_stmt.step()) {
          _result.add(
            PayPlace(
              id = _stmt.getText(_columnIndexOfId),
              address = _stmt.getText(_columnIndexOfAddress),
              name = _stmt.getText(_columnIndexOfName),
              latitude = _stmt.getDouble(_columnIndexOfLatitude).toFloat(),
              longitude = _stmt.getDouble(_columnIndexOfLongitude).toFloat(),
              placeType = _stmt.getText(_columnIndexOfPlaceType),
            )
          )
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public val requiredColumnConverters: List<KClass<*>> = emptyList()

    public val requiredDaoReturnTypeConverters: List<KClass<*>> = emptyList()
  }
}
