/*
 * Injectable factory whose create returns only Migration1To2, the one upgrade step given to the
 * scheduler database.
 */
package net.calmelor.component.scheduler_impl.data.database.factory

import androidx.room3.migration.Migration
import javax.inject.Inject

class SchedulerDatabaseMigrationsFactoryImpl @Inject constructor() :
    SchedulerDatabaseMigrationsFactory {

    override fun create(): Array<Migration> {
        return arrayOf(
            Migration1To2()
        )
    }
}
