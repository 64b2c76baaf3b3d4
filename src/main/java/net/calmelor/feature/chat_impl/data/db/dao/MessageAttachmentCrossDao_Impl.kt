package net.calmelor.feature.chat_impl.data.db.dao

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.util.performBlocking
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import net.calmelor.feature.chat_impl.data.dto.MessageAttachmentCrossRef

@Generated("androidx.room.RoomProcessor")
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class MessageAttachmentCrossDao_Impl(
  private val __db: RoomDatabase,
) : MessageAttachmentCrossDao {
  private val __insertAdapterOfMessageAttachmentCrossRef: EntityInsertAdapter<MessageAttachmentCrossRef> = object : EntityInsertAdapter<MessageAttachmentCrossRef>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `MessageAttachmentCrossRef` (`id`,`fileName`) VALUES (?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: MessageAttachmentCrossRef) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.fileName)
    }
  }

  public override fun insert(messageAttachmentCrossRef: List<MessageAttachmentCrossRef>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfMessageAttachmentCrossRef.insert(_connection, messageAttachmentCrossRef)
  }

  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
