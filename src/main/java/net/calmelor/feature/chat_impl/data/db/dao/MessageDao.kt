/*
 * Room queries over Messages, Attachments and Buttons, with reads filtered by chatType so several
 * chats share one table. Reads return MessageWithAttachments, which is why they carry
 * @Transaction. Inserts use REPLACE, so reinserting an existing key overwrites the row.
 */
package net.calmelor.feature.chat_impl.data.db.dao

import androidx.room3.Dao
import androidx.room3.Delete
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import androidx.room3.Transaction
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.chat_impl.data.dto.Attachment
import net.calmelor.feature.chat_impl.data.dto.ButtonEntity
import net.calmelor.feature.chat_impl.data.dto.Message
import net.calmelor.feature.chat_impl.data.dto.MessageWithAttachments
import net.calmelor.feature.chat_impl.data.dto.WidgetEntity

@Dao
interface MessageDao {

    /**
     * Room re-emits this Flow whenever the queried tables change, oldest message first.
     */
    @Query(
        """
        SELECT * FROM Messages
        WHERE chatType = :chatType
        ORDER BY timestamp ASC
    """
    )
    @Transaction
    fun getAll(chatType: Int): Flow<List<MessageWithAttachments>>

    /**
     * Matches attachments by fileName and returns how many rows changed, 0 when nothing matched.
     */
    @Transaction
    @Query("UPDATE Attachments SET url = :url WHERE fileName = :id")
    suspend fun refreshAttachment(id: String, url: String): Int

    @Query("SELECT * FROM Messages WHERE id = :messageId LIMIT 1")
    @Transaction
    suspend fun find(messageId: String): MessageWithAttachments?

    @Query("SELECT * FROM Messages WHERE chatType = :chatType ORDER BY timestamp DESC LIMIT 1")
    @Transaction
    suspend fun getLastMessage(chatType: Int): MessageWithAttachments?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(messages: List<Message>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(message: Message)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAttachments(attachment: List<Attachment>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWidgets(attachment: List<WidgetEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertButtons(attachment: List<ButtonEntity>)

    @Delete
    suspend fun delete(message: Message)

    @Delete
    suspend fun deleteAttachments(attachments: List<Attachment>)

    @Transaction
    suspend fun delete(messageEntity: MessageWithAttachments) {
        delete(messageEntity.message)
        deleteAttachments(messageEntity.attachments)
    }

    @Transaction
    @Query(
        """
        UPDATE Messages SET state = :messageState
        WHERE id = :messageId AND chatType = :chatType
    """
    )
    /**
     * Not suspend, so it blocks its caller; the builder doesn't allow main-thread queries, so it
     * must run on a background thread.
     */
    fun updateState(messageId: String, messageState: String, chatType: Int)

    /**
     * Every listed message gets the same timestamp; an empty list matches no rows.
     */
    @Transaction
    @Query("UPDATE Messages SET timestamp = :startTime WHERE id IN (:ids) AND chatType = :chatType")
    suspend fun updateNotSentMessages(ids: List<String>, startTime: Long, chatType: Int)

    /**
     * Blocking like updateState; a button row is found by its buttonsId together with its
     * messageId.
     */
    @Query("UPDATE Buttons SET isUsed = :isUsed WHERE buttonsId = :buttonId AND messageId = :messageId")
    fun updateButton(messageId: String, buttonId: Int, isUsed: Boolean)
}
