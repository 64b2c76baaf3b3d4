package net.calmelor.library.services_impl.data.db.api_services

import net.calmelor.library.core_common.db.DatabaseMigrationFactory

/**
 * Gives the api services database its own migrations type.
 */
interface ApiServicesMigrationFactory : DatabaseMigrationFactory
