package net.calmelor.feature.chat_impl.data.db

import androidx.room3.InvalidationTracker
import androidx.room3.RoomOpenDelegate
import androidx.room3.migration.AutoMigrationSpec
import androidx.room3.migration.Migration
import androidx.room3.util.TableInfo
import androidx.room3.util.TableInfo.Companion.read
import androidx.room3.util.dropFtsSyncTriggers
import androidx.room3.util.performClear
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import net.calmelor.feature.chat_impl.data.db.dao.MessageAttachmentCrossDao
import net.calmelor.feature.chat_impl.data.db.dao.MessageAttachmentCrossDao_Impl
import net.calmelor.feature.chat_impl.data.db.dao.MessageDao
import net.calmelor.feature.chat_impl.data.db.dao.MessageDao_Impl

@Generated("androidx.room.RoomProcessor")
@Suppress("ClassName", "DEPRECATION")
internal class ChatDatabase_Impl : ChatDatabase() {
  private val _messageDao: Lazy<MessageDao> = lazy {
    MessageDao_Impl(this)
  }

  private val _messageAttachmentCrossDao: Lazy<MessageAttachmentCrossDao> = lazy {
    MessageAttachmentCrossDao_Impl(this)
  }

  /**
   * Opens the chat database at schema version 7. Both hashes are compared with the one stored in
   * room_master_table, so any change to a table here also needs a new version and matching hashes.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(7, "795b54456986d4782e4fbfa95b9e8a24", "99dfe47148fb044ac3f2965bb04a6177") {
        override suspend fun createAllTables(connection: SQLiteConnection) {
            // Every column name, type and nullability here must match onValidateSchema exactly, or a
            // freshly created database fails its own validation.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `Messages` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `author` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `isMakrable` INTEGER NOT NULL, `state` TEXT NOT NULL, `txtFormatType` TEXT, `chatType` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            connection.execSQL("CREATE TABLE IF NOT EXISTS `Attachments` (`fileName` TEXT NOT NULL, `url` TEXT NOT NULL, `fullFilename` TEXT NOT NULL, `state` TEXT NOT NULL, PRIMARY KEY(`fileName`))")
            connection.execSQL("CREATE TABLE IF NOT EXISTS `Widgets` (`widgetId` INTEGER NOT NULL, `messageId` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `isUsed` INTEGER NOT NULL, `header` TEXT NOT NULL, `body` TEXT NOT NULL, `templateId` INTEGER NOT NULL, PRIMARY KEY(`widgetId`, `messageId`))")
            connection.execSQL("CREATE TABLE IF NOT EXISTS `Buttons` (`buttonsId` INTEGER NOT NULL, `messageId` TEXT NOT NULL, `widgetId` INTEGER NOT NULL, `text` TEXT NOT NULL, `actionType` INTEGER NOT NULL, `isUsed` INTEGER NOT NULL, `action` TEXT NOT NULL, `qid` INTEGER, PRIMARY KEY(`buttonsId`, `messageId`))")
            // Deleting a Messages row removes its cross-reference rows only while foreign keys are
            // enabled in onOpen. The Attachments rows they point to have no foreign key and stay.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `MessageAttachmentCrossRef` (`id` TEXT NOT NULL, `fileName` TEXT NOT NULL, PRIMARY KEY(`id`, `fileName`), FOREIGN KEY(`id`) REFERENCES `Messages`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            // The primary key starts with id, so it does not serve lookups by fileName alone. This
            // index covers those lookups.
            connection.execSQL("CREATE INDEX IF NOT EXISTS `index_MessageAttachmentCrossRef_fileName` ON `MessageAttachmentCrossRef` (`fileName`)")
            connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // Row 42 is the single row holding the identity hash. INSERT OR REPLACE lets a rerun after
            // dropAllTables overwrite it instead of failing on the key.
            connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '795b54456986d4782e4fbfa95b9e8a24')")
        }

        /**
         * room_master_table is not dropped here. The next createAllTables overwrites its one row.
         */
        override suspend fun dropAllTables(connection: SQLiteConnection) {
            connection.execSQL("DROP TABLE IF EXISTS `Messages`")
            connection.execSQL("DROP TABLE IF EXISTS `Attachments`")
            connection.execSQL("DROP TABLE IF EXISTS `Widgets`")
            connection.execSQL("DROP TABLE IF EXISTS `Buttons`")
            connection.execSQL("DROP TABLE IF EXISTS `MessageAttachmentCrossRef`")
        }

        override suspend fun onCreate(connection: SQLiteConnection) {
        }

        override suspend fun onOpen(connection: SQLiteConnection) {
            connection.execSQL("PRAGMA foreign_keys = ON")
            // Runs on every open so observers of these tables are told about writes made through this
            // connection.
            internalInitInvalidationTracker(connection)
        }

        override suspend fun onPreMigrate(connection: SQLiteConnection) {
            // Clears FTS sync triggers before migration steps change tables. No FTS table is declared
            // here.
            dropFtsSyncTriggers(connection)
        }

        override suspend fun onPostMigrate(connection: SQLiteConnection) {
        }

        /**
         * Tables are checked in a fixed order, and the first mismatch is returned with the expected
         * and found descriptions. The fourth Column argument is the 1-based position in the primary
         * key, and 0 means the column is not part of it.
         */
        override suspend fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
            val _columnsMessages: MutableMap<String, TableInfo.Column> = mutableMapOf()
            _columnsMessages.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsMessages.put("text", TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsMessages.put("author", TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsMessages.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsMessages.put("isMakrable", TableInfo.Column("isMakrable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsMessages.put("state", TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            // This is the only nullable Messages column. Making it NOT NULL, or the reverse, fails
            // validation.
            _columnsMessages.put("txtFormatType", TableInfo.Column("txtFormatType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsMessages.put("chatType", TableInfo.Column("chatType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            val _foreignKeysMessages: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
            val _indicesMessages: MutableSet<TableInfo.Index> = mutableSetOf()
            val _infoMessages: TableInfo = TableInfo("Messages", _columnsMessages, _foreignKeysMessages, _indicesMessages)
            val _existingMessages: TableInfo = read(connection, "Messages")
            if (!_infoMessages.equals(_existingMessages)) {
                return RoomOpenDelegate.ValidationResult(false, """
                        |Messages(net.calmelor.feature.chat_impl.data.dto.Message).
                        | Expected:
                        |""".trimMargin() + _infoMessages + "\n" + """
                        | Found:
                        |""".trimMargin() + _existingMessages)
            }
            val _columnsAttachments: MutableMap<String, TableInfo.Column> = mutableMapOf()
            _columnsAttachments.put("fileName", TableInfo.Column("fileName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsAttachments.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsAttachments.put("fullFilename", TableInfo.Column("fullFilename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsAttachments.put("state", TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            val _foreignKeysAttachments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
            val _indicesAttachments: MutableSet<TableInfo.Index> = mutableSetOf()
            val _infoAttachments: TableInfo = TableInfo("Attachments", _columnsAttachments, _foreignKeysAttachments, _indicesAttachments)
            val _existingAttachments: TableInfo = read(connection, "Attachments")
            if (!_infoAttachments.equals(_existingAttachments)) {
                return RoomOpenDelegate.ValidationResult(false, """
                        |Attachments(net.calmelor.feature.chat_impl.data.dto.Attachment).
                        | Expected:
                        |""".trimMargin() + _infoAttachments + "\n" + """
                        | Found:
                        |""".trimMargin() + _existingAttachments)
            }
            val _columnsWidgets: MutableMap<String, TableInfo.Column> = mutableMapOf()
            // The key is (widgetId, messageId), so these are positions 1 and 2. Swapping their order
            // in CREATE TABLE would fail validation.
            _columnsWidgets.put("widgetId", TableInfo.Column("widgetId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsWidgets.put("messageId", TableInfo.Column("messageId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsWidgets.put("isActive", TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsWidgets.put("isUsed", TableInfo.Column("isUsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsWidgets.put("header", TableInfo.Column("header", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsWidgets.put("body", TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsWidgets.put("templateId", TableInfo.Column("templateId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            val _foreignKeysWidgets: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
            val _indicesWidgets: MutableSet<TableInfo.Index> = mutableSetOf()
            val _infoWidgets: TableInfo = TableInfo("Widgets", _columnsWidgets, _foreignKeysWidgets, _indicesWidgets)
            val _existingWidgets: TableInfo = read(connection, "Widgets")
            if (!_infoWidgets.equals(_existingWidgets)) {
                return RoomOpenDelegate.ValidationResult(false, """
                        |Widgets(net.calmelor.feature.chat_impl.data.dto.WidgetEntity).
                        | Expected:
                        |""".trimMargin() + _infoWidgets + "\n" + """
                        | Found:
                        |""".trimMargin() + _existingWidgets)
            }
            val _columnsButtons: MutableMap<String, TableInfo.Column> = mutableMapOf()
            _columnsButtons.put("buttonsId", TableInfo.Column("buttonsId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsButtons.put("messageId", TableInfo.Column("messageId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsButtons.put("widgetId", TableInfo.Column("widgetId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsButtons.put("text", TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsButtons.put("actionType", TableInfo.Column("actionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsButtons.put("isUsed", TableInfo.Column("isUsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsButtons.put("action", TableInfo.Column("action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            // qid is nullable, unlike every other Buttons column.
            _columnsButtons.put("qid", TableInfo.Column("qid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            val _foreignKeysButtons: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
            val _indicesButtons: MutableSet<TableInfo.Index> = mutableSetOf()
            val _infoButtons: TableInfo = TableInfo("Buttons", _columnsButtons, _foreignKeysButtons, _indicesButtons)
            val _existingButtons: TableInfo = read(connection, "Buttons")
            if (!_infoButtons.equals(_existingButtons)) {
                return RoomOpenDelegate.ValidationResult(false, """
                        |Buttons(net.calmelor.feature.chat_impl.data.dto.ButtonEntity).
                        | Expected:
                        |""".trimMargin() + _infoButtons + "\n" + """
                        | Found:
                        |""".trimMargin() + _existingButtons)
            }
            val _columnsMessageAttachmentCrossRef: MutableMap<String, TableInfo.Column> = mutableMapOf()
            _columnsMessageAttachmentCrossRef.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsMessageAttachmentCrossRef.put("fileName", TableInfo.Column("fileName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
            val _foreignKeysMessageAttachmentCrossRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
            // Arguments are referenced table, on-delete action, on-update action, local columns and
            // referenced columns. "CASCADE" is the delete rule, matching ON DELETE CASCADE in
            // createAllTables.
            _foreignKeysMessageAttachmentCrossRef.add(TableInfo.ForeignKey("Messages", "CASCADE", "NO ACTION", listOf("id"), listOf("id")))
            val _indicesMessageAttachmentCrossRef: MutableSet<TableInfo.Index> = mutableSetOf()
            // Non-unique and ascending, matching the plain CREATE INDEX above.
            _indicesMessageAttachmentCrossRef.add(TableInfo.Index("index_MessageAttachmentCrossRef_fileName", false, listOf("fileName"), listOf("ASC")))
            val _infoMessageAttachmentCrossRef: TableInfo = TableInfo("MessageAttachmentCrossRef", _columnsMessageAttachmentCrossRef, _foreignKeysMessageAttachmentCrossRef, _indicesMessageAttachmentCrossRef)
            val _existingMessageAttachmentCrossRef: TableInfo = read(connection, "MessageAttachmentCrossRef")
            if (!_infoMessageAttachmentCrossRef.equals(_existingMessageAttachmentCrossRef)) {
                return RoomOpenDelegate.ValidationResult(false, """
                        |MessageAttachmentCrossRef(net.calmelor.feature.chat_impl.data.dto.MessageAttachmentCrossRef).
                        | Expected:
                        |""".trimMargin() + _infoMessageAttachmentCrossRef + "\n" + """
                        | Found:
                        |""".trimMargin() + _existingMessageAttachmentCrossRef)
            }
            // Reached only when all five tables match. Tables not listed here are not checked.
            return RoomOpenDelegate.ValidationResult(true, null)
        }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Messages", "Attachments", "Widgets", "Buttons", "MessageAttachmentCrossRef")
  }

  public override suspend fun clearAllTables(): Unit {
    performClear(this, true, "Messages", "Attachments", "Widgets", "Buttons", "MessageAttachmentCrossRef")
  }

  protected override fun getRequiredColumnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(MessageDao::class, MessageDao_Impl.getRequiredColumnConverters())
    _typeConvertersMap.put(MessageAttachmentCrossDao::class, MessageAttachmentCrossDao_Impl.getRequiredColumnConverters())
    return _typeConvertersMap
  }

  protected override fun getRequiredDaoReturnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(MessageDao::class, MessageDao_Impl.getRequiredDaoReturnTypeConverters())
    _typeConvertersMap.put(MessageAttachmentCrossDao::class, MessageAttachmentCrossDao_Impl.getRequiredDaoReturnTypeConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  override fun messageDao(): MessageDao = _messageDao.value

  override fun messageAttachmentCrossDao(): MessageAttachmentCrossDao = _messageAttachmentCrossDao.value
}
