/*
 * Maps Story objects to and from rows of the stories table through Room's connection helpers.
 * Writes go through one insert adapter that binds the thirteen Story fields to numbered
 * parameters. Reads run a SELECT and rebuild each Story column by column, and one shared converter
 * turns StoryEffect into text and back on both paths. The sign of id splits the table: rows with
 * id >= 0 belong to getStories and clearStories, and rows with id < 0 belong to getFavoriteStories
 * and clearFavoriteStories. Both read methods return Flows that re-run their query whenever the
 * stories table changes, and both update methods run StoryDao's own default logic inside a
 * transaction.
 */
package com.calmelor.stories.database

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performBlocking
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.calmelor.stories.data.Story
import com.calmelor.stories.data.StoryEffect

import kotlinx.coroutines.flow.Flow

import kotlin.reflect.KClass

/**
 * Room DAO implementation bound to the database passed to the constructor; every query and write
 * below runs on that database.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "FunctionName","INFERRED_TYPE_VARIABLE_INTO_POSSIBLE_EMPTY_INTERSECTION","LocalVariableName","RedundantVisibilityModifier","UNCHECKED_CAST","USELESS_CAST"])
public class StoryDao_Impl(
  __db: RoomDatabase,
) : StoryDao {
  /**
   * Assigned once in init and never reassigned; all operations use it.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insertStories call, so the SQL text and the bind logic
   * are not rebuilt for each batch.
   */
  private val __insertAdapterOfStory: EntityInsertAdapter<Story>

  /**
   * One instance serves the bind path and both read paths, so effect is written and read through
   * the same mapping.
   */
  private val __storyEffectConverter: StoryEffectConverter = StoryEffectConverter()

  init {
    this.__db = __db
    this.__insertAdapterOfStory = object : EntityInsertAdapter<Story>() {
      // OR REPLACE means that when a new row conflicts with an existing row on a unique or primary
      // key, SQLite deletes the old row and inserts the new one instead of failing. `Stories`
      // names the same table as stories in the queries because SQLite table names are
      // case-insensitive. The order of this column list fixes the parameter numbers used in bind.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Stories` (`id`,`title`,`subtitle`,`image`,`url`,`deeplink`,`web_url`,`is_read`,`position`,`isFavorite`,`size`,`effect`,`endPromotionAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter indexes are 1-based and follow the column list in createQuery. Each nullable
      // field binds SQL NULL when it is null and its value otherwise.
      protected override fun bind(statement: SQLiteStatement, entity: Story) {
        // id is not nullable, so it always binds as an integer; its sign decides which of the two
        // story groups the row falls into.
        statement.bindLong(1, entity.id.toLong())
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpTitle)
        }
        val _tmpSubtitle: String? = entity.subtitle
        if (_tmpSubtitle == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpSubtitle)
        }
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpImageUrl)
        }
        val _tmpTargetUrl: String? = entity.targetUrl
        if (_tmpTargetUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpTargetUrl)
        }
        val _tmpDeepLink: String? = entity.deepLink
        if (_tmpDeepLink == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDeepLink)
        }
        val _tmpWebUrl: String? = entity.webUrl
        if (_tmpWebUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpWebUrl)
        }
        // Booleans are stored as 1 or 0. A null stays NULL, so the three states true, false and
        // unknown all survive the round trip.
        val _tmp: Int? = entity.isRead?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp.toLong())
        }
        val _tmpPosition: Int? = entity.position
        if (_tmpPosition == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpPosition.toLong())
        }
        val _tmp_1: Int? = entity.isFavorite?.let { if (it) 1 else 0 }
        if (_tmp_1 == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp_1.toLong())
        }
        // The Float is widened to Double for binding, and the read path narrows it back with
        // toFloat.
        val _tmpSize: Float? = entity.size
        if (_tmpSize == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpSize.toDouble())
        }
        val _tmpEffect: StoryEffect? = entity.effect
        // The converter picks the stored text for an effect. If it returns null the column gets
        // NULL, and toStoryEffect has to undo this mapping for reads to match writes.
        val _tmp_2: String? = __storyEffectConverter.fromStoryEffect(_tmpEffect)
        if (_tmp_2 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp_2)
        }
        val _tmpEndPromotionAt: Long? = entity.endPromotionAt
        if (_tmpEndPromotionAt == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpEndPromotionAt)
        }
      }
    }
  }

  /**
   * Runs on the calling thread inside a write transaction (read-only false, in-transaction true),
   * so the whole list is stored together or not at all. An empty list leaves the table unchanged.
   */
  public override fun insertStories(stories: List<Story>): Unit {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfStory.insert(_connection, stories)
    }
  }

  /**
   * The real body is StoryDao's default method. Running it inside a suspending transaction makes
   * every statement it issues commit together, and an exception rolls all of them back.
   */
  public override suspend fun updateFavoriteStories(stories: List<Story>): Unit {
    performInTransactionSuspending(__db) {
      super@StoryDao_Impl.updateFavoriteStories(stories)
    }
  }

  /**
   * Same pattern as updateFavoriteStories: the default logic in StoryDao runs as one transaction.
   */
  public override suspend fun updateStories(stories: List<Story>): Unit {
    performInTransactionSuspending(__db) {
      super@StoryDao_Impl.updateStories(stories)
    }
  }

  public override fun getStories(): Flow<List<Story>> {
    // SQLite sorts NULL before any number in ascending order, so positions 2, null and 0 come back
    // as null, 0, 2.
    val _sql: String = "SELECT * FROM stories WHERE id >= 0 ORDER BY position"
    // The Flow re-runs the query and emits a fresh list after any write to stories, including
    // writes to favorite rows. The false argument means the read is not wrapped in a transaction.
    return createFlow(__db, false, arrayOf("stories")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indexes are looked up once per query run, not once per row. Each lookup throws if
        // the named column is missing from the result.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfTargetUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfDeepLink: Int = getColumnIndexOrThrow(_stmt, "deeplink")
        val _columnIndexOfWebUrl: Int = getColumnIndexOrThrow(_stmt, "web_url")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "is_read")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
        val _columnIndexOfEffect: Int = getColumnIndexOrThrow(_stmt, "effect")
        val _columnIndexOfEndPromotionAt: Int = getColumnIndexOrThrow(_stmt, "endPromotionAt")
        val _result: MutableList<Story> = mutableListOf<Story>()
        // Each step moves to the next row and returns false after the last one, so a query with no
        // matching rows yields an empty list.
        while (_stmt.step()) {
          val _item: Story
          val _tmpId: Int
          // id is read as a 64-bit Long and narrowed to Int to match Story's id type.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpSubtitle: String?
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpTargetUrl: String?
          if (_stmt.isNull(_columnIndexOfTargetUrl)) {
            _tmpTargetUrl = null
          } else {
            _tmpTargetUrl = _stmt.getText(_columnIndexOfTargetUrl)
          }
          val _tmpDeepLink: String?
          if (_stmt.isNull(_columnIndexOfDeepLink)) {
            _tmpDeepLink = null
          } else {
            _tmpDeepLink = _stmt.getText(_columnIndexOfDeepLink)
          }
          val _tmpWebUrl: String?
          if (_stmt.isNull(_columnIndexOfWebUrl)) {
            _tmpWebUrl = null
          } else {
            _tmpWebUrl = _stmt.getText(_columnIndexOfWebUrl)
          }
          val _tmpIsRead: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfIsRead)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfIsRead).toInt()
          }
          // Any non-zero value reads as true: 1 gives true, 0 gives false and NULL gives null.
          _tmpIsRead = _tmp?.let { it != 0 }
          val _tmpPosition: Int?
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmpPosition = null
          } else {
            _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          }
          val _tmpIsFavorite: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfIsFavorite)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          }
          _tmpIsFavorite = _tmp_1?.let { it != 0 }
          val _tmpSize: Float?
          if (_stmt.isNull(_columnIndexOfSize)) {
            _tmpSize = null
          } else {
            // Narrowed back to Float, the reverse of the widening done in bind.
            _tmpSize = _stmt.getDouble(_columnIndexOfSize).toFloat()
          }
          val _tmpEffect: StoryEffect?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfEffect)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfEffect)
          }
          // toStoryEffect is also called when the column is NULL, receiving null; what it returns
          // in that case is up to the converter.
          _tmpEffect = __storyEffectConverter.toStoryEffect(_tmp_2)
          val _tmpEndPromotionAt: Long?
          if (_stmt.isNull(_columnIndexOfEndPromotionAt)) {
            _tmpEndPromotionAt = null
          } else {
            _tmpEndPromotionAt = _stmt.getLong(_columnIndexOfEndPromotionAt)
          }
          // Arguments are positional, so their order must match the parameter order of Story's
          // constructor.
          _item = Story(_tmpId,_tmpTitle,_tmpSubtitle,_tmpImageUrl,_tmpTargetUrl,_tmpDeepLink,_tmpWebUrl,_tmpIsRead,_tmpPosition,_tmpIsFavorite,_tmpSize,_tmpEffect,_tmpEndPromotionAt)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed even when a column lookup or a conversion throws.
        _stmt.close()
      }
    }
  }

  public override fun getFavoriteStories(): Flow<List<Story>> {
    // Only rows with a negative id are selected. With no ORDER BY, row order is whatever SQLite
    // returns and is not guaranteed.
    val _sql: String = "SELECT * FROM stories WHERE id < 0"
    // Observes the same stories table as getStories, so a write to either group makes both Flows
    // emit again.
    return createFlow(__db, false, arrayOf("stories")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfTargetUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfDeepLink: Int = getColumnIndexOrThrow(_stmt, "deeplink")
        val _columnIndexOfWebUrl: Int = getColumnIndexOrThrow(_stmt, "web_url")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "is_read")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
        val _columnIndexOfEffect: Int = getColumnIndexOrThrow(_stmt, "effect")
        val _columnIndexOfEndPromotionAt: Int = getColumnIndexOrThrow(_stmt, "endPromotionAt")
        val _result: MutableList<Story> = mutableListOf<Story>()
        while (_stmt.step()) {
          val _item: Story
          val _tmpId: Int
          // Favorite rows keep their negative id in the returned Story. Writing such a Story back
          // through insertStories keeps it in the favorite group.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpSubtitle: String?
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpTargetUrl: String?
          if (_stmt.isNull(_columnIndexOfTargetUrl)) {
            _tmpTargetUrl = null
          } else {
            _tmpTargetUrl = _stmt.getText(_columnIndexOfTargetUrl)
          }
          val _tmpDeepLink: String?
          if (_stmt.isNull(_columnIndexOfDeepLink)) {
            _tmpDeepLink = null
          } else {
            _tmpDeepLink = _stmt.getText(_columnIndexOfDeepLink)
          }
          val _tmpWebUrl: String?
          if (_stmt.isNull(_columnIndexOfWebUrl)) {
            _tmpWebUrl = null
          } else {
            _tmpWebUrl = _stmt.getText(_columnIndexOfWebUrl)
          }
          val _tmpIsRead: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfIsRead)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfIsRead).toInt()
          }
          _tmpIsRead = _tmp?.let { it != 0 }
          val _tmpPosition: Int?
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmpPosition = null
          } else {
            _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          }
          val _tmpIsFavorite: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfIsFavorite)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          }
          _tmpIsFavorite = _tmp_1?.let { it != 0 }
          val _tmpSize: Float?
          if (_stmt.isNull(_columnIndexOfSize)) {
            _tmpSize = null
          } else {
            _tmpSize = _stmt.getDouble(_columnIndexOfSize).toFloat()
          }
          val _tmpEffect: StoryEffect?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfEffect)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfEffect)
          }
          _tmpEffect = __storyEffectConverter.toStoryEffect(_tmp_2)
          val _tmpEndPromotionAt: Long?
          if (_stmt.isNull(_columnIndexOfEndPromotionAt)) {
            _tmpEndPromotionAt = null
          } else {
            _tmpEndPromotionAt = _stmt.getLong(_columnIndexOfEndPromotionAt)
          }
          _item = Story(_tmpId,_tmpTitle,_tmpSubtitle,_tmpImageUrl,_tmpTargetUrl,_tmpDeepLink,_tmpWebUrl,_tmpIsRead,_tmpPosition,_tmpIsFavorite,_tmpSize,_tmpEffect,_tmpEndPromotionAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the regular group only; rows with a negative id are kept.
   */
  public override suspend fun clearStories(): Unit {
    val _sql: String = "DELETE FROM stories WHERE id >= 0"
    // Suspends instead of blocking and runs as a write (read-only false) inside a transaction
    // (true).
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE returns no rows, so a single step runs it to completion.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Mirror of clearStories: deletes only rows with a negative id and leaves rows with id >= 0 in
   * place.
   */
  public override suspend fun clearFavoriteStories(): Unit {
    val _sql: String = "DELETE FROM stories WHERE id < 0"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step runs the whole DELETE, and the finally block releases the statement even if it
        // fails.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Both methods return empty lists, so this DAO reports no column converters or return-type
   * converters that must be supplied from outside.
   */
  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
