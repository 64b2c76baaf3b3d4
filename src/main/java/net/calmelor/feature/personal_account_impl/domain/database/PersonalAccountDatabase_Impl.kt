/*
 * Implements PersonalAccountDatabase for Room. The open delegate creates, drops and validates the
 * Balance table at schema version 1. The invalidation tracker watches Balance, so DAO Flows
 * re-query after writes. balanceDao hands out a single BalanceDao_Impl, which looks up the
 * converter lists it needs from its own companion.
 */
package net.calmelor.feature.personal_account_impl.domain.database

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
import kotlin.reflect.KClass
import net.calmelor.feature.personal_account_impl.domain.database.dao.BalanceDao
import net.calmelor.feature.personal_account_impl.domain.database.dao.BalanceDao_Impl

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
class PersonalAccountDatabase_Impl : PersonalAccountDatabase() {
  /**
   * Built on the first balanceDao() call and reused afterwards; Kotlin's default lazy is
   * synchronized, so concurrent first calls get the same DAO.
   */
  private val _balanceDao: Lazy<BalanceDao> = lazy {
    BalanceDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 must equal CURRENT_VERSION. The first hash string is the schema identity that Room
    // compares with the one stored in room_master_table, to catch a schema changed without a
    // version bump.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "5c1f0e2a9b7d4e3f8a6b2c1d0e9f8a7b", "a7c16e188541a3eae7d01f8b8aadb3e3") {
      public override suspend fun createAllTables(connection: SQLiteConnection) {
        // Only balance is NOT NULL; the other seven text columns accept null, and onValidateSchema
        // expects exactly that.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Balance` (`balance` TEXT NOT NULL, `dateDelayLock` TEXT, `nextPaymentpay` TEXT, `nextPaymenttext` TEXT, `debtamount` TEXT, `debttext` TEXT, `blockedpay` TEXT, `blockedtext` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE stores the same identity hash the delegate was built with, so the next
        // open finds a match.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c1f0e2a9b7d4e3f8a6b2c1d0e9f8a7b')")
      }

      public override suspend fun dropAllTables(connection: SQLiteConnection) {
        // Used when Room rebuilds the schema destructively; createAllTables then creates Balance
        // again.
        connection.execSQL("DROP TABLE IF EXISTS `Balance`")
      }

      public override suspend fun onCreate(connection: SQLiteConnection) {
      }

      public override suspend fun onOpen(connection: SQLiteConnection) {
        // Attaches the invalidation tracker to this connection; getBalance in BalanceDao_Impl
        // relies on it to emit again after writes.
        internalInitInvalidationTracker(connection)
      }

      public override suspend fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override suspend fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected table from the entity and compares it with the table read from the
      // file. On any difference, the result carries both descriptions under Expected and Found,
      // and Room refuses the database.
      public override suspend fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsBalance: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBalance.put("balance", TableInfo.Column("balance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Seven nullable TEXT columns with primary-key position 0 and no default, matching the
        // statement in createAllTables.
        for (name in listOf("dateDelayLock", "nextPaymentpay", "nextPaymenttext", "debtamount", "debttext", "blockedpay", "blockedtext")) {
          _columnsBalance.put(name, TableInfo.Column(name, "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        }
        val _infoBalance: TableInfo = TableInfo("Balance", _columnsBalance, mutableSetOf(), mutableSetOf())
        val _existingBalance: TableInfo = read(connection, "Balance")
        if (!_infoBalance.equals(_existingBalance)) {
          return ValidationResult(false, """
              |Balance(net.calmelor.feature.personal_account_impl.domain.database.data.BalanceEntity).
              | Expected:
              |""".trimMargin() + _infoBalance + """
              |
              | Found:
              |""".trimMargin() + _existingBalance)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // No shadow tables or views, so writes to Balance are the only source of invalidation.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Balance")
  }

  public override suspend fun clearAllTables() {
    // Empties Balance; a collector of getBalance then gets null on its next emission.
    performClear(this, false, "Balance")
  }

  protected override fun getRequiredColumnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Both converter maps list BalanceDao with the empty lists from its companion, so no type
    // converter has to be registered with the builder.
    _typeConvertersMap.put(BalanceDao::class, BalanceDao_Impl.getRequiredColumnConverters())
    return _typeConvertersMap
  }

  protected override fun getRequiredDaoReturnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(BalanceDao::class, BalanceDao_Impl.getRequiredDaoReturnTypeConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migrations: version changes go through the factory's migrations or the destructive
   * fallback set in getInstance.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

  public override fun balanceDao(): BalanceDao = _balanceDao.value
}
