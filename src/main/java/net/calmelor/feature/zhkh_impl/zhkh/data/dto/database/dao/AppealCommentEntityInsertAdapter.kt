/*
 * Saves comment-to-appeal link rows into `appeals_comments`, replacing any row that clashes on a
 * unique key, with the entity's three fields bound in column order.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealCommentEntity

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class AppealCommentEntityInsertAdapter : EntityInsertAdapter<AppealCommentEntity>() {
  /**
   * `nullif(?, 0)` turns an id of 0 into NULL, so an entity with id 0 is inserted with a NULL id
   * rather than 0.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `appeals_comments` (`id`,`idAppeal`,`idComment`) VALUES (nullif(?, 0),?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: AppealCommentEntity) {
    statement.bindLong(1, entity.id)
    statement.bindLong(2, entity.idAppeal)
    statement.bindLong(3, entity.idComment)
  }
}
