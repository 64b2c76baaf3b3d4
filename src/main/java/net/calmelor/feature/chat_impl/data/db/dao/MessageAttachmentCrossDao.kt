/*
 * Writes message-to-attachment link rows in one call, replacing any row whose key already exists.
 */
package net.calmelor.feature.chat_impl.data.db.dao

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import net.calmelor.feature.chat_impl.data.dto.MessageAttachmentCrossRef

@Dao
interface MessageAttachmentCrossDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(messageAttachmentCrossRef: List<MessageAttachmentCrossRef>)
}
