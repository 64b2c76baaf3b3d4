/*
 * Looks up one appeal by id and returns it as an AppealEntity, or null when the query yields no
 * row. The id is bound to the first parameter before column positions are resolved by name. Only
 * the first result row is then read, and any further rows are ignored. Fields are rebuilt in the
 * same way as for a full listing: nullable description and rating, category and status from their
 * prefixed columns, and an address only when some address column is set.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import net.calmelor.feature.zhkh_api.data.AppealAddress
import net.calmelor.feature.zhkh_api.data.AppealStatus
import net.calmelor.feature.zhkh_api.data.Category
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealEntity

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "SYNTAX", "ReplaceGetOrSet")
internal suspend fun getAppeal(
  connection: SQLiteConnection,
  _sql: String,
  appealId: Long,
): AppealEntity? {
  val _stmt: SQLiteStatement = connection.prepare(_sql)
  try {
    var _argIndex: Int = 1
    // The SQL must contain at least one placeholder, and appealId always goes to the first.
    _stmt.bindLong(_argIndex, appealId)
    // Throws if the query omits any of these named columns.
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfCreatedTime: Int = getColumnIndexOrThrow(_stmt, "createdTime")
    val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
    val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
    val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryid")
    val _columnIndexOfCategoryText: Int = getColumnIndexOrThrow(_stmt, "categorytext")
    val _columnIndexOfStatusId: Int = getColumnIndexOrThrow(_stmt, "statusid")
    val _columnIndexOfStatusText: Int = getColumnIndexOrThrow(_stmt, "statustext")
    val _columnIndexOfAddressBuildingId: Int = getColumnIndexOrThrow(_stmt, "addressbuildingId")
    val _columnIndexOfAddressFlatId: Int = getColumnIndexOrThrow(_stmt, "addressflatId")
    val _columnIndexOfAddressFlatNum: Int = getColumnIndexOrThrow(_stmt, "addressflatNum")
    val _columnIndexOfAddressAddressText: Int = getColumnIndexOrThrow(_stmt, "addressaddressText")
    val _result: AppealEntity?
    if (_stmt.step()) {
      val _tmpId: Long
      _tmpId = _stmt.getLong(_columnIndexOfId)
      val _tmpCreatedTime: String
      _tmpCreatedTime = _stmt.getText(_columnIndexOfCreatedTime)
      val _tmpDescription: String?
      if (_stmt.isNull(_columnIndexOfDescription)) {
        _tmpDescription = null
      } else {
        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
      }
      val _tmpRating: Int?
      if (_stmt.isNull(_columnIndexOfRating)) {
        _tmpRating = null
      } else {
        // A NULL rating stays null rather than becoming 0, because isNull is checked before the
        // value is read.
        _tmpRating = _stmt.getLong(_columnIndexOfRating).toInt()
      }
      val _tmpCategory: Category
      val _tmpId_1: Int
      // The category id is narrowed from Long to Int.
      _tmpId_1 = _stmt.getLong(_columnIndexOfCategoryId).toInt()
      val _tmpText: String
      _tmpText = _stmt.getText(_columnIndexOfCategoryText)
      _tmpCategory = Category(_tmpId_1,_tmpText)
      val _tmpStatus: AppealStatus
      val _tmpId_2: Long
      _tmpId_2 = _stmt.getLong(_columnIndexOfStatusId)
      val _tmpText_1: String
      _tmpText_1 = _stmt.getText(_columnIndexOfStatusText)
      _tmpStatus = AppealStatus(_tmpId_2,_tmpText_1)
      val _tmpAddress: AppealAddress?
      // The embedded address is absent only when all of its columns are NULL
      if (_stmt.isNull(_columnIndexOfAddressBuildingId) && _stmt.isNull(_columnIndexOfAddressFlatId)
          && _stmt.isNull(_columnIndexOfAddressFlatNum) &&
          _stmt.isNull(_columnIndexOfAddressAddressText)) {
        _tmpAddress = null
      } else {
        // Reached when any one address column is non-NULL, so every address field is read.
        val _tmpBuildingId: Long
        _tmpBuildingId = _stmt.getLong(_columnIndexOfAddressBuildingId)
        val _tmpFlatId: Long
        _tmpFlatId = _stmt.getLong(_columnIndexOfAddressFlatId)
        val _tmpFlatNum: Long
        _tmpFlatNum = _stmt.getLong(_columnIndexOfAddressFlatNum)
        val _tmpAddressText: String
        _tmpAddressText = _stmt.getText(_columnIndexOfAddressAddressText)
        _tmpAddress = AppealAddress(_tmpBuildingId,_tmpFlatId,_tmpFlatNum,_tmpAddressText)
      }
      // The argument order follows the AppealEntity constructor, not the column order.
      _result = AppealEntity(_tmpId,_tmpCategory,_tmpStatus,_tmpCreatedTime,_tmpAddress,_tmpDescription,_tmpRating)
    } else {
      // No matching row, for example an unknown id, gives null instead of an exception.
      _result = null
    }
    return _result
  } finally {
    _stmt.close()
  }
}
