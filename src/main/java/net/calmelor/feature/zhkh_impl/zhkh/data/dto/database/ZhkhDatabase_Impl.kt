/*
 * The Room database class for appeals, comments, access, damages and attachments. It hands out the
 * five DAOs, creates ZhkhDatabaseOpenDelegate to open and set up connections, and builds the
 * InvalidationTracker over seven table names that Flow queries use to re-run. clearAllTables
 * empties the same seven tables. The converter and auto-migration methods report what each DAO
 * needs; this class itself declares no auto-migrations. The database instance is shared with every
 * DAO it creates, and the DAOs run their queries through it.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database

import androidx.room3.InvalidationTracker
import androidx.room3.RoomOpenDelegate
import androidx.room3.migration.AutoMigrationSpec
import androidx.room3.migration.Migration
import androidx.room3.util.performClear
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealAccessDao
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealAccessDao_Impl
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealAttachmentDao
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealAttachmentDao_Impl
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealCommentDao
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealCommentDao_Impl
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealDao
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealDao_Impl
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.DamageDao
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.DamageDao_Impl

public class ZhkhDatabase_Impl : ZhkhDatabase() {
    /**
     * Each DAO is built on first use and reused for the life of this database instance.
     */
    private val _appealDao: Lazy<AppealDao> = lazy { AppealDao_Impl(this) }

    /**
     * Kotlin's lazy is synchronized by default, so threads that race on the first access still
     * share one DAO.
     */
    private val _appealCommentDao: Lazy<AppealCommentDao> = lazy { AppealCommentDao_Impl(this) }

    private val _appealAccessDao: Lazy<AppealAccessDao> = lazy { AppealAccessDao_Impl(this) }

    private val _damageDao: Lazy<DamageDao> = lazy { DamageDao_Impl(this) }

    private val _appealAttachmentDao: Lazy<AppealAttachmentDao> = lazy { AppealAttachmentDao_Impl(this) }

    /**
     * The delegate receives this database so it can call initInvalidationTracker on each
     * connection it opens.
     */
    protected override fun createOpenDelegate(): RoomOpenDelegate = ZhkhDatabaseOpenDelegate(this)

    /**
     * Lets the open delegate, a separate class, start invalidation tracking on a newly opened
     * connection.
     */
    internal suspend fun initInvalidationTracker(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps stay empty because there are no shadow tables and no views. The tracker
        // watches the seven names that follow, and a Flow query can only refresh on changes to
        // tables listed here.
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "appeals", "damages", "appealAccess", "comments",
            "appeals_comments", "zhkh_attachments", "appeals_attachments")
    }

    /**
     * Deletes all rows from the same seven tables the tracker watches.
     */
    public override suspend fun clearAllTables() {
        // True: the link tables carry foreign keys, so they are checked after the tables are cleared.
        performClear(this, true, "appeals", "damages", "appealAccess", "comments", "appeals_comments", "zhkh_attachments",
            "appeals_attachments")
    }

    /**
     * Maps each of the five DAOs to the converter classes its column reads need;
     * AppealAttachmentDao reports an empty list.
     */
    protected override fun getRequiredColumnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _typeConvertersMap.put(AppealDao::class, AppealDao_Impl.getRequiredColumnConverters())
        _typeConvertersMap.put(AppealCommentDao::class, AppealCommentDao_Impl.getRequiredColumnConverters())
        _typeConvertersMap.put(AppealAccessDao::class, AppealAccessDao_Impl.getRequiredColumnConverters())
        _typeConvertersMap.put(DamageDao::class, DamageDao_Impl.getRequiredColumnConverters())
        _typeConvertersMap.put(AppealAttachmentDao::class, AppealAttachmentDao_Impl.getRequiredColumnConverters())
        return _typeConvertersMap
    }

    /**
     * Same mapping as above, but for converters of DAO return types.
     */
    protected override fun getRequiredDaoReturnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _typeConvertersMap.put(AppealDao::class, AppealDao_Impl.getRequiredDaoReturnTypeConverters())
        _typeConvertersMap.put(AppealCommentDao::class, AppealCommentDao_Impl.getRequiredDaoReturnTypeConverters())
        _typeConvertersMap.put(AppealAccessDao::class, AppealAccessDao_Impl.getRequiredDaoReturnTypeConverters())
        _typeConvertersMap.put(DamageDao::class, DamageDao_Impl.getRequiredDaoReturnTypeConverters())
        _typeConvertersMap.put(AppealAttachmentDao::class, AppealAttachmentDao_Impl.getRequiredDaoReturnTypeConverters())
        return _typeConvertersMap
    }

    /**
     * Returns an empty set: no auto-migration spec classes are required.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    /**
     * Returns a fresh empty list, so this class adds no automatic migrations.
     */
    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return mutableListOf()
    }

    /**
     * Each getter reads its lazy field, so the DAO is created on first access and returned as the
     * same instance afterwards.
     */
    override val appealDao: AppealDao
        get() = _appealDao.value

    override val appealCommentDao: AppealCommentDao
        get() = _appealCommentDao.value

    override val appealAccessDao: AppealAccessDao
        get() = _appealAccessDao.value

    override val damageDao: DamageDao
        get() = _damageDao.value

    override val appealAttachmentDao: AppealAttachmentDao
        get() = _appealAttachmentDao.value
}
