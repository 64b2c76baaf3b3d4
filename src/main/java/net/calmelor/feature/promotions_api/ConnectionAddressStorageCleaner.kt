/*
 * Declares a single clear operation that takes no arguments and returns nothing.
 */
package net.calmelor.feature.promotions_api

interface ConnectionAddressStorageCleaner {

    fun clear()
}
