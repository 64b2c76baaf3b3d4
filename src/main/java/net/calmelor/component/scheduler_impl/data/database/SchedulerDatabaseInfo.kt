package net.calmelor.component.scheduler_impl.data.database

/**
 * Информация по базе данных.
 */
internal object SchedulerDatabaseInfo {
    // номер версии
    const val CURRENT_VERSION:Int = DbVersions.V2

    /**
     * Информация по версиям базы данных.
     */
    object DbVersions {
        // исходная версия базы данных
        const val V1 = 1
        /**
         * Raising the current version needs a matching migration from the factory, or stored
         * schedules are dropped.
         */
        const val V2 = 2
    }

    // Название базы данных
    const val DATABASE_NAME = "scheduler_database"
}
