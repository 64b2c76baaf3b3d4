/*
 * Returns one message with its attachments and widgets for a chat type, or null when the query
 * yields no rows. It follows the same two-pass flow as the list query: every row's id is keyed
 * into two maps and the relationship helpers receive them. Then the statement is reset and only
 * the first row is mapped.
 */
package net.calmelor.feature.chat_impl.data.db.dao

import androidx.collection.ArrayMap
import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import net.calmelor.feature.chat_impl.data.dto.AttachmentWithMessageAttachmentCrossRef
import net.calmelor.feature.chat_impl.data.dto.Message
import net.calmelor.feature.chat_impl.data.dto.MessageWithAttachments
import net.calmelor.feature.chat_impl.data.dto.WidgetWithButtons

internal suspend fun MessageDao_Impl.queryLastMessage(
    connection: SQLiteConnection,
    sql: String,
    chatType: Int,
    ): MessageWithAttachments? {
    val statement = connection.prepare(sql)
    try {
        // Bound before the local chatType shadows the parameter as a column index.
        statement.bindLong(1, chatType.toLong())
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
        // This pass walks every row, not just the first, so a query that returns 3 rows gathers 3
        // keys although only one message is built.
        while (statement.step()) {
            val _tmpKey = statement.getText(id)
            if (!_collectionAttachments.containsKey(_tmpKey)) {
                _collectionAttachments[_tmpKey] = arrayListOf()
            }
            val _tmpKey_1 = statement.getText(id)
            if (!_collectionWidgets.containsKey(_tmpKey_1)) {
                _collectionWidgets[_tmpKey_1] = arrayListOf()
            }
        }
        // Rewinding keeps the binding, so the next step returns the same first row.
        statement.reset()
        __fetchRelationshipAttachmentsAsnetCalmelorFeatureChatImplDataDtoAttachmentWithMessageAttachmentCrossRef(connection, _collectionAttachments)
        __fetchRelationshipWidgetsAsnetCalmelorFeatureChatImplDataDtoWidgetWithButtons(connection, _collectionWidgets)
        val _result: MessageWithAttachments?
        if (statement.step()) {
            val _tmpMessage: Message
            // Nonzero isMakrable maps to true, and a NULL txtFormatType maps to null.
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
            // The first row's id got a key in the first pass, so getValue finds it.
            _tmpAttachments = _collectionAttachments.getValue(_tmpKey_2)
            val _tmpWidgets: List<WidgetWithButtons>
            val _tmpKey_3 = statement.getText(id)
            _tmpWidgets = _collectionWidgets.getValue(_tmpKey_3)
            _result = MessageWithAttachments(_tmpMessage, _tmpAttachments, _tmpWidgets)
        } else {
            _result = null
        }
        return _result
    } finally {
        // Closes the statement on the null path, on the non-null path and on errors.
        statement.close()
    }
}
