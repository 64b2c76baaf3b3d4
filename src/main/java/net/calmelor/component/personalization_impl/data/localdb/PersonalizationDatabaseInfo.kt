package net.calmelor.component.personalization_impl.data.localdb

/**
 * Общая информация о базе данных, к которой должны быть доступно все внутренние реализации
 * публичного API компонента.
 */
internal object PersonalizationDatabaseInfo {

    /**
     * This is the file name on the device. Renaming it opens an empty database instead of
     * migrating the old one.
     */
    const val DATABASE_NAME = "personalization_database"

    /**
     * Текущая версия БД.
     */
    const val CURRENT_VERSION = PersonalizationDatabaseInfo.DbVersions.V4

    /**
     * Сиквенция версий БД.
     */
    internal object DbVersions {
        const val V1 = 1
        const val V2 = 2
        const val V3 = 3
        const val V4 = 4
    }
}
