package net.calmelor.library.services_impl.data.db.api_services

/**
 * Names of the api services database and its tables, shared by the DAO queries and the database.
 */
object DbDefaults {
    const val DATABASE_NAME = "api_services_database"
    const val DATA_TABLE_NAME = "services_json_table"
    const val HOME_SERVICES_TABLE_NAME = "home_services_table"
}
