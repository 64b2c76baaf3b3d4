package net.calmelor.component.scheduler_impl.data.database

import android.content.Context
import androidx.room3.Database
import androidx.room3.Room
import androidx.room3.RoomDatabase
import net.calmelor.component.scheduler_impl.data.ScheduleEntity
import net.calmelor.component.scheduler_impl.data.database.dao.SchedulerDao
import net.calmelor.component.scheduler_impl.data.database.factory.SchedulerDatabaseMigrationsFactory

/**
 * Главный класс для работы с БД компонента расписание.
 */
@Database(
    /* Таблицы */
    entities = [
        ScheduleEntity::class
    ],
    version = SchedulerDatabaseInfo.CURRENT_VERSION,
    autoMigrations = [],
    exportSchema = true
)
abstract class SchedulerDatabase : RoomDatabase() {

    /**
     * Данные по Dao для работы с расписанием.
     */
    abstract val schedulerDao: SchedulerDao

    companion object {

        /**
         * Volatile so that a database stored by one thread is seen by threads that read INSTANCE
         * outside the lock.
         */
        @Volatile
        private var INSTANCE: SchedulerDatabase? = null

        /**
         * Получение базы данных.
         */
        internal fun getInstance(context: Context, factory: SchedulerDatabaseMigrationsFactory): SchedulerDatabase {
            // Once INSTANCE is set it is returned without locking; only the first call builds the
            // database while holding the companion's lock.
            return INSTANCE ?: synchronized(this) {
                INSTANCE?.let { return it }
                // The application context is used so that the long-lived instance never keeps a
                // shorter-lived context alive.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    SchedulerDatabase::class.java,
                    SchedulerDatabaseInfo.DATABASE_NAME
                )
                    /*
                    Если забыли сделать миграцию, то удаляем данные и таблицы и создаем заново.
                     */
                    .fallbackToDestructiveMigration(true)
                    .addMigrations(*factory.create())
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
