/*
 * Holds the database file name and the schema version it is opened at.
 */
package com.calmelor.subscriptions.core.db.info

/**
 * Raising this version also requires a migration that leads to the new version.
 */
const val CURRENT_DB_VERSION = DatabaseVersions.DB_V4

const val DB_NAME = "subscription_database"
