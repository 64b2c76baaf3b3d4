package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database

import android.content.Context
import androidx.room3.Database
import androidx.room3.Room
import androidx.room3.RoomDatabase
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealAccessDao
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealAttachmentDao
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealCommentDao
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealDao
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.DamageDao
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.factory.ZhkhDatabaseMigrationsFactory

@Database(
	entities = [
		UserAppeal::class,
		UserAppealComment::class,
		UserAppealAccess::class,
		Damage::class,
		AppealAttachment::class,
	],
	version = ZhkhDatabaseInfo.CURRENT_VERSION,
)
/**
 * Single Room database for these entities; obtain it through getInstance.
 */
abstract class ZhkhDatabase : RoomDatabase() {
	abstract val appealDao: AppealDao
	abstract val appealCommentDao: AppealCommentDao
	abstract val appealAccessDao: AppealAccessDao
	abstract val damageDao: DamageDao
	abstract val appealAttachmentDao: AppealAttachmentDao

	companion object {
		/**
		 * Volatile so other threads see a built instance without taking the lock.
		 */
		@Volatile
		private var instance: ZhkhDatabase? = null

		internal fun getInstance(
			context: Context,
			factory: ZhkhDatabaseMigrationsFactory,
		): ZhkhDatabase {
			return instance ?: synchronized(this) {
				// Built with the application context so the cached instance never holds an
				// Activity.
				Room.databaseBuilder(
						context = context.applicationContext,
						klass = ZhkhDatabase::class.java,
						name = ZhkhDatabaseInfo.DATABASE_NAME,
					)
					.apply {
						// Any version step the factory's migrations do not cover drops every
						// table, losing stored data.
						fallbackToDestructiveMigration(dropAllTables = true)
						// Migrations added here run instead of the destructive fallback for the
						// steps they cover.
						addMigrations(*factory.create())
					}
					.build()
					.also { d -> instance = d }
			}
		}
	}
}
