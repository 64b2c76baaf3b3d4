/*
 * Inserts or replaces `AppealComment` rows in `comments`. It binds id, text, date and user id
 * directly and binds NULL for a missing user text.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealComment

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class CommentInsertAdapter : EntityInsertAdapter<AppealComment>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `comments` (`id`,`text`,`date`,`userId`,`userText`) VALUES (?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: AppealComment) {
    // The id is bound as given, so an id of 0 is stored as 0.
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.text)
    statement.bindText(3, entity.date)
    statement.bindLong(4, entity.userId)
    // Only `userText` is nullable, so only the fifth parameter can be bound as NULL.
    val _tmpUserText: String? = entity.userText
    if (_tmpUserText == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpUserText)
    }
  }
}
