/*
 * Maps an AppealEntity onto one row of the appeals table. createQuery supplies an insert with
 * twelve positional parameters, and bind fills them from the entity, flattening the embedded
 * category, status and address into prefixed columns. The parameter numbers in bind must follow
 * the column order listed in the query.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import net.calmelor.feature.zhkh_api.data.AppealAddress
import net.calmelor.feature.zhkh_api.data.AppealStatus
import net.calmelor.feature.zhkh_api.data.Category
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealEntity

@Suppress("CAST_NEVER_SUCCEEDS")
public class AppealInsertAdapter() : EntityInsertAdapter<AppealEntity>() {
  /**
   * INSERT OR ABORT makes a constraint conflict, such as an id that is already stored, fail this
   * statement instead of replacing the existing row.
   */
  protected override fun createQuery(): String =
      "INSERT OR ABORT INTO `appeals` (`id`,`createdTime`,`description`,`rating`,`categoryid`,`categorytext`,`statusid`,`statustext`,`addressbuildingId`,`addressflatId`,`addressflatNum`,`addressaddressText`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: AppealEntity) {
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.createdTime)
    // A nullable description or rating is bound as SQL NULL rather than as a default value.
    val _tmpdescription: String? = entity.description
    if (_tmpdescription == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpdescription)
    }
    val _tmprating: Int? = entity.rating
    if (_tmprating == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmprating.toLong())
    }
    val _tmpcategory: Category = entity.category
    // The category id is an Int and is widened to Long, because the statement binds integers as
    // 64-bit values.
    statement.bindLong(5, _tmpcategory.id.toLong())
    statement.bindText(6, _tmpcategory.text)
    val _tmpstatus: AppealStatus = entity.status
    statement.bindLong(7, _tmpstatus.id)
    statement.bindText(8, _tmpstatus.text)
    val _tmpaddress: AppealAddress? = entity.address
    if (_tmpaddress != null) {
      statement.bindLong(9, _tmpaddress.buildingId)
      statement.bindLong(10, _tmpaddress.flatId)
      statement.bindLong(11, _tmpaddress.flatNum)
      statement.bindText(12, _tmpaddress.addressText)
    } else {
      // A missing embedded address is stored as NULL in all of its columns
      statement.bindNull(9)
      statement.bindNull(10)
      statement.bindNull(11)
      statement.bindNull(12)
    }
  }
}
