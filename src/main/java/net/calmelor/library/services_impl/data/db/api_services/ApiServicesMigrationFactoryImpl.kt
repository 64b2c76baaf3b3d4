package net.calmelor.library.services_impl.data.db.api_services

import androidx.room3.migration.Migration
import javax.inject.Inject

/**
 * The api services database is still at its first version, so there is no migration yet: an
 * upgrade falls back to recreating the cache, which is refilled from the server.
 */
class ApiServicesMigrationFactoryImpl @Inject constructor() : ApiServicesMigrationFactory {

    override fun create(): Array<Migration> = emptyArray()
}
