/*
 * Runs a message query filtered by chat type in two passes over one prepared statement. The first
 * pass keys every row's id into two maps and hands them to the attachment and widget relationship
 * helpers. The second pass builds each Message and pairs it with the lists stored under its id.
 * The statement is closed in finally, so it is released even when a column lookup or mapping
 * throws.
 */
package net.calmelor.feature.chat_impl.data.db.dao

import androidx.collection.ArrayMap
import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import net.calmelor.feature.chat_impl.data.dto.AttachmentWithMessageAttachmentCrossRef
import net.calmelor.feature.chat_impl.data.dto.Message
import net.calmelor.feature.chat_impl.data.dto.MessageWithAttachments
import net.calmelor.feature.chat_impl.data.dto.WidgetWithButtons

internal suspend fun MessageDao_Impl.queryAll(
    connection: SQLiteConnection,
    sql: String,
    chatType: Int,
    ): List<MessageWithAttachments> {
    val statement = connection.prepare(sql)
    try {
        // The parameter is bound here, before the local chatType below shadows it as a column
        // index, and the SQL must take it as its first placeholder.
        statement.bindLong(1, chatType.toLong())
        // Each lookup throws if the result lacks that column name, so the SELECT must return all
        // eight.
        val id = getColumnIndexOrThrow(statement, "id")
        val text = getColumnIndexOrThrow(statement, "text")
        val author = getColumnIndexOrThrow(statement, "author")
        val timestamp = getColumnIndexOrThrow(statement, "timestamp")
        val isMakrable = getColumnIndexOrThrow(statement, "isMakrable")
        val state = getColumnIndexOrThrow(statement, "state")
        val txtFormatType = getColumnIndexOrThrow(statement, "txtFormatType")
        val chatType = getColumnIndexOrThrow(statement, "chatType")
        val _collectionAttachments = ArrayMap<String, ArrayList<AttachmentWithMessageAttachmentCrossRef>>()
        val _collectionWidgets = ArrayMap<String, ArrayList<WidgetWithButtons>>()
        while (statement.step()) {
            val _tmpKey = statement.getText(id)
            // Rows with a duplicate id share one list, because a key is created only once.
            if (!_collectionAttachments.containsKey(_tmpKey)) {
                _collectionAttachments[_tmpKey] = arrayListOf()
            }
            val _tmpKey_1 = statement.getText(id)
            if (!_collectionWidgets.containsKey(_tmpKey_1)) {
                _collectionWidgets[_tmpKey_1] = arrayListOf()
            }
        }
        // Rewinds so the second loop re-reads the same rows, and the binding is kept.
        statement.reset()
        __fetchRelationshipAttachmentsAsnetCalmelorFeatureChatImplDataDtoAttachmentWithMessageAttachmentCrossRef(connection, _collectionAttachments)
        __fetchRelationshipWidgetsAsnetCalmelorFeatureChatImplDataDtoWidgetWithButtons(connection, _collectionWidgets)
        val _result = arrayListOf<MessageWithAttachments>()
        while (statement.step()) {
            val _item: MessageWithAttachments
            val _tmpMessage: Message
            // Any nonzero isMakrable gives true, so 0 gives false and 1 or 2 give true, while a
            // NULL txtFormatType becomes null.
            _tmpMessage = net.calmelor.feature.chat_impl.data.dto.Message(
                id = statement.getText(id),
                text = statement.getText(text),
                author = statement.getText(author),
                timestamp = statement.getLong(timestamp),
                isMakrable = statement.getLong(isMakrable).toInt() != 0,
                state = __messageStateConverter.toState(statement.getText(state)),
                txtFormatType = if (statement.isNull(txtFormatType)) null else statement.getText(txtFormatType),
                chatType = statement.getLong(chatType).toInt()
            )
            val _tmpAttachments: List<AttachmentWithMessageAttachmentCrossRef>
            val _tmpKey_2 = statement.getText(id)
            // getValue throws for an absent key, but each id stepped here already got a key in the
            // first pass.
            _tmpAttachments = _collectionAttachments.getValue(_tmpKey_2)
            val _tmpWidgets: List<WidgetWithButtons>
            val _tmpKey_3 = statement.getText(id)
            _tmpWidgets = _collectionWidgets.getValue(_tmpKey_3)
            _item = MessageWithAttachments(_tmpMessage, _tmpAttachments, _tmpWidgets)
            _result.add(_item)
        }
        return _result
    } finally {
        statement.close()
    }
}
