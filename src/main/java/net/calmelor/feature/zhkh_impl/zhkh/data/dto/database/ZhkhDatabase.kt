/*
 * Defines the Room database over seven entity classes at the version from ZhkhDatabaseInfo, and
 * hands out its DAOs from one shared instance. Callers go through getInstance, which builds the
 * database on first use with the factory's migrations. Every later call returns that same object.
 */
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
import net.calmelor.feature.zhkh_api.data.AppealAttachment
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAccess
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealAttachmentEntity
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealComment
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealCommentEntity
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealEntity
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.DamageEntity

@Database(
	entities = [
		AppealEntity::class,
		AppealComment::class,
		AppealAccess::class,
		DamageEntity::class,
		AppealAttachment::class,
		AppealCommentEntity::class,
		AppealAttachmentEntity::class,
	],
	version = ZhkhDatabaseInfo.CURRENT_VERSION,
)
abstract class ZhkhDatabase : RoomDatabase() {
	abstract val appealDao: AppealDao
	internal abstract val appealCommentDao: AppealCommentDao
	abstract val appealAccessDao: AppealAccessDao
	abstract val damageDao: DamageDao
	abstract val appealAttachmentDao: AppealAttachmentDao

	companion object {
		/**
		 * Volatile makes a write from one thread visible to other threads that read the field
		 * outside the lock.
		 */
		@Volatile
		private var instance: ZhkhDatabase? = null

		internal fun getInstance(
			context: Context,
			factory: ZhkhDatabaseMigrationsFactory,
		): ZhkhDatabase {
			// Double-checked locking skips the lock once the database exists. The second check
			// inside stops two racing threads from each building their own database.
			return instance ?: synchronized(this) {
				instance ?: Room.databaseBuilder(
						context = context.applicationContext,
						klass = ZhkhDatabase::class.java,
						name = ZhkhDatabaseInfo.DATABASE_NAME,
					)
					.apply {
						// If no registered migration covers an upgrade from the stored version,
						// Room drops every table and recreates them, and the stored rows are lost.
						fallbackToDestructiveMigration(dropAllTables = true)
						addMigrations(*factory.create())
					}
					.build()
					.also { d -> instance = d }
			}
		}
	}
}
