/*
 * Stores and reads TV channels, program listings, favorite channel ids and a last-channel record
 * in a Room database. On write, each entity field goes to a numbered SQL parameter; on read, each
 * column is looked up by name and mapped back to a field. Writes use insert adapters or DELETE
 * statements, and performSuspending runs each of them on a writable connection inside a
 * transaction. Reads prepare a SELECT on a read-only connection, while favorites and the last
 * channel are returned as flows that re-run their query when their table changes. Every prepared
 * statement is closed in a finally block once its rows are read.
 */
package net.calmelor.feature.tv_impl.database.storage

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.appendPlaceholders
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import net.calmelor.feature.tv_api.data.TvChannel
import net.calmelor.feature.tv_impl.data.TvFavorites
import net.calmelor.feature.tv_impl.data.TvLastChannel
import net.calmelor.feature.tv_impl.data.TvProgram
import net.calmelor.library.core_common.db.DbListConverter

/**
 * Takes the database that every query below runs on, while the list converter is created here
 * instead of being supplied by the database.
 */
class TvDao_Impl(db: RoomDatabase) : TvDao {

    /**
     * Assigned once in init, and every method passes it to the Room helpers as the connection
     * source.
     */
    private val db: RoomDatabase
    /**
     * Turns a program's image list into one text column and back. The same instance serves
     * insertAdapterOfTvProgram and getPrograms, so any stored text must be something toList can
     * parse.
     */
    private val dbListConverter = DbListConverter()

    /**
     * Writes channels into TvChannels. On a key conflict SQLite deletes the old row and inserts
     * the new one, so a channel sent again overwrites every column. The 13 column names and the 13
     * bind positions below must stay in the same order.
     */
    private val insertAdapterOfTvChannel: EntityInsertAdapter<TvChannel> = object : EntityInsertAdapter<TvChannel>() {
    	override fun createQuery(): String = "INSERT OR REPLACE INTO `TvChannels` (`id`,`name`,`description`,`topicId`,`peersId`,`lcn`,`iptv`,`packetId`,`paid`,`iconUrl`,`canEther`,`canArchive`,`stream`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

    	override fun bind(statement: SQLiteStatement, entity: TvChannel) {
    	// Parameter indices start at 1 and follow the column list, so index 1 is id and index 13
    	// is stream.
    	statement.bindLong(1, entity.id.toLong())
    	statement.bindText(2, entity.name)
    	// Nullable fields bind SQL NULL, and reads check isNull before reading the value.
    	val _tmpDescription: String? = entity.description
    	if (_tmpDescription == null) statement.bindNull(3) else statement.bindText(3, _tmpDescription)
    	statement.bindLong(4, entity.topicId.toLong())
    	val _tmpPeersId: Int? = entity.peersId
    	if (_tmpPeersId == null) statement.bindNull(5) else statement.bindLong(5, _tmpPeersId.toLong())
    	statement.bindLong(6, entity.lcn.toLong())
    	val _tmpIptv: String? = entity.iptv
    	if (_tmpIptv == null) statement.bindNull(7) else statement.bindText(7, _tmpIptv)
    	statement.bindLong(8, entity.packetId.toLong())
    	statement.bindLong(9, entity.paid.toLong())
    	val _tmpIconUrl: String? = entity.iconUrl
    	if (_tmpIconUrl == null) statement.bindNull(10) else statement.bindText(10, _tmpIconUrl)
    	val _tmpCanEther: Boolean? = entity.canEther
    	// The nullable flag is stored as 1, 0 or NULL, so all three states survive a write and a
    	// read.
    	if (_tmpCanEther == null) statement.bindNull(11) else statement.bindLong(11, if (_tmpCanEther) 1L else 0L)
    	// canArchive is non-null, so it is always written as 1 or 0.
    	statement.bindLong(12, if (entity.canArchive) 1L else 0L)
    	val _tmpStream: String? = entity.stream
    	if (_tmpStream == null) statement.bindNull(13) else statement.bindText(13, _tmpStream)
    	}
    }

    /**
     * Writes program rows with 11 columns in the order of the query and replaces a row whose key
     * already exists, like the channel adapter.
     */
    private val insertAdapterOfTvProgram: EntityInsertAdapter<TvProgram> = object : EntityInsertAdapter<TvProgram>() {
    	override fun createQuery(): String = "INSERT OR REPLACE INTO `TvProgram` (`id`,`channelId`,`time`,`name`,`description`,`categories`,`rating`,`peersId`,`stream`,`image`,`startTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

    	override fun bind(statement: SQLiteStatement, entity: TvProgram) {
    	statement.bindLong(1, entity.id.toLong())
    	statement.bindText(2, entity.channelId)
    	statement.bindText(3, entity.time)
    	statement.bindText(4, entity.name)
    	val _tmpDescription: String? = entity.description
    	if (_tmpDescription == null) {
    				statement.bindNull(5)
    			} else {
    				statement.bindText(5, _tmpDescription)
    			}
    	val _tmpCategories: String? = entity.categories
    	if (_tmpCategories == null) {
    				statement.bindNull(6)
    			} else {
    				statement.bindText(6, _tmpCategories)
    			}
    	val _tmpRating: String? = entity.rating
    	if (_tmpRating == null) {
    				statement.bindNull(7)
    			} else {
    				statement.bindText(7, _tmpRating)
    			}
    	val _tmpPeersId: String? = entity.peersId
    	if (_tmpPeersId == null) {
    				statement.bindNull(8)
    			} else {
    				statement.bindText(8, _tmpPeersId)
    			}
    	val _tmpStream: String? = entity.stream
    	if (_tmpStream == null) {
    				statement.bindNull(9)
    			} else {
    				statement.bindText(9, _tmpStream)
    			}
    	val _tmpImage: List<String>? = entity.image
    	// A null list is stored as NULL without calling the converter. An empty list still goes
    	// through fromList, so the two read back differently.
    	val _tmpImageConverted: String? = if (_tmpImage == null) null else dbListConverter.fromList(_tmpImage)
    	if (_tmpImageConverted == null) {
    				statement.bindNull(10)
    			} else {
    				statement.bindText(10, _tmpImageConverted)
    			}
    	// startTime is stored as an integer so getPrograms can compare it numerically against its
    	// range.
    	statement.bindLong(11, entity.startTime)
    	}
    }

    private val insertAdapterOfTvFavorites: EntityInsertAdapter<TvFavorites> = object : EntityInsertAdapter<TvFavorites>() {
    	// Adding a favorite whose key already exists replaces that row.
    	override fun createQuery(): String = "INSERT OR REPLACE INTO `TvFavorites` (`id`) VALUES (?)"

    	override fun bind(statement: SQLiteStatement, entity: TvFavorites) {
    	statement.bindLong(1, entity.id.toLong())
    	}
    }

    /**
     * All four fields are bound as non-null values, and getLastChannel reads them back without a
     * null check.
     */
    private val insertAdapterOfTvLastChannel: EntityInsertAdapter<TvLastChannel> = object : EntityInsertAdapter<TvLastChannel>() {
    	override fun createQuery(): String = "INSERT OR REPLACE INTO `TvLastChannel` (`id`,`iconUrl`,`stream`,`name`) VALUES (?,?,?,?)"

    	override fun bind(statement: SQLiteStatement, entity: TvLastChannel) {
    	statement.bindLong(1, entity.id.toLong())
    	statement.bindText(2, entity.iconUrl)
    	statement.bindText(3, entity.stream)
    	statement.bindText(4, entity.name)
    	}
    }

    init {
    	this.db = db
    }

    /**
     * performSuspending(db, false, true) runs the block on a writable connection inside a
     * transaction, so a list insert is all-or-nothing. The adapter binds and steps once per
     * element, and an empty list writes nothing.
     */
    override suspend fun insertChannel(channels: List<TvChannel>) = performSuspending(db, false, true) { _connection ->
    	insertAdapterOfTvChannel.insert(_connection, channels)
    }

    /**
     * Program lists are written the same way as channels, so re-inserting a program with an
     * existing key replaces it instead of adding a second row.
     */
    override suspend fun insertPrograms(program: List<TvProgram>) = performSuspending(db, false, true) { _connection ->
    	insertAdapterOfTvProgram.insert(_connection, program)
    }

    /**
     * Once this write commits, flows watching TvFavorites re-run their query and emit again.
     */
    override suspend fun addChannelFavorite(channel: TvFavorites) = performSuspending(db, false, true) { _connection ->
    	insertAdapterOfTvFavorites.insert(_connection, channel)
    }

    /**
     * Replaces a row with the same key, and getLastChannel collectors then receive the new record.
     */
    override suspend fun insertLastChannel(channel: TvLastChannel) = performSuspending(db, false, true) { _connection ->
    	insertAdapterOfTvLastChannel.insert(_connection, channel)
    }

    // Runs the interface's default implementation inside a transaction
    override suspend fun setLastChannel(channel: TvLastChannel) = performInTransactionSuspending(db) {
    	// Any DAO calls the default makes run inside this one transaction, so their writes commit
    	// together or roll back together.
    	super@TvDao_Impl.setLastChannel(channel)
    }

    /**
     * Builds the IN list at call time with one placeholder per element. For [4, 7] the SQL ends in
     * IN (?,?), and 4 and 7 bind to positions 1 and 2. An empty list gives IN (), which SQLite
     * treats as false, so an empty list is returned. A repeated topic id does not repeat rows.
     */
    override suspend fun getChannels(array: List<Int>): List<TvChannel> {
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM TvChannels WHERE topicId IN (")
        val _inputSize = array.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        // performSuspending(db, true, false) runs the block on a read-only connection without a
        // transaction.
        return performSuspending(db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                for (_item in array) {
                    _stmt.bindLong(_argIndex, _item.toLong())
                    _argIndex++
                }
                // Column positions are looked up by name once, before the loop. A missing column
                // throws instead of silently reading the wrong field.
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfDescription = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfTopicId = getColumnIndexOrThrow(_stmt, "topicId")
                val _columnIndexOfPeersId = getColumnIndexOrThrow(_stmt, "peersId")
                val _columnIndexOfLcn = getColumnIndexOrThrow(_stmt, "lcn")
                val _columnIndexOfIptv = getColumnIndexOrThrow(_stmt, "iptv")
                val _columnIndexOfPacketId = getColumnIndexOrThrow(_stmt, "packetId")
                val _columnIndexOfPaid = getColumnIndexOrThrow(_stmt, "paid")
                val _columnIndexOfIconUrl = getColumnIndexOrThrow(_stmt, "iconUrl")
                val _columnIndexOfCanEther = getColumnIndexOrThrow(_stmt, "canEther")
                val _columnIndexOfCanArchive = getColumnIndexOrThrow(_stmt, "canArchive")
                val _columnIndexOfStream = getColumnIndexOrThrow(_stmt, "stream")
                // Rows are added in the order step returns them, because the query has no ORDER
                // BY.
                val _result = mutableListOf<TvChannel>()
                // step() advances one row and returns false after the last one, so the result is
                // empty when no channel matches.
                while (_stmt.step()) {
                    val _item: TvChannel
                    // Stored integers are read as Long and narrowed to Int.
                    val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpName: String = _stmt.getText(_columnIndexOfName)
                    val _tmpDescription: String? = if (_stmt.isNull(_columnIndexOfDescription)) null else _stmt.getText(_columnIndexOfDescription)
                    val _tmpTopicId: Int = _stmt.getLong(_columnIndexOfTopicId).toInt()
                    val _tmpPeersId: Int? = if (_stmt.isNull(_columnIndexOfPeersId)) null else _stmt.getLong(_columnIndexOfPeersId).toInt()
                    val _tmpLcn: Int = _stmt.getLong(_columnIndexOfLcn).toInt()
                    val _tmpIptv: String? = if (_stmt.isNull(_columnIndexOfIptv)) null else _stmt.getText(_columnIndexOfIptv)
                    val _tmpPacketId: Int = _stmt.getLong(_columnIndexOfPacketId).toInt()
                    val _tmpPaid: Int = _stmt.getLong(_columnIndexOfPaid).toInt()
                    val _tmpIconUrl: String? = if (_stmt.isNull(_columnIndexOfIconUrl)) null else _stmt.getText(_columnIndexOfIconUrl)
                    // Any non-zero stored value reads as true, so a stored 2 gives true. A NULL
                    // keeps canEther null.
                    val _tmpCanEther: Boolean? = if (_stmt.isNull(_columnIndexOfCanEther)) null else _stmt.getLong(_columnIndexOfCanEther).toInt() != 0
                    val _tmpCanArchive: Boolean = _stmt.getLong(_columnIndexOfCanArchive).toInt() != 0
                    val _tmpStream: String? = if (_stmt.isNull(_columnIndexOfStream)) null else _stmt.getText(_columnIndexOfStream)
                    // Arguments are passed by position, so their order must match TvChannel's
                    // constructor parameters.
                    _item = TvChannel(_tmpId,_tmpName,_tmpDescription,_tmpTopicId,_tmpPeersId,_tmpLcn,_tmpIptv,_tmpPacketId,_tmpPaid,_tmpIconUrl,_tmpCanEther,_tmpCanArchive,_tmpStream)
                    _result.add(_item)
                }
                _result
            } finally {
                // Closed in finally so the statement is released even when a column read or the
                // constructor throws.
                _stmt.close()
            }
        }
    }

    /**
     * Uses the same column mapping as getChannels but has no filter, so it returns every row in
     * TvChannels, or an empty list for an empty table.
     */
    override suspend fun getAllChannels(): List<TvChannel> {
        val _sql: String = "SELECT * FROM TvChannels"
        return performSuspending(db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfDescription = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfTopicId = getColumnIndexOrThrow(_stmt, "topicId")
                val _columnIndexOfPeersId = getColumnIndexOrThrow(_stmt, "peersId")
                val _columnIndexOfLcn = getColumnIndexOrThrow(_stmt, "lcn")
                val _columnIndexOfIptv = getColumnIndexOrThrow(_stmt, "iptv")
                val _columnIndexOfPacketId = getColumnIndexOrThrow(_stmt, "packetId")
                val _columnIndexOfPaid = getColumnIndexOrThrow(_stmt, "paid")
                val _columnIndexOfIconUrl = getColumnIndexOrThrow(_stmt, "iconUrl")
                val _columnIndexOfCanEther = getColumnIndexOrThrow(_stmt, "canEther")
                val _columnIndexOfCanArchive = getColumnIndexOrThrow(_stmt, "canArchive")
                val _columnIndexOfStream = getColumnIndexOrThrow(_stmt, "stream")
                val _result = mutableListOf<TvChannel>()
                while (_stmt.step()) {
                    val _item: TvChannel
                    // Stored integers are read as Long and narrowed to Int.
                    val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpName: String = _stmt.getText(_columnIndexOfName)
                    val _tmpDescription: String? = if (_stmt.isNull(_columnIndexOfDescription)) null else _stmt.getText(_columnIndexOfDescription)
                    val _tmpTopicId: Int = _stmt.getLong(_columnIndexOfTopicId).toInt()
                    val _tmpPeersId: Int? = if (_stmt.isNull(_columnIndexOfPeersId)) null else _stmt.getLong(_columnIndexOfPeersId).toInt()
                    val _tmpLcn: Int = _stmt.getLong(_columnIndexOfLcn).toInt()
                    val _tmpIptv: String? = if (_stmt.isNull(_columnIndexOfIptv)) null else _stmt.getText(_columnIndexOfIptv)
                    val _tmpPacketId: Int = _stmt.getLong(_columnIndexOfPacketId).toInt()
                    val _tmpPaid: Int = _stmt.getLong(_columnIndexOfPaid).toInt()
                    val _tmpIconUrl: String? = if (_stmt.isNull(_columnIndexOfIconUrl)) null else _stmt.getText(_columnIndexOfIconUrl)
                    val _tmpCanEther: Boolean? = if (_stmt.isNull(_columnIndexOfCanEther)) null else _stmt.getLong(_columnIndexOfCanEther).toInt() != 0
                    val _tmpCanArchive: Boolean = _stmt.getLong(_columnIndexOfCanArchive).toInt() != 0
                    val _tmpStream: String? = if (_stmt.isNull(_columnIndexOfStream)) null else _stmt.getText(_columnIndexOfStream)
                    _item = TvChannel(_tmpId,_tmpName,_tmpDescription,_tmpTopicId,_tmpPeersId,_tmpLcn,_tmpIptv,_tmpPacketId,_tmpPaid,_tmpIconUrl,_tmpCanEther,_tmpCanArchive,_tmpStream)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun getPrograms(
        channel: Int,
        start: Long,
        end: Long,
    ): List<TvProgram> {
        // Both bounds are inclusive. With start 1000 and end 2000, a program starting at 2000 is
        // returned and one starting at 2001 is not. IS matches like = here because the bound
        // channel is never NULL.
        val _sql: String = "SELECT * FROM TvProgram WHERE channelId IS ? AND startTime >= ? AND startTime <= ? "
        return performSuspending(db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                // Parameters bind in the order their placeholders appear: channel, start, end.
                _stmt.bindLong(_argIndex, channel.toLong())
                _argIndex = 2
                _stmt.bindLong(_argIndex, start)
                _argIndex = 3
                _stmt.bindLong(_argIndex, end)
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfChannelId = getColumnIndexOrThrow(_stmt, "channelId")
                val _columnIndexOfTime = getColumnIndexOrThrow(_stmt, "time")
                val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfDescription = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfCategories = getColumnIndexOrThrow(_stmt, "categories")
                val _columnIndexOfRating = getColumnIndexOrThrow(_stmt, "rating")
                val _columnIndexOfPeersId = getColumnIndexOrThrow(_stmt, "peersId")
                val _columnIndexOfStream = getColumnIndexOrThrow(_stmt, "stream")
                val _columnIndexOfImage = getColumnIndexOrThrow(_stmt, "image")
                val _columnIndexOfStartTime = getColumnIndexOrThrow(_stmt, "startTime")
                val _result = mutableListOf<TvProgram>()
                while (_stmt.step()) {
                    val _item: TvProgram
                    val _tmpId: Int
                    _tmpId = (_stmt.getLong(_columnIndexOfId).toInt())
                    val _tmpChannelId: String
                    _tmpChannelId = (_stmt.getText(_columnIndexOfChannelId))
                    val _tmpTime: String
                    _tmpTime = (_stmt.getText(_columnIndexOfTime))
                    val _tmpName: String
                    _tmpName = (_stmt.getText(_columnIndexOfName))
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = (_stmt.getText(_columnIndexOfDescription))
                    }
                    val _tmpCategories: String?
                    if (_stmt.isNull(_columnIndexOfCategories)) {
                        _tmpCategories = null
                    } else {
                        _tmpCategories = (_stmt.getText(_columnIndexOfCategories))
                    }
                    val _tmpRating: String?
                    if (_stmt.isNull(_columnIndexOfRating)) {
                        _tmpRating = null
                    } else {
                        _tmpRating = (_stmt.getText(_columnIndexOfRating))
                    }
                    val _tmpPeersId: String?
                    if (_stmt.isNull(_columnIndexOfPeersId)) {
                        _tmpPeersId = null
                    } else {
                        _tmpPeersId = (_stmt.getText(_columnIndexOfPeersId))
                    }
                    val _tmpStream: String?
                    if (_stmt.isNull(_columnIndexOfStream)) {
                        _tmpStream = null
                    } else {
                        _tmpStream = (_stmt.getText(_columnIndexOfStream))
                    }
                    val _tmpImage: List<String>?
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfImage)) {
                        _tmp = null
                    } else {
                        _tmp = (_stmt.getText(_columnIndexOfImage))
                    }
                    // A NULL image column reads back as a null list.
                    _tmpImage = if (_tmp == null) null else dbListConverter.toList(_tmp)
                    val _tmpStartTime: Long
                    _tmpStartTime = (_stmt.getLong(_columnIndexOfStartTime))
                    // The eleven values are passed positionally and must follow TvProgram's
                    // constructor order, with image as the decoded list.
                    _item = TvProgram(_tmpId,_tmpChannelId,_tmpTime,_tmpName,_tmpDescription,_tmpCategories,_tmpRating,_tmpPeersId,_tmpStream,_tmpImage,_tmpStartTime)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Matches on id instead of topicId. Rows come back in the database's order, not the order of
     * list, and ids with no row are simply missing from the result.
     */
    override suspend fun getChannelsByIds(list: List<Int>): List<TvChannel> {
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM TvChannels WHERE id IN (")
        val _inputSize = list.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        return performSuspending(db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                for (_item in list) {
                    _stmt.bindLong(_argIndex, _item.toLong())
                    _argIndex++
                }
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfDescription = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfTopicId = getColumnIndexOrThrow(_stmt, "topicId")
                val _columnIndexOfPeersId = getColumnIndexOrThrow(_stmt, "peersId")
                val _columnIndexOfLcn = getColumnIndexOrThrow(_stmt, "lcn")
                val _columnIndexOfIptv = getColumnIndexOrThrow(_stmt, "iptv")
                val _columnIndexOfPacketId = getColumnIndexOrThrow(_stmt, "packetId")
                val _columnIndexOfPaid = getColumnIndexOrThrow(_stmt, "paid")
                val _columnIndexOfIconUrl = getColumnIndexOrThrow(_stmt, "iconUrl")
                val _columnIndexOfCanEther = getColumnIndexOrThrow(_stmt, "canEther")
                val _columnIndexOfCanArchive = getColumnIndexOrThrow(_stmt, "canArchive")
                val _columnIndexOfStream = getColumnIndexOrThrow(_stmt, "stream")
                val _result = mutableListOf<TvChannel>()
                while (_stmt.step()) {
                    val _item: TvChannel
                    // Stored integers are read as Long and narrowed to Int.
                    val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpName: String = _stmt.getText(_columnIndexOfName)
                    val _tmpDescription: String? = if (_stmt.isNull(_columnIndexOfDescription)) null else _stmt.getText(_columnIndexOfDescription)
                    val _tmpTopicId: Int = _stmt.getLong(_columnIndexOfTopicId).toInt()
                    val _tmpPeersId: Int? = if (_stmt.isNull(_columnIndexOfPeersId)) null else _stmt.getLong(_columnIndexOfPeersId).toInt()
                    val _tmpLcn: Int = _stmt.getLong(_columnIndexOfLcn).toInt()
                    val _tmpIptv: String? = if (_stmt.isNull(_columnIndexOfIptv)) null else _stmt.getText(_columnIndexOfIptv)
                    val _tmpPacketId: Int = _stmt.getLong(_columnIndexOfPacketId).toInt()
                    val _tmpPaid: Int = _stmt.getLong(_columnIndexOfPaid).toInt()
                    val _tmpIconUrl: String? = if (_stmt.isNull(_columnIndexOfIconUrl)) null else _stmt.getText(_columnIndexOfIconUrl)
                    val _tmpCanEther: Boolean? = if (_stmt.isNull(_columnIndexOfCanEther)) null else _stmt.getLong(_columnIndexOfCanEther).toInt() != 0
                    val _tmpCanArchive: Boolean = _stmt.getLong(_columnIndexOfCanArchive).toInt() != 0
                    val _tmpStream: String? = if (_stmt.isNull(_columnIndexOfStream)) null else _stmt.getText(_columnIndexOfStream)
                    _item = TvChannel(_tmpId,_tmpName,_tmpDescription,_tmpTopicId,_tmpPeersId,_tmpLcn,_tmpIptv,_tmpPacketId,_tmpPaid,_tmpIconUrl,_tmpCanEther,_tmpCanArchive,_tmpStream)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * COUNT(*) always yields one row, so this gives the number of favorite rows with this id: 1
     * after addChannelFavorite and 0 after removeChannelFavorite. createFlow re-runs the query
     * whenever TvFavorites changes and emits the new count.
     */
    override fun getChannelFavorite(channelId: Int): Flow<Int> {
        val _sql: String = "SELECT COUNT(*) FROM TvFavorites WHERE id IS ?"
        return createFlow(db, false, arrayOf("TvFavorites")) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                val _argIndex = 1
                _stmt.bindLong(_argIndex, channelId.toLong())
                val _result: Int
                if (_stmt.step()) {
                    val _tmp: Int
                    // Column 0 is the single COUNT(*) column, read by position because it does not
                    // correspond to a table column.
                    _tmp = (_stmt.getLong(0).toInt())
                    _result = _tmp
                } else {
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Emits the full favorites list, then a fresh list after each write to TvFavorites. An empty
     * table emits an empty list.
     */
    override fun getAllChannelFavorites(): Flow<List<TvFavorites>> {
        val _sql: String = "SELECT * FROM TvFavorites"
        return createFlow(db, false, arrayOf("TvFavorites")) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _result = mutableListOf<TvFavorites>()
                while (_stmt.step()) {
                    val _item: TvFavorites
                    val _tmpId: Int
                    _tmpId = (_stmt.getLong(_columnIndexOfId).toInt())
                    _item = TvFavorites(_tmpId)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Reads only the first row the query yields. It emits null when TvLastChannel is empty, for
     * example right after cleatLastChannel.
     */
    override fun getLastChannel(): Flow<TvLastChannel?> {
        val _sql: String = "SELECT * FROM TvLastChannel"
        return createFlow(db, false, arrayOf("TvLastChannel")) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfIconUrl = getColumnIndexOrThrow(_stmt, "iconUrl")
                val _columnIndexOfStream = getColumnIndexOrThrow(_stmt, "stream")
                val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                val _result: TvLastChannel?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = (_stmt.getLong(_columnIndexOfId).toInt())
                    // These columns are read without isNull, matching the non-null binds in
                    // insertAdapterOfTvLastChannel.
                    val _tmpIconUrl: String = _stmt.getText(_columnIndexOfIconUrl)
                    val _tmpStream: String = _stmt.getText(_columnIndexOfStream)
                    val _tmpName: String = _stmt.getText(_columnIndexOfName)
                    _result = TvLastChannel(_tmpId,_tmpIconUrl,_tmpStream,_tmpName)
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
     * Deletes every program row in one write transaction. A single step() runs the DELETE, which
     * yields no rows to read.
     */
    override suspend fun clearTvPrograms() {
        val _sql: String = "DELETE FROM TvProgram"
        performSuspending(db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes the favorite row for channelId. An id with no row deletes nothing and does not fail,
     * and getChannelFavorite collectors then see 0.
     */
    override suspend fun removeChannelFavorite(channelId: Int) {
        val _sql: String = "DELETE FROM TvFavorites WHERE id IS ?"
        performSuspending(db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, channelId.toLong())
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Empties TvLastChannel in a write transaction, after which getLastChannel emits null.
     */
    override suspend fun cleatLastChannel() {
        val _sql: String = "DELETE FROM TvLastChannel"
        performSuspending(db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    companion object {
        /**
         * Both lists are empty, so this DAO reports no converter classes the database must supply.
         * DbListConverter is created directly as a field instead.
         */
        public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

        public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
    }
}
