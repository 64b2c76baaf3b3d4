/*
 * Implements MessageDao on a Room database. Insert and delete adapters bind entity fields to fixed
 * SQL to write messages, attachments, widgets and buttons. Reads return MessageWithAttachments
 * graphs, and each message reader steps its Messages query twice. The first pass collects message
 * ids as map keys. The relationship fetchers then fill those maps with attachments (joined through
 * MessageAttachmentCrossRef) and with widgets that carry their buttons. The second pass builds
 * results from the rows and the filled lists. The two converter fields turn message and attachment
 * state into text on write and back on read. updateState and updateButton block the caller, and
 * the other calls suspend or, for getAll, emit through a Flow.
 */
package net.calmelor.feature.chat_impl.data.db.dao

import androidx.collection.ArrayMap
import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.appendPlaceholders
import androidx.room3.util.getColumnIndex
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.getTotalChangedRows
import androidx.room3.util.performBlocking
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import androidx.room3.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import net.calmelor.feature.chat_impl.data.dto.Attachment
import net.calmelor.feature.chat_impl.data.dto.AttachmentStateConverter
import net.calmelor.feature.chat_impl.data.dto.ButtonEntity
import net.calmelor.feature.chat_impl.data.dto.Message
import net.calmelor.feature.chat_impl.data.dto.MessageStateConverter
import net.calmelor.feature.chat_impl.data.dto.MessageWithAttachments
import net.calmelor.feature.chat_impl.data.dto.WidgetEntity
import net.calmelor.feature.chat_impl.data.dto.WidgetWithButtons

/**
 * Silences warnings for the underscore-prefixed local names and unchecked casts that appear
 * throughout the class.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
public class MessageDao_Impl(
  private val __db: RoomDatabase,
) : MessageDao {
  /**
   * Shared by the Message insert adapter (fromState on write) and all three message readers
   * (toState on read). updateNotSentMessages and updateState set the state column as plain text
   * without this converter. Their strings and this converter's output therefore share one text
   * format.
   */
  internal val __messageStateConverter: MessageStateConverter = MessageStateConverter()

  /**
   * Used by the Attachment insert adapter to store state as text, and by the attachment
   * relationship fetcher to turn that text back into Attachment.State.
   */
  private val __attachmentStateConverter: AttachmentStateConverter = AttachmentStateConverter()

  /**
   * INSERT OR REPLACE makes a row that clashes on a unique or primary key replace the stored row
   * instead of failing. Re-inserting a message with new text or state overwrites it. The
   * placeholder positions 1 to 8 follow the column list, so a column added to the list needs a
   * matching bind at the same position.
   */
  private val __insertAdapterOfMessage: EntityInsertAdapter<Message> = object : EntityInsertAdapter<Message>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Messages` (`id`,`text`,`author`,`timestamp`,`isMakrable`,`state`,`txtFormatType`,`chatType`) VALUES (?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: Message) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.text)
      statement.bindText(3, entity.author)
      statement.bindLong(4, entity.timestamp)
      // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers map any
      // nonzero value back to true.
      val _tmp: Int = if (entity.isMakrable) 1 else 0
      statement.bindLong(5, _tmp.toLong())
      // State is stored as the converter's text form, not as an ordinal, so the readers must call
      // toState on the same column.
      val _tmp_1: String = __messageStateConverter.fromState(entity.state)
      statement.bindText(6, _tmp_1)
      // txtFormatType is the only nullable Message column. A null value is bound as SQL NULL, and
      // the readers check isNull before reading text, so null survives the round trip.
      val _tmpTxtFormatType: String? = entity.txtFormatType
      if (_tmpTxtFormatType == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpTxtFormatType)
      }
      // The Int is widened to Long because the statement only binds 64-bit integers. Readers
      // narrow it back with toInt.
      statement.bindLong(8, entity.chatType.toLong())
    }
  }

  /**
   * Replace semantics let a second insert of an attachment with the same key overwrite its url,
   * fullFilename and state.
   */
  private val __insertAdapterOfAttachment: EntityInsertAdapter<Attachment> = object : EntityInsertAdapter<Attachment>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Attachments` (`fileName`,`url`,`fullFilename`,`state`) VALUES (?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: Attachment) {
      statement.bindText(1, entity.fileName)
      statement.bindText(2, entity.url)
      statement.bindText(3, entity.fullFilename)
      val _tmp: String = __attachmentStateConverter.fromState(entity.state)
      statement.bindText(4, _tmp)
    }
  }

  /**
   * widgetId and templateId are Ints widened to Long. messageId is the column the widget fetcher
   * filters and groups on when it attaches widgets to a message.
   */
  private val __insertAdapterOfWidgetEntity: EntityInsertAdapter<WidgetEntity> = object : EntityInsertAdapter<WidgetEntity>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Widgets` (`widgetId`,`messageId`,`isActive`,`isUsed`,`header`,`body`,`templateId`) VALUES (?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: WidgetEntity) {
      statement.bindLong(1, entity.widgetId.toLong())
      statement.bindText(2, entity.messageId)
      val _tmp: Int = if (entity.isActive) 1 else 0
      statement.bindLong(3, _tmp.toLong())
      val _tmp_1: Int = if (entity.isUsed) 1 else 0
      statement.bindLong(4, _tmp_1.toLong())
      statement.bindText(5, entity.header)
      statement.bindText(6, entity.body)
      statement.bindLong(7, entity.templateId.toLong())
    }
  }

  /**
   * A button row stores both messageId and widgetId. The button fetcher filters only on messageId.
   */
  private val __insertAdapterOfButtonEntity: EntityInsertAdapter<ButtonEntity> = object : EntityInsertAdapter<ButtonEntity>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Buttons` (`buttonsId`,`messageId`,`widgetId`,`text`,`actionType`,`isUsed`,`action`,`qid`) VALUES (?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: ButtonEntity) {
      statement.bindLong(1, entity.buttonsId.toLong())
      statement.bindText(2, entity.messageId)
      statement.bindLong(3, entity.widgetId.toLong())
      statement.bindText(4, entity.text)
      statement.bindLong(5, entity.actionType.toLong())
      val _tmp: Int = if (entity.isUsed) 1 else 0
      statement.bindLong(6, _tmp.toLong())
      statement.bindText(7, entity.action)
      // qid is nullable: null binds SQL NULL, and the button fetcher reads it back as null through
      // isNull.
      val _tmpQid: Int? = entity.qid
      if (_tmpQid == null) {
        statement.bindNull(8)
      } else {
        statement.bindLong(8, _tmpQid.toLong())
      }
    }
  }

  /**
   * Only the id is bound, so the other fields of the passed Message play no part. An id with no
   * row deletes nothing and raises no error.
   */
  private val __deleteAdapterOfMessage: EntityDeleteOrUpdateAdapter<Message> = object : EntityDeleteOrUpdateAdapter<Message>() {
    protected override fun createQuery(): String = "DELETE FROM `Messages` WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: Message) {
      statement.bindText(1, entity.id)
    }
  }

  /**
   * Attachments are matched by fileName alone, so the url, fullFilename and state of the passed
   * objects are ignored.
   */
  private val __deleteAdapterOfAttachment: EntityDeleteOrUpdateAdapter<Attachment> = object : EntityDeleteOrUpdateAdapter<Attachment>() {
    protected override fun createQuery(): String = "DELETE FROM `Attachments` WHERE `fileName` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: Attachment) {
      statement.bindText(1, entity.fileName)
    }
  }

  /**
   * The read-only flag is false and the transaction flag is true, so the write runs on a writable
   * connection inside a transaction.
   */
  public override suspend fun insert(message: Message): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMessage.insert(_connection, message)
  }

  /**
   * The whole list is inserted in one transaction, with each element going through the replacing
   * insert. An empty list writes nothing.
   */
  public override suspend fun insert(messages: List<Message>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMessage.insert(_connection, messages)
  }

  /**
   * All attachments in the list go in within one transaction. A fileName already stored is
   * replaced rather than duplicated.
   */
  public override suspend fun insertAttachments(attachment: List<Attachment>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAttachment.insert(_connection, attachment)
  }

  /**
   * The parameter is named attachment, but it carries WidgetEntity rows. They are inserted with
   * replace semantics in one transaction.
   */
  public override suspend fun insertWidgets(attachment: List<WidgetEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfWidgetEntity.insert(_connection, attachment)
  }

  /**
   * The parameter is named attachment, but it carries ButtonEntity rows. They are inserted with
   * replace semantics in one transaction.
   */
  public override suspend fun insertButtons(attachment: List<ButtonEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfButtonEntity.insert(_connection, attachment)
  }

  /**
   * The adapter's changed-row count is dropped because the method returns Unit. A missing message
   * is a silent no-op.
   */
  public override suspend fun delete(message: Message): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfMessage.handle(_connection, message)
  }

  /**
   * handleMultiple runs the fileName delete once per element. Elements with no stored row are
   * skipped without error.
   */
  public override suspend fun deleteAttachments(attachments: List<Attachment>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfAttachment.handleMultiple(_connection, attachments)
  }

  // Runs the interface's default implementation inside a transaction.
  public override suspend fun delete(messageWithAttachments: MessageWithAttachments): Unit = performInTransactionSuspending(__db) {
    // Any DAO calls made by the default body share this one transaction, so they commit or roll
    // back together.
    super@MessageDao_Impl.delete(messageWithAttachments)
  }

  /**
   * Returns messages for one chat type, oldest first. Equal timestamps come back in no order the
   * query fixes.
   */
  public override fun getAll(chatType: Int): Flow<List<MessageWithAttachments>> {
    val _sql: String = "SELECT * FROM Messages WHERE chatType=? ORDER BY timestamp ASC"
    // The five table names make the Flow run the query again whenever any of them changes. A new
    // attachment, widget or button therefore produces a fresh list, not just a change to Messages.
    return createFlow(__db, true, arrayOf("MessageAttachmentCrossRef", "Attachments", "Buttons", "Widgets", "Messages")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, chatType.toLong())
      try {
        // Columns are resolved by name once, before stepping. getColumnIndexOrThrow fails at once
        // if the Messages table lacks one of the eight columns.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfIsMakrable: Int = getColumnIndexOrThrow(_stmt, "isMakrable")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfTxtFormatType: Int = getColumnIndexOrThrow(_stmt, "txtFormatType")
        val _columnIndexOfChatType: Int = getColumnIndexOrThrow(_stmt, "chatType")
        // Both maps are keyed by message id. Each value list is filled by a fetcher and then
        // handed to the matching MessageWithAttachments.
        val _collectionAttachments: ArrayMap<String, MutableList<Attachment>> = ArrayMap<String, MutableList<Attachment>>()
        val _collectionWidgets: ArrayMap<String, MutableList<WidgetWithButtons>> = ArrayMap<String, MutableList<WidgetWithButtons>>()
        // The first pass puts an empty list for every message id. Messages with no attachments or
        // widgets still get an empty list, and the getValue calls in the second pass cannot miss.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          if (!_collectionAttachments.containsKey(_tmpKey)) {
            _collectionAttachments.put(_tmpKey, mutableListOf<Attachment>())
          }
          if (!_collectionWidgets.containsKey(_tmpKey)) {
            _collectionWidgets.put(_tmpKey, mutableListOf<WidgetWithButtons>())
          }
        }
        // reset rewinds the statement so the same query runs again. The chatType binding is kept,
        // so the second pass sees the same rows.
        _stmt.reset()
        // Both fetchers must run before the second pass because it reads the lists they fill.
        // Example: ids m1 and m2 give {m1:[], m2:[]}. If only m1 links to a.pdf, the result is m1
        // with [a.pdf] and m2 with [].
        __fetchRelationshipAttachmentsAsnetCalmelorFeatureChatImplDataDtoAttachmentWithMessageAttachmentCrossRef(_connection, _collectionAttachments)
        __fetchRelationshipWidgetsAsnetCalmelorFeatureChatImplDataDtoWidgetWithButtons(_connection, _collectionWidgets)
        val _result: MutableList<MessageWithAttachments> = mutableListOf()
        // The second pass keeps the ORDER BY timestamp ASC order, so the output list is ordered
        // the same way.
        while (_stmt.step()) {
          val _item: MessageWithAttachments
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfText)
          val _tmpAuthor: String
          _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpIsMakrable: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsMakrable).toInt()
          _tmpIsMakrable = _tmp != 0
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfState)
          val _tmpState = __messageStateConverter.toState(_tmp_1)
          val _tmpTxtFormatType: String?
          if (_stmt.isNull(_columnIndexOfTxtFormatType)) {
            _tmpTxtFormatType = null
          } else {
            _tmpTxtFormatType = _stmt.getText(_columnIndexOfTxtFormatType)
          }
          val _tmpChatType: Int
          _tmpChatType = _stmt.getLong(_columnIndexOfChatType).toInt()
          val _tmpMessage: Message
          // The arguments are positional, so their order must match the Message constructor
          // exactly.
          _tmpMessage = Message(_tmpId,_tmpText,_tmpAuthor,_tmpTimestamp,_tmpIsMakrable,_tmpState,_tmpTxtFormatType,_tmpChatType)
          // The list object filled by the fetcher is placed into the result directly, not rebuilt.
          val _tmpAttachmentsCollection: MutableList<Attachment> = _collectionAttachments.getValue(_tmpId)
          val _tmpWidgetsCollection: MutableList<WidgetWithButtons> = _collectionWidgets.getValue(_tmpId)
          _item = MessageWithAttachments(_tmpMessage,_tmpAttachmentsCollection,_tmpWidgetsCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one message by id and loads its attachments and widgets through the same two-pass
   * scheme as getAll. The result is null when no row matches.
   */
  public override suspend fun find(messageId: String): MessageWithAttachments? {
    val _sql: String = "SELECT * FROM Messages WHERE id=?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, messageId)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfIsMakrable: Int = getColumnIndexOrThrow(_stmt, "isMakrable")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfTxtFormatType: Int = getColumnIndexOrThrow(_stmt, "txtFormatType")
        val _columnIndexOfChatType: Int = getColumnIndexOrThrow(_stmt, "chatType")
        val _collectionAttachments: ArrayMap<String, MutableList<Attachment>> = ArrayMap<String, MutableList<Attachment>>()
        val _collectionWidgets: ArrayMap<String, MutableList<WidgetWithButtons>> = ArrayMap<String, MutableList<WidgetWithButtons>>()
        // The first pass sees every row the id filter returns. The fetchers therefore get one key
        // when the message exists, and none when it is missing, in which case they return at once.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          if (!_collectionAttachments.containsKey(_tmpKey)) {
            _collectionAttachments.put(_tmpKey, mutableListOf<Attachment>())
          }
          if (!_collectionWidgets.containsKey(_tmpKey)) {
            _collectionWidgets.put(_tmpKey, mutableListOf<WidgetWithButtons>())
          }
        }
        _stmt.reset()
        __fetchRelationshipAttachmentsAsnetCalmelorFeatureChatImplDataDtoAttachmentWithMessageAttachmentCrossRef(_connection, _collectionAttachments)
        __fetchRelationshipWidgetsAsnetCalmelorFeatureChatImplDataDtoWidgetWithButtons(_connection, _collectionWidgets)
        val _result: MessageWithAttachments?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfText)
          val _tmpAuthor: String
          _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpIsMakrable: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsMakrable).toInt()
          _tmpIsMakrable = _tmp != 0
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfState)
          val _tmpState = __messageStateConverter.toState(_tmp_1)
          val _tmpTxtFormatType: String?
          if (_stmt.isNull(_columnIndexOfTxtFormatType)) {
            _tmpTxtFormatType = null
          } else {
            _tmpTxtFormatType = _stmt.getText(_columnIndexOfTxtFormatType)
          }
          val _tmpChatType: Int
          _tmpChatType = _stmt.getLong(_columnIndexOfChatType).toInt()
          val _tmpMessage: Message
          _tmpMessage = Message(_tmpId,_tmpText,_tmpAuthor,_tmpTimestamp,_tmpIsMakrable,_tmpState,_tmpTxtFormatType,_tmpChatType)
          val _tmpAttachmentsCollection: MutableList<Attachment> = _collectionAttachments.getValue(_tmpId)
          val _tmpWidgetsCollection: MutableList<WidgetWithButtons> = _collectionWidgets.getValue(_tmpId)
          _result = MessageWithAttachments(_tmpMessage,_tmpAttachmentsCollection,_tmpWidgetsCollection)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * With ORDER BY timestamp DESC and LIMIT 1, this returns the row with the largest timestamp for
   * the chat type. It returns null when that chat has no messages.
   */
  public override suspend fun getLastMessage(chatType: Int): MessageWithAttachments? {
    val _sql: String = "SELECT * FROM Messages WHERE chatType=? ORDER BY timestamp DESC LIMIT 1"
    // Runs on a read-only connection inside a transaction, so the message row and its related rows
    // are read as one consistent set.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, chatType.toLong())
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfIsMakrable: Int = getColumnIndexOrThrow(_stmt, "isMakrable")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfTxtFormatType: Int = getColumnIndexOrThrow(_stmt, "txtFormatType")
        val _columnIndexOfChatType: Int = getColumnIndexOrThrow(_stmt, "chatType")
        val _collectionAttachments: ArrayMap<String, MutableList<Attachment>> = ArrayMap<String, MutableList<Attachment>>()
        val _collectionWidgets: ArrayMap<String, MutableList<WidgetWithButtons>> = ArrayMap<String, MutableList<WidgetWithButtons>>()
        // Because of LIMIT 1, this pass adds at most one key, so each fetcher runs with a single
        // id or with none.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          if (!_collectionAttachments.containsKey(_tmpKey)) {
            _collectionAttachments.put(_tmpKey, mutableListOf<Attachment>())
          }
          if (!_collectionWidgets.containsKey(_tmpKey)) {
            _collectionWidgets.put(_tmpKey, mutableListOf<WidgetWithButtons>())
          }
        }
        _stmt.reset()
        __fetchRelationshipAttachmentsAsnetCalmelorFeatureChatImplDataDtoAttachmentWithMessageAttachmentCrossRef(_connection, _collectionAttachments)
        __fetchRelationshipWidgetsAsnetCalmelorFeatureChatImplDataDtoWidgetWithButtons(_connection, _collectionWidgets)
        val _result: MessageWithAttachments?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfText)
          val _tmpAuthor: String
          _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpIsMakrable: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsMakrable).toInt()
          _tmpIsMakrable = _tmp != 0
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfState)
          val _tmpState = __messageStateConverter.toState(_tmp_1)
          val _tmpTxtFormatType: String?
          if (_stmt.isNull(_columnIndexOfTxtFormatType)) {
            _tmpTxtFormatType = null
          } else {
            _tmpTxtFormatType = _stmt.getText(_columnIndexOfTxtFormatType)
          }
          val _tmpChatType: Int
          _tmpChatType = _stmt.getLong(_columnIndexOfChatType).toInt()
          val _tmpMessage: Message
          _tmpMessage = Message(_tmpId,_tmpText,_tmpAuthor,_tmpTimestamp,_tmpIsMakrable,_tmpState,_tmpTxtFormatType,_tmpChatType)
          val _tmpAttachmentsCollection: MutableList<Attachment> = _collectionAttachments.getValue(_tmpId)
          val _tmpWidgetsCollection: MutableList<WidgetWithButtons> = _collectionWidgets.getValue(_tmpId)
          _result = MessageWithAttachments(_tmpMessage,_tmpAttachmentsCollection,_tmpWidgetsCollection)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Points every attachment whose fileName equals id at a new url. The parameter called id is
   * matched against fileName.
   */
  public override suspend fun refreshAttachment(id: String, url: String): Int {
    val _sql: String = "UPDATE Attachments SET url=? WHERE fileName=?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, url)
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        _stmt.step()
        // Returns the number of rows the UPDATE just changed: for example 1 when one attachment
        // matched and 0 when none did. Callers can use 0 to detect an unknown fileName.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Marks as NOT_SEND every SEND message in the chat type whose timestamp is strictly greater than
   * startTime and whose id is not in ids. Ids in the list keep their current state.
   */
  public override suspend fun updateNotSentMessages(
    ids: List<String>,
    startTime: Long,
    chatType: Int,
  ) {
    // The SQL is built per call because the number of placeholders depends on ids.size. Example:
    // ids = [a, b] gives "id NOT IN (?,?) AND timestamp > ?". chatType is bound at 1, a at 2, b at
    // 3, and startTime at 4.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE Messages SET state= 'NOT_SEND' WHERE chatType=? AND id NOT IN (")
    val _inputSize: Int = ids.size
    // With an empty ids list no placeholders are added, and SQLite treats "NOT IN ()" as true for
    // every row. All SEND messages after startTime in that chat are then marked.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND timestamp > ")
    _stringBuilder.append("?")
    _stringBuilder.append(" AND state='SEND'")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, chatType.toLong())
        _argIndex = 2
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // startTime follows the chatType argument and the id list.
        val _tmp: Int = 2 + _inputSize
        _stmt.bindLong(_tmp, startTime)
        // The result of step is not read, so the method returns Unit and gives no count of marked
        // messages.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Unlike the suspend methods, this runs through performBlocking and holds the calling thread
   * until the update finishes.
   */
  public override fun updateState(
    messageId: String,
    messageState: String,
    chatType: Int,
  ) {
    // messageState is written as given, without the message converter, so the caller must pass the
    // converter's text form. A messageId in a different chatType changes nothing.
    val _sql: String = "UPDATE Messages SET state=? WHERE chatType=? AND id=?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, messageState)
        _argIndex = 2
        _stmt.bindLong(_argIndex, chatType.toLong())
        _argIndex = 3
        _stmt.bindText(_argIndex, messageId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs through performBlocking and holds the calling thread. The button is matched by both
   * buttonsId and messageId, so the same buttonsId under another message is left alone.
   */
  public override fun updateButton(
    messageId: String,
    buttonId: Int,
    isUsed: Boolean,
  ) {
    val _sql: String = "UPDATE Buttons SET isUsed=? WHERE buttonsId=? AND messageId=?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The boolean is stored as 1 or 0, matching how the button insert adapter writes isUsed.
        val _tmp: Int = if (isUsed) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, buttonId.toLong())
        _argIndex = 3
        _stmt.bindText(_argIndex, messageId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fills each message id's list with the attachments linked to it through
   * MessageAttachmentCrossRef. Row column 4 is the junction id, which picks the target list.
   */
  private suspend fun __fetchRelationshipAttachmentsAsnetCalmelorFeatureChatImplDataDtoAttachmentWithMessageAttachmentCrossRef(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<Attachment>>) {
    // An empty key set returns before any SQL is built, so no query with an empty IN list is
    // prepared.
    if (_map.keys.isEmpty()) {
      return
    }
    // Large key sets are split into chunks to stay under SQLite's bind-variable limit.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipAttachmentsAsnetCalmelorFeatureChatImplDataDtoAttachmentWithMessageAttachmentCrossRef(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The select order is fixed: fileName, url, fullFilename and state at positions 0 to 3, then
    // the junction id at position 4. The hard-coded indexes below depend on this order.
    _stringBuilder.append("SELECT `Attachments`.`fileName` AS `fileName`, `Attachments`.`url` AS `url`, `Attachments`.`fullFilename` AS `fullFilename`, `Attachments`.`state` AS `state`, _junction.`id` FROM `MessageAttachmentCrossRef` AS _junction INNER JOIN `Attachments` ON _junction.`fileName` = `Attachments`.`fileName` WHERE _junction.`id` IN (")
    val _inputSize: Int = _map.keys.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in map iteration order starting at 1, one per placeholder added just above.
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = 4
      // An attachment linked to two messages comes back as two rows, so each message's list gets
      // its own Attachment object.
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // Rows whose key is not in the map are skipped instead of failing.
        val _tmpRelation: MutableList<Attachment>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: Attachment
          val _tmpFileName: String
          _tmpFileName = _stmt.getText(0)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(1)
          val _tmpFullFilename: String
          _tmpFullFilename = _stmt.getText(2)
          val _tmpState: Attachment.State
          val _tmp: String
          _tmp = _stmt.getText(3)
          _tmpState = __attachmentStateConverter.toState(_tmp)
          _item_1 = Attachment(_tmpFileName,_tmpUrl,_tmpFullFilename,_tmpState)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each message id's list with every button stored under that messageId, whatever its
   * widgetId. It is called only by the widget fetcher.
   */
  private suspend fun __fetchRelationshipButtonsAsnetCalmelorFeatureChatImplDataDtoButtonEntity(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<ButtonEntity>>) {
    if (_map.keys.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipButtonsAsnetCalmelorFeatureChatImplDataDtoButtonEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `buttonsId`, `messageId`, `widgetId`, `text`, `actionType`, `isUsed`, `action`, `qid` FROM `Buttons` WHERE `messageId` IN (")
    val _inputSize: Int = _map.keys.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // If messageId were missing from the result columns, the early return would leave every list
      // empty. The finally block still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "messageId")
      if (_itemKeyIndex == -1) {
        return
      }
      // These positions follow the column order of the SELECT above, not a name lookup. Reordering
      // that column list means updating these indexes too.
      val _columnIndexOfButtonsId: Int = 0
      val _columnIndexOfMessageId: Int = 1
      val _columnIndexOfWidgetId: Int = 2
      val _columnIndexOfText: Int = 3
      val _columnIndexOfActionType: Int = 4
      val _columnIndexOfIsUsed: Int = 5
      val _columnIndexOfAction: Int = 6
      val _columnIndexOfQid: Int = 7
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<ButtonEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: ButtonEntity
          val _tmpButtonsId: Int
          // buttonsId, widgetId and actionType are stored as 64-bit integers and narrowed back to
          // Int here.
          _tmpButtonsId = _stmt.getLong(_columnIndexOfButtonsId).toInt()
          val _tmpMessageId: String
          _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
          val _tmpWidgetId: Int
          _tmpWidgetId = _stmt.getLong(_columnIndexOfWidgetId).toInt()
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfText)
          val _tmpActionType: Int
          _tmpActionType = _stmt.getLong(_columnIndexOfActionType).toInt()
          val _tmpIsUsed: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsUsed).toInt()
          _tmpIsUsed = _tmp != 0
          val _tmpAction: String
          _tmpAction = _stmt.getText(_columnIndexOfAction)
          val _tmpQid: Int?
          if (_stmt.isNull(_columnIndexOfQid)) {
            _tmpQid = null
          } else {
            _tmpQid = _stmt.getLong(_columnIndexOfQid).toInt()
          }
          _item_1 = ButtonEntity(_tmpButtonsId,_tmpMessageId,_tmpWidgetId,_tmpText,_tmpActionType,_tmpIsUsed,_tmpAction,_tmpQid)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each message id's list with its widgets and attaches the buttons to each widget. It
   * nests a second relationship fetch between its own two passes over the Widgets rows.
   */
  private suspend fun __fetchRelationshipWidgetsAsnetCalmelorFeatureChatImplDataDtoWidgetWithButtons(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<WidgetWithButtons>>) {
    if (_map.keys.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipWidgetsAsnetCalmelorFeatureChatImplDataDtoWidgetWithButtons(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `widgetId`, `messageId`, `isActive`, `isUsed`, `header`, `body`, `templateId` FROM `Widgets` WHERE `messageId` IN (")
    val _inputSize: Int = _map.keys.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // The grouping key is located by name, while the field reads below use fixed positions that
      // follow the SELECT order.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "messageId")
      if (_itemKeyIndex == -1) {
        return
      }
      // These positions follow the column order of the Widgets SELECT above.
      val _columnIndexOfWidgetId: Int = 0
      val _columnIndexOfMessageId: Int = 1
      val _columnIndexOfIsActive: Int = 2
      val _columnIndexOfIsUsed: Int = 3
      val _columnIndexOfHeader: Int = 4
      val _columnIndexOfBody: Int = 5
      val _columnIndexOfTemplateId: Int = 6
      // First pass collects message ids so the buttons can be loaded before the widgets are built.
      val _tmpButtonRelationCollection: ArrayMap<String, MutableList<ButtonEntity>> = ArrayMap<String, MutableList<ButtonEntity>>()
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_columnIndexOfMessageId)
        if (!_tmpButtonRelationCollection.containsKey(_tmpKey)) {
          _tmpButtonRelationCollection.put(_tmpKey, mutableListOf<ButtonEntity>())
        }
      }
      // The rewind replays the same widget rows with the same bound ids for the second pass.
      _stmt.reset()
      // The buttons must be loaded before the second pass because each WidgetWithButtons takes its
      // list from this map.
      __fetchRelationshipButtonsAsnetCalmelorFeatureChatImplDataDtoButtonEntity(_connection, _tmpButtonRelationCollection)
      while (_stmt.step()) {
        val _tmpKey_1: String
        // The message id picks which caller list receives the widget. Rows for ids absent from the
        // map are skipped.
        _tmpKey_1 = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<WidgetWithButtons>? = _map[_tmpKey_1]
        if (_tmpRelation != null) {
          val _item_1: WidgetWithButtons
          val _tmpWidget: WidgetEntity
          val _tmpWidgetId: Int
          _tmpWidgetId = _stmt.getLong(_columnIndexOfWidgetId).toInt()
          val _tmpMessageId: String
          _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
          val _tmpIsActive: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp != 0
          val _tmpIsUsed: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsUsed).toInt()
          _tmpIsUsed = _tmp_1 != 0
          val _tmpHeader: String
          _tmpHeader = _stmt.getText(_columnIndexOfHeader)
          val _tmpBody: String
          _tmpBody = _stmt.getText(_columnIndexOfBody)
          val _tmpTemplateId: Int
          _tmpTemplateId = _stmt.getLong(_columnIndexOfTemplateId).toInt()
          _tmpWidget = WidgetEntity(_tmpWidgetId,_tmpMessageId,_tmpIsActive,_tmpIsUsed,_tmpHeader,_tmpBody,_tmpTemplateId)
          val _tmpButtonsCollection: MutableList<ButtonEntity>
          val _tmpKey_2: String
          // Column 1 is messageId, so the buttons list is looked up by the widget row's message
          // id.
          _tmpKey_2 = _stmt.getText(1)
          // getValue cannot miss, because the first pass added a list for every messageId these
          // rows contain.
          _tmpButtonsCollection = _tmpButtonRelationCollection.getValue(_tmpKey_2)
          _item_1 = WidgetWithButtons(_tmpWidget,_tmpButtonsCollection)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Both lists are empty. The two state converters this class uses are built as its own fields
   * instead.
   */
  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
