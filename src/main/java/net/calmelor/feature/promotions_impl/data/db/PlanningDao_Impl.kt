package net.calmelor.feature.promotions_impl.data.db

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement

import javax.`annotation`.processing.Generated

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.promotions_api.data.Planning

@Generated(value = ["androidx.room3.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class PlanningDao_Impl(
  private val __db: RoomDatabase,
) : PlanningDao {
  private val __insertAdapterOfPlanning: EntityInsertAdapter<Planning>

  init {
    this.__insertAdapterOfPlanning = object : EntityInsertAdapter<Planning>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Planning` (`id`,`connectDate`,`address`,`localityAddress`,`description`,`tariffName`,`promoId`,`tariffId`,`isKtv`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Planning) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.connectDate)
        statement.bindText(3, entity.address)
        statement.bindText(4, entity.localityAddress)
        statement.bindText(5, entity.description)
        val _tmpTariffName: String? = entity.tariffName
        if (_tmpTariffName == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpTariffName)
        }
        statement.bindLong(7, entity.promoId.toLong())
        statement.bindLong(8, entity.tariffId.toLong())
        val _tmpIsKtv: Int? = entity.isKtv
        if (_tmpIsKtv == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpIsKtv.toLong())
        }
      }
    }
  }

  public override suspend fun updatePlanning(planing: Planning): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPlanning.insert(_connection, planing)
  }

  public override fun getPlanning(address: String): Flow<Planning?> {
    val _sql: String = "SELECT * FROM planning WHERE address=? LIMIT 1"
    return createFlow(__db, false, arrayOf("planning")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, address)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfConnectDate: Int = getColumnIndexOrThrow(_stmt, "connectDate")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfLocalityAddress: Int = getColumnIndexOrThrow(_stmt, "localityAddress")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfTariffName: Int = getColumnIndexOrThrow(_stmt, "tariffName")
        val _columnIndexOfPromoId: Int = getColumnIndexOrThrow(_stmt, "promoId")
        val _columnIndexOfTariffId: Int = getColumnIndexOrThrow(_stmt, "tariffId")
        val _columnIndexOfIsKtv: Int = getColumnIndexOrThrow(_stmt, "isKtv")
        val _result: Planning?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpConnectDate: String
          _tmpConnectDate = _stmt.getText(_columnIndexOfConnectDate)
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpLocalityAddress: String
          _tmpLocalityAddress = _stmt.getText(_columnIndexOfLocalityAddress)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpTariffName: String?
          if (_stmt.isNull(_columnIndexOfTariffName)) {
            _tmpTariffName = null
          } else {
            _tmpTariffName = _stmt.getText(_columnIndexOfTariffName)
          }
          val _tmpPromoId: Int
          _tmpPromoId = _stmt.getLong(_columnIndexOfPromoId).toInt()
          val _tmpTariffId: Int
          _tmpTariffId = _stmt.getLong(_columnIndexOfTariffId).toInt()
          val _tmpIsKtv: Int?
          if (_stmt.isNull(_columnIndexOfIsKtv)) {
            _tmpIsKtv = null
          } else {
            _tmpIsKtv = _stmt.getLong(_columnIndexOfIsKtv).toInt()
          }
          _result =
              Planning(_tmpId,_tmpConnectDate,_tmpAddress,_tmpLocalityAddress,_tmpDescription,_tmpTariffName,_tmpPromoId,_tmpTariffId,_tmpIsKtv)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun hasPlanningDate(address: String): String? {
    val _sql: String = "SELECT connectDate FROM planning WHERE address=? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, address)
        val _result: String?
        if (_stmt.step()) {
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deletePlannings(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "delete from planning"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
