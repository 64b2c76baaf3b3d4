/*
 * Supplies the scheduler database and its DAO. The database provider is unscoped, so it calls
 * SchedulerDatabase.getInstance with the context and migrations factory on every request. The DAO
 * is scoped, so it is read from the database once per component.
 */
package net.calmelor.component.scheduler_impl.di.modules

import android.content.Context

import dagger.Module
import dagger.Provides

import net.calmelor.component.scheduler_impl.data.database.SchedulerDatabase
import net.calmelor.component.scheduler_impl.data.database.dao.SchedulerDao
import net.calmelor.component.scheduler_impl.data.database.factory.SchedulerDatabaseMigrationsFactory
import net.calmelor.component.scheduler_impl.di.components.SchedulerFeature

@Module
class DatabaseModule {

    @Provides
    fun provideschedulerDatabase(
        context: Context,
        factory: SchedulerDatabaseMigrationsFactory
    )
            : SchedulerDatabase = SchedulerDatabase.getInstance(context, factory)

    @SchedulerFeature
    @Provides
    fun provideSchedulerDao(database: SchedulerDatabase): SchedulerDao = database.schedulerDao

}
