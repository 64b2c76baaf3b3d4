/*
 * Holds the schema version that the database annotation and CURRENT_VERSION use.
 */
package net.calmelor.feature.pay_impl.data.db

/**
 * Версии БД
 */
object PayPlacesVersions {
    const val V1 = 1
}
